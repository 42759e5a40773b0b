/*
 * Asks the server for the latest version information of this app, identified by its app_code
 * string resource, and shows the result in an UpdateDialog on the host activity.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.mcsappframework.dialog.UpdateDialog;
import com.telvolia.mcsappframework.entity.AppVersion;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.impl.AppUpdateServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.BaseView;

public class VersionCheckPresenter {

    private BaseView view;

    public VersionCheckPresenter(BaseView view) {
        this.view = view;
    }

    public void checkVersion() {
        view.showAlertRes(R.string.loading);
        // getHostActivity() is called before the request, so view must be non-null at this point.
        AppUpdateServiceImpl.getInstance().GetLastVersionInfo(view.getHostActivity().getResources().getString(R.string.app_code), new UiResultCallback<AppVersion>(view) {
            @Override
            protected void onSuccess(int tag, AppVersion data, String message, int code) {
                // The view is checked again in the callback, which runs after the request, and the
                // dialog gets the reply as returned.
                if (view != null) {
                    // The Converter passed to the dialog returns null and does nothing else.
                    UpdateDialog dialog = new UpdateDialog(view.getHostActivity(), data, new Converter<Void, Void>() {
                        @Override
                        public Void apply(Void value) {
                            return null;
                        }
                    });
                    dialog.show();
                }
            }
        });
    }
}
