/*
 * Covers three paths through the password change against the stub server. change fills in old
 * password 123456 and the new one twice, submits, and waits for the request; password reads an
 * account's stored password from the server state. Changing from the drawer updates the server and
 * empties the cached "P" entry. An account on an initial password is first told to change it and
 * can then log in with the new one. With aged sessions, submitting sends the user back to login
 * and leaves the password as it was.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.stub.State;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Change password, from the drawer or forced at login. */
public class ChangePasswordActivityTest extends AppTestBase {

    private static void change(Activity screen, String newPassword) {
        ((EditText) screen.findViewById(R.id.et_oldpassword)).setText("123456");
        ((EditText) screen.findViewById(R.id.et_newpassword)).setText(newPassword);
        ((EditText) screen.findViewById(R.id.et_confirmUserPwd)).setText(newPassword);
        screen.findViewById(R.id.funBtn).performClick();
        // Waits for the request to finish so the checks see its result.
        awaitLoading();
    }

    private static String password(String account) {
        return server.state.find("accounts", "UserName", account).get("Password").getAsString();
    }

    @Test
    public void changesPasswordFromTheDrawer() {
        Activity main = login("daogou1");
        main.findViewById(R.id.ll_changepwd).performClick();
        Activity screen = next(main);
        change(screen, "abc123");
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("abc123", password("daogou1"));
        // The cached "P" entry is expected to be empty after a change.
        assertEquals("", PreferenceCache.getInstance().getString("P"));
    }

    /** An initial password (1022) must be changed first; then the new one logs in. */
    @Test
    public void forcedChangeThenLoginWithTheNewPassword() {
        Activity login = login("xinren1");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您使用的是初始密码，请修改密码后重新登录！", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
        Activity screen = next(login);
        change(screen, "xr2024");
        // After a forced change the next screen is the login screen, not the main screen.
        login = next(screen);
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.user_name)).setText("xinren1");
        ((EditText) login.findViewById(R.id.user_pwd)).setText("xr2024");
        login.findViewById(R.id.bt_login).performClick();
        awaitLoading();
        assertTrue(next(login) instanceof MainTabActivity);
    }

    @Test
    public void expiredAuthKeySendsBackToLogin() {
        Activity main = login("daogou1");
        main.findViewById(R.id.ll_changepwd).performClick();
        Activity screen = next(main);
        // Each session is aged 121 minutes, which is expected to count as expired, while
        // HeartBeatReceiverTest still renews a session aged 115 minutes.
        for (State.Session session : server.state.sessions.values()) {
            session.lastSeen -= 121 * 60000L;
        }
        change(screen, "abc123");
        assertEquals("长时间未操作，请重新登录！", ShadowToast.getTextOfLatestToast());
        assertTrue(next(screen) instanceof LoginActivity);
        // The rejected request left the server's password at the old value.
        assertEquals("123456", password("daogou1"));
    }
}
