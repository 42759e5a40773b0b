/*
 * Sets up app-wide services when the process starts. It runs core initialization, configures crash
 * reporting, registers two broadcast receivers for app-specific actions, and loads the stored
 * download URL and the device id into static fields. onTerminate unregisters the receivers that
 * onCreate registered.
 */
package com.telvolia.ylsfa;

import android.content.IntentFilter;

import com.thirdparty.core.CoreInitializer;
import com.telvolia.mcsappframework.BaseApplication;
import com.telvolia.mcsappframework.util.CommonUtils;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.receiver.HeartBeatReceiver;
import com.telvolia.ylsfa.receiver.UPLoadReceiver;
import com.tencent.bugly.crashreport.CrashReport;

public class MCApplication extends BaseApplication {
    private HeartBeatReceiver heartBeatReceiver;
    private UPLoadReceiver uploadReceiver;
    /**
     * Static, so other classes can read it without the Application instance; it holds the empty
     * string until onCreate fills it.
     */
    public static String downloadUrl = "";
    public static String deviceCode = "";

    @Override
    public void onCreate() {
        super.onCreate();
        CoreInitializer.init(this);
        initCrashReport();
        heartBeatReceiver = new HeartBeatReceiver();
        registerReceiver(heartBeatReceiver,
                new IntentFilter("com.telvolia.ylsfa.intent.HEARTBEAT"));
        uploadReceiver = new UPLoadReceiver();
        registerReceiver(uploadReceiver, new IntentFilter("com.telvolia.ylsfa.intent.UPLoadInfo"));
        // Falls back to the empty string, so downloadUrl is never null once onCreate has run, even
        // when no URL was stored.
        if (PreferenceCache.getInstance().getString("DownLoadUrl") != null) {
            downloadUrl = PreferenceCache.getInstance().getString("DownLoadUrl");
        } else {
            downloadUrl = "";
        }
        deviceCode = CommonUtils.getDeviceId(this);
    }

    private void initCrashReport() {
        String packageName = this.getPackageName();
        // If the process name cannot be resolved and comes back null, the check below still treats
        // this process as the main one and lets it upload.
        String processName = CommonUtils.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(this);
        // Only the main process uploads crash reports
        userStrategy.setUploadProcess(processName == null ||
                processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false,
                userStrategy);
    }

    @Override
    public void onTerminate() {
        unregisterReceiver(heartBeatReceiver);
        unregisterReceiver(uploadReceiver);
        super.onTerminate();
    }
}
