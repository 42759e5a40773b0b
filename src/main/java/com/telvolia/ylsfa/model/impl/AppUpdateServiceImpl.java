/*
 * Singleton that asks for the latest version information for an app code and reports an AppVersion
 * through the callback.
 */
package com.telvolia.ylsfa.model.impl;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.telvolia.mcsappframework.entity.AppVersion;
import com.telvolia.ylsfa.net.ApiClient;
import com.telvolia.ylsfa.net.UiResultCallback;

public class AppUpdateServiceImpl {
    private static volatile AppUpdateServiceImpl instance = null;

    public static AppUpdateServiceImpl getInstance() {
        if (instance == null) {
            synchronized (AppUpdateServiceImpl.class) {
                if (instance == null) {
                    instance = new AppUpdateServiceImpl();
                }
            }
        }
        return instance;
    }

    private AppUpdateServiceImpl() {
    }

    /**
     * Uses sendRequest rather than sendRequestCompressed. appCode is sent unchanged under the key
     * AppCode.
     */
    public void GetLastVersionInfo(String appCode,UiResultCallback<AppVersion> result)
    {
        ArrayMap dicParas=new ArrayMap();
        dicParas.put("AppCode",appCode);
        ApiClient.getInstance().sendRequest(result,0,"AppUpdateService.GetLastVersionInfo",new Gson().toJson(dicParas));
    }
}
