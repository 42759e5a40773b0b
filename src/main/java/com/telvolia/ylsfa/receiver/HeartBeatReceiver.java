/*
 * Drives a self-repeating heartbeat: each heartbeat broadcast polls for new messages through
 * UserLoginImpl, renews the cached AK on success, and sets an alarm that sends the same broadcast
 * ten minutes later.
 */
package com.telvolia.ylsfa.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.model.impl.UserLoginImpl;
import com.telvolia.ylsfa.net.UiResultCallback;

public class HeartBeatReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if(intent.getAction().equals("com.telvolia.ylsfa.intent.HEARTBEAT")) {
            // The AK is renewed only on success, which resets its expiry to 2 * 60 = 120 minutes
            // from now.
            UserLoginImpl.getInstance().GetNewMsg(new UiResultCallback<String>(null) {
                @Override
                protected void onSuccess(int respCode, String data, String msg, int dataVersion) {
                    // 续期缓存中的AK
                    PreferenceCache.getInstance().putObjectExpiringMinutes("AK", PreferenceCache.getInstance().getCachedObject("AK"), 2 * 60);
                }
            });

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The alarm is set outside the callback, so the chain continues even without a
            // successful reply. The same action and request code 0 give the same PendingIntent, so
            // set replaces the pending heartbeat alarm instead of adding another.
            PendingIntent sender = PendingIntent.getBroadcast(context, 0, new Intent("com.telvolia.ylsfa.intent.HEARTBEAT"), PendingIntent.FLAG_UPDATE_CURRENT);
            // 10分钟后再次发送心跳广播
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 10 * 60 * 1000, sender);
        }
    }
}
