/*
 * Tests the gesture pattern set from the drawer and used at login, with patterns drawn by
 * simulated touch events. draw turns cells 1–9 into points on the pad's centred 3×3 grid and sends
 * a down, moves and an up; drawTwice draws, checks the prompt to draw again, and draws again; hint
 * reads the pad's message line. The tests set a pattern, redraw it, reset it after an account
 * check and turn it off. They also check that short or mismatched patterns are refused, that a
 * stored pattern logs in, and that repeated wrong patterns lock the pad.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.telvolia.mcsappframework.gesturelockview.CustomLockView;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Setting the gesture pattern from the drawer, and logging in with it. */
public class GestureLockActivityTest extends AppTestBase {

    /** The pattern is drawn twice, redrawn, reset after the account is confirmed, and turned off. */
    @Test
    public void setRedrawAndTurnOffPattern() {
        Activity main = login("daogou1");
        Activity lock = openGestureLock(main);
        drawTwice(lock, 1, 2, 3, 6, 9);
        assertEquals("您的新解锁图案", hint(lock));
        lock.findViewById(R.id.funBtn).performClick();
        assertTrue(lock.isFinishing());

        lock = openGestureLock(main);
        assertEquals("绘制您的解锁图案", hint(lock));
        draw(lock, 1, 2, 3, 6, 9);
        // After the stored pattern is drawn, item 0 of the dialog leads to drawing a new pattern,
        // while item 1 (used below) turns the pattern off.
        choose(0);
        drawTwice(lock, 7, 5, 3, 6);

        lock = openGestureLock(main);
        // After the account login succeeds, a new pattern can be set without drawing the old one.
        lock.findViewById(R.id.bt_toggle).performClick();
        assertEquals("请输入账号验证", hint(lock));
        type(lock, R.id.user_name, "daogou1");
        type(lock, R.id.user_pwd, "123456");
        lock.findViewById(R.id.bt_login).performClick();
        awaitLoading();
        drawTwice(lock, 3, 5, 7, 8);

        lock = openGestureLock(main);
        // One wrong draw leaves 4 tries, so five are allowed in all.
        draw(lock, 7, 5, 3, 6);
        assertEquals("绘制错误，还可尝试4次", hint(lock));
        draw(lock, 3, 5, 7, 8);
        choose(1);
        assertEquals("已关闭", ShadowToast.getTextOfLatestToast());
        assertEquals("绘制解锁图案", hint(openGestureLock(main)));
    }

    /** A new pattern is stored only when drawn twice alike with at least 4 points. */
    @Test
    public void shortOrMismatchedPatternIsRefused() {
        Activity lock = openGestureLock(login("daogou1"));
        draw(lock, 1, 2, 3);
        assertEquals("至少需连接4个点，请重试", hint(lock));
        draw(lock, 1, 2, 3, 6);
        assertEquals("请再次绘制图案", hint(lock));
        draw(lock, 1, 2, 3, 5);
        assertEquals("两次绘制不一致", hint(lock));
        // A mismatch leaves no pattern stored on the pad.
        assertTrue(TextUtils.isEmpty(((CustomLockView) lock.findViewById(R.id.lv_lock)).getPassWord()));
        drawTwice(lock, 1, 2, 3, 5);
        assertEquals("您的新解锁图案", hint(lock));
    }

    /** With a stored pattern the login screen opens on the pad and the pattern logs in. */
    @Test
    public void storedPatternLogsIn() {
        Activity login = loginScreenWithPattern();
        // Child 0 of the flipper is the pattern pad.
        assertEquals(0, ((ViewFlipper) login.findViewById(R.id.vf_ViewFlipper)).getDisplayedChild());
        draw(login, 1, 5, 9, 6);
        awaitLoading();
        assertTrue(describe(login), next(login) instanceof MainTabActivity);
    }

    /** Wrong patterns count down to the 60-second lock-out; the account form stays at hand. */
    @Test
    public void wrongPatternsLockThePadForAMinute() {
        Activity login = loginScreenWithPattern();
        for (int i = 4; i > 0; i--) {
            draw(login, 1, 2, 3, 6);
            assertEquals("绘制错误，还可尝试" + i + "次", hint(login));
        }
        // The fifth wrong draw uses up the tries, and then even the right pattern starts no
        // activity.
        draw(login, 1, 2, 3, 6);
        draw(login, 1, 5, 9, 6);
        idle(Duration.ofSeconds(1));
        // Only the start of the lock-out message is compared.
        assertTrue(hint(login), hint(login).startsWith("错误次数超过限制，请5"));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        // After 60 simulated seconds the pad is back to its drawing prompt.
        idle(Duration.ofSeconds(60));
        assertEquals("绘制您的解锁图案", hint(login));
        login.findViewById(R.id.bt_toggle).performClick();
        assertTrue(login.findViewById(R.id.user_pwd).isShown());
    }

    private Activity loginScreenWithPattern() {
        Activity lock = openGestureLock(login("daogou1"));
        drawTwice(lock, 1, 5, 9, 6);
        // the user logs out: 退出 drops the session key, then ends the process
        PreferenceCache.getInstance().remove("AK");
        // Starts the app fresh; the toggle being shown means the login screen opened on the pad.
        Activity login = launch();
        assertTrue(login.findViewById(R.id.bt_toggle).isShown());
        return login;
    }

    private static Activity openGestureLock(Activity main) {
        main.findViewById(R.id.ll_setgesturelock).performClick();
        return next(main);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String hint(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_hint)).getText().toString();
    }

    private static void choose(int position) {
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lst);
        shadowOf(list).performItemClick(position);
        idle(Duration.ZERO);
    }

    private static void drawTwice(Activity activity, int... cells) {
        draw(activity, cells);
        assertEquals("请再次绘制图案", hint(activity));
        draw(activity, cells);
    }

    /** Drags a finger over the pad's cells (1-9, row by row) as a user draws. */
    private static void draw(Activity activity, int... cells) {
        CustomLockView pad = (CustomLockView) activity.findViewById(R.id.lv_lock);
        // Each cell is a third of the pad's shorter side; it is 0 before layout, hence the check.
        float size = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        assertTrue(size > 0);
        // Runs cells.length + 1 times, and Math.min repeats the last cell for the up event. For
        // {1, 5, 9}: down at 1, move to 5, move to 9, up at 9. An empty array indexes −1 and
        // throws.
        for (int i = 0; i <= cells.length; i++) {
            int cell = cells[Math.min(i, cells.length - 1)] - 1;
            // The offsets centre the grid. On a 300×400 pad the cell size is 100, and cell 5
            // (index 4) gives x = 0 + 100 × 1.5 = 150 and y = 50 + 100 × 1.5 = 200.
            float x = (pad.getWidth() - size * 3) / 2 + size * (cell % 3 + 0.5f);
            float y = (pad.getHeight() - size * 3) / 2 + size * (cell / 3 + 0.5f);
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        // Lets the pad's responses to the gesture run before hints are read.
        idle(Duration.ZERO);
    }
}
