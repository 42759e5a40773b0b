package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.widget.EditText;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {
    @Test
    public void explore() {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.user_name)).setText("daogou1");
        ((EditText) login.findViewById(R.id.user_pwd)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        for (int i = 0; i < 10; i++) idle(Duration.ofMillis(100));
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        Activity main = next(login);
        idle(Duration.ofSeconds(1));
        System.out.println("SCREEN " + describe(main));
    }
}
