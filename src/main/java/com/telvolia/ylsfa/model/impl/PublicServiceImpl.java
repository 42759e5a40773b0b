/*
 * Wraps dictionary, attachment-URL, city and product-catalogue downloads as methods that build a
 * Gson body and hand it to ApiClient with a service.method name. Results return only through the
 * UiResultCallback. GetDicByTableNameJson and GetAttachmentDownloadURL fix reportId at 0, while
 * the other five pass the caller's reportId through. Instances come from the same double-checked
 * singleton used by the other service classes, and no other state is kept.
 */
package com.telvolia.ylsfa.model.impl;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.OfficialCity;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.net.ApiClient;
import com.telvolia.ylsfa.net.UiResultCallback;

import java.util.ArrayList;

public class PublicServiceImpl {

    /**
     * Volatile, so a thread that reads it outside the lock sees a fully constructed instance; it
     * is set once under the class lock in getInstance.
     */
    private static volatile PublicServiceImpl instance = null;

    public static PublicServiceImpl getInstance() {
        if (instance == null) {
            synchronized (PublicServiceImpl.class) {
                if (instance == null) {
                    instance = new PublicServiceImpl();
                }
            }
        }
        return instance;
    }

    private PublicServiceImpl() {
    }

    //region 下载字典数据
    public void GetDicByTableNameJson(String tableName, UiResultCallback<ArrayList<DicDataItem>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("TableName", tableName);
        String url = "PublicService.GetDicByTableNameJson";
        int reportId = 0;
        ApiClient.getInstance().sendRequest(callback, reportId, url, new Gson().toJson(ps));
    }
    //endregion

    //region 获取附件下载地址
    public void GetAttachmentDownloadURL(String guid, UiResultCallback<String> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        ps.put("Guid", guid);
        // The name sent is bare, with no service prefix, unlike every other call in this class.
        String url = "GetAttachmentDownloadURL";
        int reportId = 0;
        ApiClient.getInstance().sendRequest(callback, reportId, url, new Gson().toJson(ps));
    }
    //endregion

    //region 得到所有城市官方区域
    public void GetAllOfficialCitys(int reportId, UiResultCallback<ArrayList<OfficialCity>> callback) {
        // The map stays empty, so Gson sends "{}" as the body. GetManufacturer_ProductList below
        // sends an empty string instead.
        ArrayMap<String, Object> ps = new ArrayMap<>();
        String url = "OfficialCityService.GetAllOfficialCitys";
        ApiClient.getInstance().sendRequest(callback, reportId, url, new Gson().toJson(ps));
    }
    //endregion

    //region 下载字典与商品数据
    public void GetManufacturerRTChannelList(int reportId, UiResultCallback<ArrayList<DicDataItem>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        String url = "PBMService.GetManufacturerRTChannelList";
        ApiClient.getInstance().sendRequest(callback, reportId, url, new Gson().toJson(ps));
    }

    public void GetProductBrandList(int reportId, UiResultCallback<ArrayList<DicDataItem>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        String url = "PBMService.GetProductBrandList";
        ApiClient.getInstance().sendRequest(callback, reportId, url, new Gson().toJson(ps));
    }

    public void GetProductClassifyList(int reportId, UiResultCallback<ArrayList<DicDataItem>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        String url = "PBMService.GetProductClassifyList";
        ApiClient.getInstance().sendRequest(callback, reportId, url, new Gson().toJson(ps));
    }

    /**
     * No table names are sent; the body is the empty JSON object "{}".
     */
    public void GetDicByTableNamesJson(int reportId, UiResultCallback<ArrayList<DicDataItem>> callback) {
        ArrayMap<String, Object> ps = new ArrayMap<>();
        String url = "PublicService.GetDicByTableNamesJson";
        ApiClient.getInstance().sendRequest(callback, reportId, url, new Gson().toJson(ps));
    }

    public void GetManufacturer_ProductList(int reportId, UiResultCallback<ArrayList<Product>> callback) {
        String url = "PBMService.GetManufacturer_ProductList";
        // The only call in this class that uses sendRequestCompressed, and its body is empty text
        // rather than "{}".
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, "", true);
    }
    //endregion

}
