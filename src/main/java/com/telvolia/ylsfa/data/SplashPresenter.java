/*
 * Runs the start-up chain, in order: version check, download URL, AES key exchange over RSA,
 * login, current-user check, menus, modules and the web site URL. It ends with prefetches of KPIs
 * and adverts plus the client lookup that opens the next screen. Each step starts the next only
 * from its success callback, so the order is fixed and no failure here moves the chain forward.
 * Steps share state through PreferenceCache keys such as AK, N, P, AL, USERINFO, mu, ml and ws,
 * and through the authKey and userInfo fields. The constructor pre-fills saved credentials and
 * starts the chain itself when auto-login was saved.
 */
package com.telvolia.ylsfa.data;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.telvolia.mcsappframework.encrypt.AesUtil;
import com.telvolia.mcsappframework.encrypt.RsaUtil;
import com.telvolia.mcsappframework.concurrent.ThreadPoolManager;
import com.telvolia.mcsappframework.dialog.UpdateDialog;
import com.telvolia.mcsappframework.entity.AppVersion;
import com.telvolia.mcsappframework.util.CommonUtils;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.MCApplication;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.AppMenu;
import com.telvolia.ylsfa.model.entity.AppModule;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.ExtParams;
import com.telvolia.ylsfa.model.entity.PBMKPI;
import com.telvolia.ylsfa.model.entity.RotateAdv;
import com.telvolia.ylsfa.model.entity.UserInfo;
import com.telvolia.ylsfa.model.impl.AppModuleServiceImpl;
import com.telvolia.ylsfa.model.impl.AppUpdateServiceImpl;
import com.telvolia.ylsfa.model.impl.PBMServiceImpl;
import com.telvolia.ylsfa.model.impl.PublicServiceImpl;
import com.telvolia.ylsfa.model.impl.UserLoginImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.activity.ChangePasswordActivity;
import com.telvolia.ylsfa.ui.activity.ClientChoiceActivity;
import com.telvolia.ylsfa.ui.activity.MainTabActivity;
import com.telvolia.ylsfa.ui.view.SettingsView;

import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Arrays;

public class SplashPresenter {
    private SettingsView view;
    /**
     * Preference cache shared by every step. All the keys named in this class are read and written
     * here.
     */
    private PreferenceCache settings;
    /**
     * Set by login. switchAccount re-caches it after settings.clear() has wiped the AK entry.
     */
    private String authKey;
    /**
     * Set by loadCurrentUser. loadClients reads its staff ID and roles, so it must run after that
     * step.
     */
    private UserInfo userInfo;

    public SplashPresenter(SettingsView view) {
        this.view = view;
        settings = PreferenceCache.getInstance();

        // Any cached auth key is dropped when the presenter is built, so each start goes through
        // login to get a new one.
        settings.remove("AK");
        boolean al = settings.getBoolean("AL", false);
        // Credentials are filled only when both N and P are non-empty. Auto-login can start only
        // inside this branch, so a missing password also blocks it.
        if (!settings.getString("N").equals("") && !settings.getString("P").equals("")) {
            this.view.fillCredentials(settings.getString("N"), settings.getString("P"), al);
            if (al) {
                start();
            }
        }
    }

    /**
     * Public entry point. The loading alert stays up through the chain until a step hides it or a
     * new screen opens.
     */
    public void start() {
        view.showAlertRes(R.string.loading_data);
        checkAppVersion();
    }

