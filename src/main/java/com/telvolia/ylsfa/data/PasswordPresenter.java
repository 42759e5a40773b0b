/*
 * Sends a password change and, on success, shows a fixed confirmation text through the view before
 * asking it to reload.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.impl.UserLoginImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.ReloadView;

public class PasswordPresenter {

    ReloadView view;

    public PasswordPresenter(ReloadView view) {
        this.view = view;
    }

    public void changePassword(String oldPW, String newPW) {
        view.showAlertRes(R.string.commiting_data);
        // Both passwords are passed on as given; nothing here checks them.
        UserLoginImpl.getInstance().ChangePassword(oldPW, newPW, new UiResultCallback<String>(view) {
            @Override
            protected void onSuccess(int tag, String data, String message, int code) {
                if (view != null) {
                    view.hideLoading();
                    // showError is used here to display the success text.
                    view.showError("密码修改成功");
                    view.beginLoad();
                }
            }
        });
    }
}
