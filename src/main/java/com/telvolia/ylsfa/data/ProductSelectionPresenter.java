/*
 * Turns the user's product selections into two comma-separated id lists and uploads them, caching
 * any module list the server returns. After a successful upload the screen is finished; on failure
 * the server message is shown instead.
 */
package com.telvolia.ylsfa.data;

import android.text.TextUtils;

import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.AppModule;
import com.telvolia.ylsfa.model.entity.ExpandeablePDT;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;
import com.telvolia.ylsfa.model.impl.AppModuleServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.BaseView;

import java.util.ArrayList;

public class ProductSelectionPresenter {
    AppModuleServiceImpl service;
    BaseView view;

    public ProductSelectionPresenter(BaseView view) {
        this.view = view;
        this.service = AppModuleServiceImpl.getInstance();
    }

    /**
     * Example: detail 5 (not empty-back, checked), detail 8 (empty-back, unchecked) and detail 9
     * (empty-back, checked) give m = "5" and e = "8"; detail 9 matches neither rule and is left
     * out.
     */
    public void submitSelection(ArrayList<ExpandeablePDT> products) {
        StringBuilder mainListIds = new StringBuilder();
        StringBuilder emptyIds = new StringBuilder();
        for (ExpandeablePDT type : products) {
            for (ExpandeablePDTDetail detail : type.PDTDetail) {
                if (detail.isEmptyBack() && !detail.getisCheck()) {
                    emptyIds.append(detail.getPDTID() + ",");
                } else if (!detail.isEmptyBack() && detail.getisCheck())
                    mainListIds.append(detail.getPDTID() + ",");
            }
        }
        String m = "", e = "";
        // Drops the trailing comma the loop leaves after the last id.
        if (emptyIds.length() > 0)
            e = emptyIds.substring(0, emptyIds.length() - 1);
        if (mainListIds.length() > 0) {
            m = mainListIds.substring(0, mainListIds.length() - 1);
        }
        // With nothing to send, the screen closes without any server call.
        if (TextUtils.isEmpty(m) && TextUtils.isEmpty(e)) {
            view.finishScreen();
        } else {
            uploadSelection(m, e);
        }
    }

    public void uploadSelection(String activeDp, String incactiveDp) {
        view.showAlertRes(R.string.commiting_data);
        service.UserHomeEditJson(activeDp, incactiveDp, new UiResultCallback<ArrayList<AppModule>>(view) {
            @Override
            protected void onSuccess(int tag, ArrayList<AppModule> data, String message, int code) {
                view.hideLoading();
                // refreshHome is set on every successful reply, but the module list cached under
                // "ml", which MenuModuleFilter reads, is replaced only when the reply holds at
                // least one module.
                PreferenceCache.getInstance().putBoolean("refreshHome", true);
                if (data != null && data.size() > 0) {
                    PreferenceCache.getInstance().putObject("ml", data);
                }
                view.showError("保存成功");
                view.finishScreen();
            }

            // On failure the screen stays open and the server's message is shown as a toast.
            @Override
            public void onFailure(int code, int tag, String message) {
                view.hideLoading();
                view.showToast(message);
            }
        });
    }
}
