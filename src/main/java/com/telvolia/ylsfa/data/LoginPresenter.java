/*
 * Logs a user in for a ReloadView. It collects app and device details into an ExtParams object and
 * sends them as JSON along with the user name, the AES-encrypted password and the device code. On
 * success it caches the returned auth key for two hours and tells the view to begin loading. The
 * view is the only state.
 */
package com.telvolia.ylsfa.data;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.telvolia.mcsappframework.encrypt.AesUtil;
import com.telvolia.mcsappframework.util.CommonUtils;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.MCApplication;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.ExtParams;
import com.telvolia.ylsfa.model.impl.UserLoginImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.ReloadView;

public class LoginPresenter {
    private ReloadView view;

    public LoginPresenter(ReloadView view) {
        this.view = view;
    }

    public void login(String userName, String password) {
        ExtParams param = new ExtParams();
        PackageInfo info = CommonUtils.getAppPackageInfo(MCApplication.getAppContext());
        // versionCode is an int, so concatenating it with an empty string turns it into text.
        param.setAppVersion(info.versionCode + "");
        param.setDeviceMOdel(Build.MODEL);
        param.setAppCode(MCApplication.getAppContext().getResources().getString(R.string.app_code));
        param.setOSVersion(Build.VERSION.RELEASE);
        param.setNetworkType(CommonUtils.getNetworkType(MCApplication.getAppContext()));

        String deviceCode = MCApplication.deviceCode;
        view.showAlertRes(R.string.commiting_data);
        // This method saves no AES keys itself. In SplashPresenter, AesUtil.saveKeys runs in the
        // step before that class calls encrypt.
        UserLoginImpl.getInstance().Login(userName, AesUtil.encrypt(password), deviceCode, new Gson().toJson(param), new UiResultCallback<ArrayMap<String, String>>(view) {
            @Override
            protected void onSuccess(int code, ArrayMap<String, String> result, String message, int status) {
                // The result must contain an AuthKey entry. It is cached under AK for 120 minutes,
                // the same key and lifetime that SplashPresenter uses.
                String authKey = result.get("AuthKey").toString();
                PreferenceCache.getInstance().putObjectExpiringMinutes("AK", authKey, 120);
                view.beginLoad();
            }
        });
    }
}