    //检查服务器版本并提示更新
    private void checkAppVersion() {
        AppUpdateServiceImpl.getInstance().GetLastVersionInfo(view.getHostActivity().getResources().getString(R.string.app_code), new UiResultCallback<AppVersion>(view, false) {
            @Override
            protected void onSuccess(int code, AppVersion result, String message, int status) {
                if (view != null) {
                    if (result != null) {
                        // The server's version info is stored under ServerVerison even when no
                        // update is needed.
                        settings.putObject("ServerVerison", result);
                        // An update is offered only when the server version is strictly higher
                        // than the installed versionCode; for example, server 42 against installed
                        // 41 shows the dialog, and 41 against 41 does not. The dialog's action
                        // resumes the chain, and the return below pauses it until then.
                        if (result.getCurrentVersion() > CommonUtils.getAppPackageInfo(view.getHostActivity().getApplicationContext()).versionCode) {
                            view.hideLoading();
                            UpdateDialog updateDialog = new UpdateDialog(view.getHostActivity(), result, new Converter<Void, Void>() {
                                @Override
                                public Void apply(Void value) {
                                    view.showAlertRes(R.string.loading_data);
                                    fetchDownloadUrl("");
                                    return null;
                                }
                            });
                            updateDialog.show();
                            return;
                        }
                    }
                    // Reached when result is null or not newer, so the chain goes on without a
                    // dialog.
                    fetchDownloadUrl("");
                }
            }
        });
    }

    private void fetchDownloadUrl(String updateUrl) {
        PublicServiceImpl.getInstance().GetAttachmentDownloadURL(updateUrl, new UiResultCallback<String>(view, false) {
            @Override
            protected void onSuccess(int code, String result, String message, int status) {
                // The address returned with the response is kept both in MCApplication.downloadUrl
                // and under DownLoadUrl. The key exchange comes next.
                MCApplication.downloadUrl = message;
                settings.putString("DownLoadUrl", MCApplication.downloadUrl);
                applyEncryptKey();
            }
        });
    }

