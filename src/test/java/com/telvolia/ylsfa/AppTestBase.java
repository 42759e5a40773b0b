package com.telvolia.ylsfa;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.telvolia.mcsappframework.dialog.ProgressDialog2;
import com.telvolia.mcsappframework.util.ActivityStack;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.stub.StubServer;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.AppModule;
import com.telvolia.ylsfa.ui.activity.InitActivity;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the real app (MCApplication, started by Robolectric from the manifest) against the web
 * service stand-in on the loopback address, one stand-in per test JVM with its state fresh for
 * each test, and follows the Intents the screens start. A test ends only once its server calls
 * have come back and the main looper has run their replies, so none reaches the next test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    /** Tasks given to Schedulers.io(), where the app's server calls run, and not yet ended. */
    private static final AtomicInteger ioTasks = new AtomicInteger();
    private static final ExecutorService IO_THREADS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "test-io");
        t.setDaemon(true);
        return t;
    });
    private static final Scheduler IO_SCHEDULER = Schedulers.from(task -> {
        ioTasks.incrementAndGet();
        IO_THREADS.execute(() -> {
            try {
                task.run();
            } finally {
                ioTasks.decrementAndGet();
            }
        });
    });

    @Before
    public void startServer() throws Exception {
        // the client keeps the first address it is given, so each test's fresh stand-in takes
        // the port of the first
        int port = server == null ? 0 : server.port();
        if (server != null) {
            server.stop();
        }
        server = StubServer.start(port);
        System.setProperty("ylsfa.server", server.baseUrl());
        // the app's singletons outlive the per-test Application that Robolectric makes
        clear(PreferenceCache.class, "instance");
        clear(AppDatabase.class, "instance");
        clear(ActivityStack.class, "instance");
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> IO_SCHEDULER);
    }

    /** Waits for the test's server calls to come back and runs their replies on the main looper (30 s at most). */
    @After
    public void awaitServerCalls() throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1500; i++) {
            looper.idle();
            // a task ends after it posts its reply, so once none is left the looper holds every reply
            if (ioTasks.get() == 0 && looper.isIdle()) {
                return;
            }
            Thread.sleep(20);
        }
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** The launcher as a user starts it: the splash, then the screen it opens after 2 s. */
    public static Activity launch() {
        Activity splash = Robolectric.buildActivity(InitActivity.class).setup().get();
        idle(Duration.ofSeconds(2));
        return next(splash);
    }

    /**
     * Logs account in with the seed password on the login screen launch() reaches, and returns
     * the screen reached (the login screen itself when it opens none).
     */
    public static Activity login(String account) {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.user_name)).setText(account);
        ((EditText) login.findViewById(R.id.user_pwd)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        awaitLoading();
        if (shadowOf(login).peekNextStartedActivity() == null)
            return login;
        Activity screen = next(login);
        awaitLoading(); // the main screen's first sync
        return screen;
    }

    /** Lets the server calls run while the loading dialog shows (30 s at most). */
    public static void awaitLoading() {
        for (int i = 0; i < 30 && ShadowDialog.getLatestDialog() instanceof ProgressDialog2
                && ShadowDialog.getLatestDialog().isShowing(); i++) {
            idle(Duration.ZERO);
        }
    }

    /** Taps module name in the main screen's module grids (home, then a menu's) and shows the screen it opens. */
    public static Activity openModule(Activity main, String name) {
        tapModule(main, name);
        return next(main);
    }

    /** Taps module name in the main screen's module grids (home, then a menu's). */
    public static void tapModule(Activity main, String name) {
        for (int id : new int[]{R.id.gv_module, R.id.gv_menu}) {
            GridView grid = main.findViewById(id);
            for (int i = 0; grid != null && i < grid.getCount(); i++) {
                if (name.equals(((AppModule) grid.getItemAtPosition(i)).getName())) {
                    grid.performItemClick(null, i, 0);
                    return;
                }
            }
        }
        throw new AssertionError("no module " + name + " on " + describe(main));
    }

    /** Sets date in the date picker a tap on field opens. */
    public static void pickDate(View field, LocalDate date) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
    }

    /** Builds and shows the activity that from last started. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(Duration.ZERO);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the main looper run for d, and the server calls on other threads come back: a second
     * at least, longer while the stand-in is still answering (10 s at most).
     */
    public static void idle(Duration d) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(d);
        for (int i = 0, quiet = 0; i < 500 && (i < 50 || quiet < 10); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
            looper.idle();
            quiet = server.busy.get() > 0 ? 0 : quiet + 1;
        }
    }

    /** The activity's name and the texts a user sees on it. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.length() > 0) {
                out.append("\n  ").append(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
