/*
 * Keeps a cached list of the user's notices for a NoticeView and uses it for display, local
 * search, single-notice lookup and marking as read. loadNotices goes to the notice service only
 * when the cache is null or empty, or when the shared preference flag Re is true; otherwise it
 * shows the cached list. markAsRead sets Re, so the next loadNotices fetches again. searchNotices
 * reads only the cache, so it returns an empty list until a load has succeeded.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.Notice;
import com.telvolia.ylsfa.model.impl.NoticeServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.Callback;
import com.telvolia.ylsfa.ui.view.NoticeView;

import java.util.ArrayList;

public class NoticePresenter {
    private NoticeView view;
    private ArrayList<Notice> notices;

    /**
     * Leaves view null. searchNotices needs no view, but loadNotices calls the view directly.
     */
    public NoticePresenter() {

    }

    public NoticePresenter(NoticeView view) {
        this.view = view;
    }

    //获取通知列表
    public void loadNotices() {
        if (notices == null || notices.size() == 0 || PreferenceCache.getInstance().getBoolean("Re", false)) {
            view.showAlertRes(R.string.loading);
            NoticeServiceImpl.getInstance().GetMyNoticeList(new UiResultCallback<ArrayList<Notice>>(view) {
                @Override
                protected void onSuccess(int code, ArrayList<Notice> result, String message, int status) {
                    if (view != null) {
                        // The cache is replaced only while a view is attached. The fresh list is
                        // both stored and shown.
                        notices = result;
                        view.showNotices(notices);
                    }
                }
            });
        } else {
            view.showNotices(notices);
        }
    }

    /**
     * Case-sensitive substring match on keyword or topic. For example, key "abc" matches topic
     * "xabcx" but not "ABC". A new list is always returned, so callers never change the cache.
     */
    public ArrayList<Notice> searchNotices(String key) {
        ArrayList<Notice> list;
        if (notices == null) {
            list = new ArrayList<>();
        } else {
            list = new ArrayList<>();
            for (Notice notice : notices) {
                if (notice.getKeyWord().indexOf(key) >= 0 || notice.getTopic().indexOf(key) >= 0) {
                    list.add(notice);
                }
            }
        }
        return list;
    }

    /**
     * Fetches one notice by id and passes it straight to callback. The cache and the view's notice
     * list are left untouched.
     */
    public void loadNotice(int id, final Callback<Notice> callback) {
        NoticeServiceImpl.getInstance().GetNoticeByNoticeID(id, new UiResultCallback<Notice>(view) {
            @Override
            protected void onSuccess(int code, Notice result, String message, int status) {
                callback.onResult(result);
            }
        });
    }

    public void markAsRead(int id) {
        NoticeServiceImpl.getInstance().SetHasRead(id, new UiResultCallback<String>(view) {
            @Override
            protected void onSuccess(int code, String result, String message, int status) {
                // Setting Re makes the next loadNotices go to the server. The list shown now is
                // still the cached one.
                PreferenceCache.getInstance().putBoolean("Re", true);
                if (view != null) {
                    view.hideLoading();
                    view.showNotices(notices);
                }
            }
        });
    }
}