    private void applyEncryptKey() {
        try {
            // A key pair is generated only while RsaUtil.RsaKeys holds no private key. Later calls
            // reuse the static keys.
            if (RsaUtil.RsaKeys.privateKey == null) {
                RsaUtil.generateKeyPair();
            }
            String deviceCode = MCApplication.deviceCode;
            // Sends the public modulus and exponent with the device code. The response carries the
            // AES key and IV, each RSA-encrypted, under CryptAESKey and CryptAESIV.
            UserLoginImpl.getInstance().ApplyAESEncryptKey(deviceCode, RsaUtil.RsaKeys.modulus, RsaUtil.RsaKeys.publicExponent, new UiResultCallback<ArrayMap<String, String>>(view, false) {
                @Override
                protected void onSuccess(int code, ArrayMap<String, String> result, String message, int status) {
                    if (view != null) {
                        try {

                            // Both values are decrypted with the stored private key and saved
                            // through AesUtil.saveKeys before login, the next step, calls
                            // AesUtil.encrypt. Any failure hides the loading alert, shows the
                            // server message and stops before login.
                            PrivateKey key = RsaUtil.loadPrivateKey(RsaUtil.RsaKeys.privateKey);
                            String keyPart = RsaUtil.decryptRsa(key, result.get("CryptAESKey"));
                            String ivPart = RsaUtil.decryptRsa(key, result.get("CryptAESIV"));
                            AesUtil.saveKeys(keyPart, ivPart);
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.hideLoading();
                            view.showError(message);
                            return;
                        }
                        login();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //登录验证，成功则查询HomePage所需数据
    private void login() {
        // Sends the same device and app details as LoginPresenter, but takes the context from the
        // host activity.
        ExtParams param = new ExtParams();
        PackageInfo info = CommonUtils.getAppPackageInfo(view.getHostActivity());
        param.setAppVersion(info.versionCode + "");
        param.setDeviceMOdel(Build.MODEL);
        param.setOSVersion(Build.VERSION.RELEASE);
        param.setAppCode(view.getHostActivity().getResources().getString(R.string.app_code));
        param.setNetworkType(CommonUtils.getNetworkType(view.getHostActivity()));

        // Index 0 holds the name and index 1 the password, matching the order the constructor
        // passes to fillCredentials.
        String[] account = view.getCredentials();
        String deviceCode = MCApplication.deviceCode;
        UserLoginImpl.getInstance().Login(account[0], AesUtil.encrypt(account[1]), deviceCode, new Gson().toJson(param), new UiResultCallback<ArrayMap<String, String>>(view, false) {
            @Override
            protected void onSuccess(int code, ArrayMap<String, String> result, String message, int status) {
                if (view != null) {
                    authKey = result.get("AuthKey");
                    // The auth key is cached for 120 minutes before the status checks, so it is
                    // kept even on the password-change path.
                    settings.putObjectExpiringMinutes("AK", authKey, 120);

                    //需要修改密码
                    if (status == 1022 || status == 1024) {
                        // The stored password is removed. The dialog's button opens
                        // ChangePasswordActivity with NeedRelogin set to true, and the chain stops
                        // here.
                        settings.remove("P");
                        DialogUtil.showTitledDialog(view.getHostActivity(), "请修改密码", message, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("NeedRelogin", true);
                                view.startActivityWithExtras(ChangePasswordActivity.class, bundle);
                            }
                        });
                        view.hideLoading();
                        return;
                    }

                    if (status == 1023) {
                        // For status 1023 the server message is stored under ACG, and login
                        // carries on.
                        settings.putString("ACG", message);
                    }
                    // The auto-login choice is saved only once login has passed the status checks.
                    settings.putBoolean("AL", view.isAutoLoginChecked());

                    loadCurrentUser();
                }
            }
        });
    }

    private void loadCurrentUser() {
        UserLoginImpl.getInstance().GetCurrentUser(new UiResultCallback<UserInfo>(view, false) {
            @Override
            protected void onSuccess(int code, UserInfo result, String message, int status) {
                userInfo = result;
                // The user must exist and hold the required role string. Otherwise loading stops
                // with a no-permission toast and nothing is saved.
                if (userInfo == null || !Arrays.asList(userInfo.getUserInRoles()).contains("伊利液奶导购")) {
                    view.hideLoading();
                    view.showToast("登陆失败，您的账号无权限！");
                    return;
                }
                // A stored user with a different aspnetUserId means another account is signing in
                // on this device. switchAccount asks before anything is overwritten.
                UserInfo previousUser = (UserInfo) settings.getObject("USERINFO");
                if (userInfo != null && previousUser != null && !userInfo.getaspnetUserId().equals(previousUser.getaspnetUserId())) {
                    view.hideLoading();
                    switchAccount(userInfo);
                    return;
                }

                settings.putObject("USERINFO", userInfo);
                // N is always saved here, but P is removed again unless keep-password is checked.
                settings.putString("N", view.getCredentials()[0]);
                settings.putString("P", view.getCredentials()[1]);
                if (!view.isKeepPasswordChecked()) {
                    settings.remove("P");
                }

                // Menus load with parent 0. This starts the menu, module and URL sequence that
                // switchAccount also rejoins.
                loadMenus(0);
            }
        });
    }

    private void loadMenus(int parentID) {
        AppModuleServiceImpl.getInstance().GetAppMenuList(parentID, new UiResultCallback<ArrayList<AppMenu>>(view, false) {
            @Override
            protected void onSuccess(int code, ArrayList<AppMenu> result, String message, int status) {
                // The menu list is cached under mu, and modules are requested next without
                // checking the view.
                settings.putObject("mu", result);
                loadActivityModules(0);
            }
        });
    }

    private void loadActivityModules(int parentID) {
        AppModuleServiceImpl.getInstance().GetActivityModuleList(0, new UiResultCallback<ArrayList<AppModule>>(view, false) {
            @Override
            protected void onSuccess(int code, ArrayList<AppModule> result, String message, int status) {
                if (view != null) {
                    // Modules are cached under ml before the web site URL is requested.
                    settings.putObject("ml", result);
                    loadWebSiteUrl();
                }
            }
        });
    }

    private void loadWebSiteUrl() {
        AppModuleServiceImpl.getInstance().GetWebSiteURL(view.getHostActivity().getResources().getString(R.string.app_code), new UiResultCallback<String>(view, false) {
            @Override
            protected void onSuccess(int code, String result, String message, int status) {
                // Once the URL is cached under ws, four requests start one after another. Nothing
                // waits for the KPI or advert results before loadClients may open the next screen.
                settings.putString("ws", result);
                loadMyMonthKpi();
                loadMyTodayKpi();
                loadRotateAdv();
                loadClients();
            }
        });
    }

    private void loadMyMonthKpi() {
        PBMServiceImpl.getInstance().GetMyMonthKPI(0, new UiResultCallback<ArrayList<PBMKPI>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<PBMKPI> result, String message, int status) {
                // The month-0 KPI list is cached under MyMonthKPI.
                settings.putObject("MyMonthKPI", result);
            }
        });
    }

    private void loadMyTodayKpi() {
        PBMServiceImpl.getInstance().GetMyTodayKPI(new UiResultCallback<ArrayList<PBMKPI>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<PBMKPI> result, String message, int status) {
                // Today's KPI list is cached under MyTodayKPI.
                settings.putObject("MyTodayKPI", result);
            }
        });
    }

