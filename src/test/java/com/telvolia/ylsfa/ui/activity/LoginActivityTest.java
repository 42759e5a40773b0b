/*
 * Drives the login screen through the app's launch and through AppTestBase.login. It checks what
 * each test account leads to: the main screen, an error toast, a password-change prompt, or the
 * account-switch question. Tests that log in more than once remove the cached AK between logins,
 * so that the session of the previous account is gone before the next login starts.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.UserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with account and password, the password rules, the role gate, switching account. */
public class LoginActivityTest extends AppTestBase {

    /** Logging in remembers the password, and 自动登录 logs in by itself on every later start. */
    @Test
    public void logsInAndThenAutomatically() {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.user_name)).setText("daogou1");
        ((EditText) login.findViewById(R.id.user_pwd)).setText("123456");
        // Ticking 自动登录 is what lets the later launches in the loop log in with no click.
        login.findViewById(R.id.cb_loginauto).performClick();
        login.findViewById(R.id.bt_login).performClick();
        awaitLoading();
        Activity main = next(login);
        assertTrue(describe(main), describe(main).contains("上班门店:联华望京"));
        // Two rounds show that an automatic login keeps auto-login on for the next start as well.
        for (int start = 0; start < 2; start++) {
            // Dropping AK ends the session, but the stored password is still filled in, as the
            // next assertion checks.
            PreferenceCache.getInstance().remove("AK");
            login = launch();
            assertEquals("123456", ((EditText) login.findViewById(R.id.user_pwd)).getText().toString());
            awaitLoading();
            assertTrue(next(login) instanceof MainTabActivity);
        }
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.user_name)).setText("daogou1");
        ((EditText) login.findViewById(R.id.user_pwd)).setText("654321");
        login.findViewById(R.id.bt_login).performClick();
        awaitLoading();
        assertEquals("用户名或密码错误！", ShadowToast.getTextOfLatestToast());
        // No started activity means the failed login stayed on this screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void accountWithoutTheRoleIsRefused() {
        Activity screen = login("yewu1");
        assertTrue(screen instanceof LoginActivity);
        assertEquals("登陆失败，您的账号无权限！", ShadowToast.getTextOfLatestToast());
    }

    /** 1024 (password too old) forces a change before anything else; 1023 only prompts on the main screen. */
    @Test
    public void oldPasswordsAskForAChange() {
        Activity login = login("guoqi1");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("90天未修改"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the dialog button posted, so that next() finds the started activity.
        idle(Duration.ZERO);
        Activity change = next(login);
        // NeedRelogin is true only for the forced change. The tixing1 case below reaches the same
        // screen from the main screen instead.
        assertTrue(change instanceof ChangePasswordActivity && change.getIntent().getBooleanExtra("NeedRelogin", false));

        Activity main = login("tixing1");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(main instanceof MainTabActivity && shadowOf(dialog).getMessage().toString().contains("4天后过期"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
        assertTrue(next(main) instanceof ChangePasswordActivity);
    }

    @Test
    public void switchingAccountAsksFirst() {
        login("daogou1");
        // daogou1 remains the stored user, so logging in as daogou2 meets the switch question.
        PreferenceCache.getInstance().remove("AK");
        Activity login = login("daogou2");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("切换账号将导致原账号的数据丢失，是否确定登录？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
        awaitLoading();
        // A confirmed switch leads to client choice rather than the main screen, and USERINFO now
        // names daogou2.
        assertTrue(next(login) instanceof ClientChoiceActivity);
        assertEquals("daogou2", ((UserInfo) PreferenceCache.getInstance().getObject("USERINFO")).getUserName());
    }
}
