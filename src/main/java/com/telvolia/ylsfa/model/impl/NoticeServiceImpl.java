/*
 * Singleton gateway for notice and knowledge-base calls: listing and reading notices, marking one
 * as read, and browsing knowledge-base catalogs and their articles. Each method wraps its id
 * argument in a one-entry ArrayMap, serializes it with Gson and passes it to
 * ApiClient.sendRequestCompressed. GetMyNoticeList is the exception: it has no arguments and uses
 * sendRequest.
 */
package com.telvolia.ylsfa.model.impl;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.telvolia.ylsfa.model.entity.KBArticle;
import com.telvolia.ylsfa.model.entity.KBCatalog;
import com.telvolia.ylsfa.model.entity.Notice;
import com.telvolia.ylsfa.net.ApiClient;
import com.telvolia.ylsfa.net.UiResultCallback;

import java.util.ArrayList;

public class NoticeServiceImpl {

    private static volatile NoticeServiceImpl instance = null;

    /**
     * Double-checked locking on the class object, with the volatile field, yields a single shared
     * instance.
     */
    public static NoticeServiceImpl getInstance() {
        if (instance == null) {
            synchronized (NoticeServiceImpl.class) {
                if (instance == null) {
                    instance = new NoticeServiceImpl();
                }
            }
        }
        return instance;
    }

    private NoticeServiceImpl() {
    }

    /**
     * Passes an empty string instead of a JSON object, and uses sendRequest, not the compressed
     * variant.
     */
    public void GetMyNoticeList(UiResultCallback<ArrayList<Notice>> result) {
        ApiClient.getInstance().sendRequest(result, 0, "NoticeService.GetMyNoticeList", "");
    }

    public void GetNoticeByNoticeID(int noticeID, UiResultCallback<Notice> result) {
        ArrayMap dicParas = new ArrayMap();
        // The "" + noticeID expression turns the id into text, so 42 is sent as "42", a JSON
        // string.
        dicParas.put("NoticeID", "" + noticeID);
        ApiClient.getInstance().sendRequestCompressed(result, 0, "NoticeService.GetNoticeByNoticeID", new Gson().toJson(dicParas), true);
    }

    public void SetHasRead(int noticeID, UiResultCallback<String> result) {
        ArrayMap dicParas = new ArrayMap();
        dicParas.put("NoticeID", "" + noticeID);
        ApiClient.getInstance().sendRequestCompressed(result, 0, "NoticeService.SetHasRead", new Gson().toJson(dicParas), true);
    }

    public void GetKBCatalogs(int superID, UiResultCallback<ArrayList<KBCatalog>> result) {
        ArrayMap dicParas = new ArrayMap();
        dicParas.put("SuperID", "" + superID);
        ApiClient.getInstance().sendRequestCompressed(result, 0, "NoticeService.GetKBCatalogsJson", new Gson().toJson(dicParas), true);
    }

    /**
     * catalog is sent as text under the key Catalog, the same way the notice ids are sent.
     */
    public void GetKBArticlesByCatalog(int catalog, UiResultCallback<ArrayList<KBArticle>> result) {
        ArrayMap dicParas = new ArrayMap();
        dicParas.put("Catalog", "" + catalog);
        ApiClient.getInstance().sendRequestCompressed(result, 0, "NoticeService.GetKBArticlesByCatalogJson", new Gson().toJson(dicParas), true);
    }
}
