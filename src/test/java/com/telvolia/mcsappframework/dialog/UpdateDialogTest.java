package com.telvolia.mcsappframework.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvolia.mcsappframework.http.download.DownManager;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.ui.activity.LoginActivity;
import com.telvolia.ylsfa.ui.activity.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The version check at log-in and from the drawer, the package download and the installer. */
public class UpdateDialogTest extends AppTestBase {

    /** FileProvider keeps the roots it resolved, which lie in the previous test's folders. */
    @Before
    public void forgetFileRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it is read with a null receiver once made
        // accessible.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void newerVersionOfferedAtLoginThenDownloadedFromDrawerAndInstalled() throws Exception {
        publish(2, 1);
        // login returns the login screen here because the version dialog holds the app there until
        // a button is tapped.
        Activity login = login("daogou1");
        assertEquals("发现新版本", text(R.id.tv_title));
        assertEquals("v2.0", text(R.id.tv_Sversion));
        click(R.id.bt_noupdate);
        // Declining lets the log-in continue behind the loading dialog, which must close before
        // the main screen is started.
        awaitLoading();
        Activity main = next(login);
        assertTrue(main instanceof MainTabActivity);

        main.findViewById(R.id.ll_getversion).performClick();
        // One idle round lets the version reply come back and the dialog show again on the main
        // screen.
        idle(Duration.ZERO);
        click(R.id.bt_update);
        Intent install = awaitInstaller(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The file is exposed through the app's FileProvider authority and download path rather
        // than as a file path.
        assertEquals("content://com.telvolia.ylsfa.fileprovider/download/update.apk", install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
        assertEquals("ylsfa package", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void minimumAboveInstalledForcesTheUpdate() {
        // Minimum 2 with current 2 is the forced case, unlike the optional offer that minimum 1
        // gives.
        publish(2, 2);
        assertTrue(login("daogou1") instanceof LoginActivity);
        assertEquals("发现新版本，需更新后才能使用", text(R.id.tv_title));
        assertEquals("立即更新", text(R.id.bt_update));
        // With no way to decline, the only exit from the dialog is the update button.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.bt_noupdate).isShown());
    }

    @Test
    public void failedDownloadOffersRetry() {
        publish(2, 1);
        // Copied first so the files can be put back for the retry; with none left the download
        // gets a 404.
        Map<String, byte[]> held = new HashMap<>(server.state.files);
        server.state.files.clear();
        Activity login = login("daogou1");
        click(R.id.bt_update);
        // Polls at most ten idle rounds for the confirm button to show the retry label, then
        // asserts either way.
        for (int i = 0; i < 10 && !text(R.id.bt_confirm).equals("重试"); i++) {
            idle(Duration.ZERO);
        }
        // The message text doubles as the assertion message, so a failure shows what the dialog
        // said.
        assertTrue(text(R.id.tv_msg), text(R.id.tv_msg).startsWith("下载失败\n服务器错误(404)"));
        server.state.files.putAll(held);
        click(R.id.bt_confirm);
        assertEquals("a second tap sends the retried download to the background", "后台下载", text(R.id.bt_confirm));
        assertEquals(Intent.ACTION_VIEW, awaitInstaller(login).getAction());
    }

    @Test
    public void downloadWithoutANetworkFailsAndIsNoLongerRunning() throws Exception {
        publish(2, 1);
        login("daogou1");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(R.id.bt_update);
        assertEquals("下载失败\n当前网络不可用，请检查网络情况", text(R.id.tv_msg));
        Field url = DownloadDialog.class.getDeclaredField("url");
        url.setAccessible(true);
        // The dialog's private url is the key DownManager tracks, so a false result means the
        // failed download was dropped.
        assertFalse(DownManager.getInstance().isDownloading((String) url.get(ShadowDialog.getLatestDialog())));
    }

    private static void publish(int current, int minimum) {
        JsonObject version = server.state.find("apps", "AppCode", "YLSFA").getAsJsonObject("Version");
        version.addProperty("CurrentVersion", current);
        version.addProperty("MiniVersion", minimum);
        // current 2 gives VersionName "2.0", which the dialog shows as "v2.0".
        version.addProperty("VersionName", current + ".0");
    }

    private static Intent awaitInstaller(Activity activity) {
        // peek leaves the Intent queued, so the loop only waits; at most ten idle rounds before
        // giving up.
        for (int i = 0; i < 10 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            idle(Duration.ZERO);
        }
        // get removes the Intent from the queue and returns null when none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(int id) {
        // Always reads from the most recently shown dialog, so a newer dialog hides the views of
        // an older one.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static void click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        // One idle round after each tap lets the click's server call and its reply run before the
        // next assertion.
        idle(Duration.ZERO);
    }
}