    //获取关联门店后，进入主页面或门店选择页面
    private void loadClients() {
        PBMServiceImpl.getInstance().GetClientListByPromotor(userInfo.getStaffID(), new UiResultCallback<ArrayList<ClientInfo>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<ClientInfo> result, String message, int status) {
                if (view != null) {
                    // This role check runs before the client list is examined, so users with that
                    // role skip the client checks entirely.
                    if (Arrays.asList(userInfo.getUserInRoles()).contains("液奶督导")) {
                        //督导直接进入主页面
                        view.startActivity(MainTabActivity.class);
                        return;
                    }
                    // With no clients, the client entries and the auth key are removed and a toast
                    // is shown. No screen is opened.
                    if (result == null || result.size() == 0) {
                        settings.remove("ClientInfo");
                        settings.remove("ClientInfos");
                        settings.remove("AK");
                        view.showToast("没有关联的上班门店！");
                        return;
                    } else {
                        settings.putObject("ClientInfos", result);
                        // Exactly one client is picked automatically and stored as ClientInfo. Two
                        // or more lead to ClientChoiceActivity, with the full list already stored
                        // under ClientInfos.
                        if (result.size() == 1) {
                            ClientInfo client = result.get(0);
                            settings.putObject("ClientInfo", client);
                            view.startActivity(MainTabActivity.class);
                        } else {
                            view.startActivity(ClientChoiceActivity.class);
                        }
                    }
                }
            }
        });
    }

    //切换用户账号
    private void switchAccount(final UserInfo user) {
        // Nothing changes unless the user confirms. On confirm, every cached setting is cleared
        // and the local product rows are deleted before the new user's data is written.
        DialogUtil.showConfirm(view.getHostActivity(), "切换账号将导致原账号的数据丢失，是否确定登录？",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //先清空所有缓存数据
                        settings.clear();

                        //清空本地数据库商品数据
                        ThreadPoolManager.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                // The deletion runs on the thread pool, and the steps below do not
                                // wait for it to finish.
                                AppDatabase.getInstance().productDao().deleteAll();
                            }
                        });

                        view.showAlertRes(R.string.loading_data);
                        // Writes the same entries loadCurrentUser would have, plus the AK and AL
                        // entries that clear() removed, then rejoins the chain at loadMenus.
                        settings.putObject("USERINFO", user);
                        settings.putString("N", view.getCredentials()[0]);
                        settings.putString("P", view.getCredentials()[1]);
                        settings.putObjectExpiringMinutes("AK", authKey, 120);
                        settings.putBoolean("AL", view.isAutoLoginChecked());
                        if (!view.isKeepPasswordChecked()) {
                            settings.remove("P");
                        }

                        loadMenus(0);
                    }
                });
    }

    //获取首页轮转广告
    private void loadRotateAdv() {
        PBMServiceImpl.getInstance().GetRotateAdvList("HomePage_YNGuide", new UiResultCallback<RotateAdv>(view) {
            @Override
            protected void onSuccess(int code, RotateAdv result, String message, int status) {
                if (view != null) {
                    // An advert with at least one item replaces the cached RotateAdv. A null or
                    // empty result removes the cached one.
                    if (result != null && result.getItems().size() > 0) {
                        settings.putObject("RotateAdv", result);
                    } else {
                        settings.remove("RotateAdv");
                    }
                }
            }
        });
    }
}
