/*
 * Forwards upload broadcasts to UPLoadServices while the device has a network connection; without
 * one, the broadcast is dropped.
 */
package com.telvolia.ylsfa.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.telvolia.mcsappframework.util.CommonUtils;
import com.telvolia.ylsfa.service.UPLoadServices;

public class UPLoadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals("com.telvolia.ylsfa.intent.UPLoadInfo") && CommonUtils.isNetworkConnected(context)) {
            // The received intent is reused, so any extras it carries reach the service unchanged.
            intent.setClass(context, UPLoadServices.class);
            context.startService(intent);
        }

    }
}
