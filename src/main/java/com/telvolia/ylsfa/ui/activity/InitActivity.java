/*
 * Splash screen that waits two seconds, then opens MainTabActivity or LoginActivity depending on
 * values in PreferenceCache, and finishes itself so it leaves the back stack.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.R;

public class InitActivity extends Activity {
    private PreferenceCache store = PreferenceCache.getInstance();
    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init);
        //倒计时
        timer = new CountDownTimer(2000, 2000) {
            @Override
            public void onFinish() {
                String akString = null;
                // A cached "AK" value that fails to load or cast is removed from the store, so
                // later launches don't hit it again; akString stays null and LoginActivity opens.
                try {
                    akString = (String) store.getCachedObject("AK");
                } catch (Exception e) {
                    store.remove("AK");
                    e.printStackTrace();
                }
                // The main screen also requires an empty "sly" value; any other case, for example
                // a 35-character key, goes to LoginActivity.
                Intent intent = new Intent();
                // a stored 36-character key and a stored password lead straight to the main screen
                if (akString != null && akString.length() == 36 && !TextUtils
                        .isEmpty(store.getString("P")) && TextUtils
                        .isEmpty(store.getString("sly"))) {
                    intent.setClass(InitActivity.this, MainTabActivity.class);
                } else {
                    intent.setClass(InitActivity.this, LoginActivity.class);
                }
                startActivity(intent);
                // Zero animations make the switch away from the splash immediate.
                overridePendingTransition(0, 0);
                finish();
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from starting another screen after the splash is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
