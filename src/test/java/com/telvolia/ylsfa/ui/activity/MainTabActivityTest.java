/*
 * Tests the main screen after login: its bottom tabs and home content, the first fill and daily
 * refresh of the local database from the test server's tables, and the exit path. The sync tests
 * add rows to the server with addProductAndCity after the first fill. They then tell from table
 * sizes which tables were fetched again. The exit test installs a SecurityManager so that the app
 * ending the JVM becomes a catchable exception.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvolia.mcsappframework.rollpager.ImageUrlAdapter;
import com.telvolia.mcsappframework.rollpager.RollPagerView;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs, the reference-data sync, log-out. */
public class MainTabActivityTest extends AppTestBase {

    /** The server's menus but 根目录 are the tabs; home has store, ads and its modules; a menu's module opens its screen. */
    @Test
    public void menusAreTabsAndModulesOpenTheirScreens() {
        Activity main = login("daogou1");
        ViewGroup bar = main.findViewById(R.id.ll_bottom);
        StringBuilder tabs = new StringBuilder();
        // Each tab's label is read from its child R.id.textview, and every label is followed by
        // one space.
        for (int i = 0; i < bar.getChildCount(); i++)
            tabs.append(((TextView) bar.getChildAt(i).findViewById(R.id.textview)).getText()).append(' ');
        assertEquals("首页 工作 公告 ", tabs.toString());
        assertTrue(describe(main).contains("上班门店:联华望京\n  上班签到\n  进货建议\n  销量提报\n  业绩指标"));
        RollPagerView ads = main.findViewById(R.id.rpv_adv);
        ViewPager adPages = (ViewPager) ads.getChildAt(0);
        assertTrue(adPages.getAdapter() instanceof ImageUrlAdapter);
        // Each of the two pages must hold a BitmapDrawable 72 pixels wide; the cast fails if no
        // bitmap was set.
        assertEquals(2, adPages.getChildCount());
        for (int i = 0; i < adPages.getChildCount(); i++) {
            Drawable image = ((ImageView) adPages.getChildAt(i)).getDrawable();
            assertEquals(72, ((BitmapDrawable) image).getBitmap().getWidth());
        }

        bar.getChildAt(1).performClick();
        // Tapping the second tab moves the content pager to page 1, where 门店检查 is then looked up.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_container)).getCurrentItem());
        tapModule(main, "门店检查");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Vst_InspectTemplateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Inspect_Store", started.getStringExtra("Params2"));
        assertEquals("门店检查", started.getStringExtra("ModuleName"));
        assertFalse(started.hasExtra("RT"));
    }

    /** The first open fills the local tables from the server; 同步 in the drawer fetches them again. */
    @Test
    public void firstOpenAndDrawerSyncFillTheLocalTables() {
        Activity main = login("daogou1");
        // Lets the first fill started by the main screen finish before the counts are read.
        idle(Duration.ZERO);
        AppDatabase db = AppDatabase.getInstance();
        // The dictionary items are counted per type code, three for each code.
        assertEquals(4, db.productDao().findAllList().size());
        assertEquals(3, db.supplierProductDao().findAll().size());
        assertEquals(4, db.officialCityDao().findAll().size());
        assertEquals(3, db.dicDataItemDao().find("VST_AttendanceClassify").size());
        assertEquals(3, db.dicDataItemDao().find("VST_DisplayType").size());
        assertEquals(3, db.dicDataItemDao().find("PDT_ProductBrand").size());
        assertEquals(3, db.dicDataItemDao().find("PDT_ProductClassify").size());
        assertEquals(3, db.dicDataItemDao().find("RTCHANNEL").size());

        // With one more product and one more city on the server, a table that is fetched again
        // grows from 4 rows to 5.
        addProductAndCity();
        main.findViewById(R.id.ll_sync).performClick();
        // The tip is read while the sync is still running, before awaitLoading waits for it to
        // end.
        TextView tips = ShadowDialog.getLatestDialog().findViewById(R.id.txtTips);
        assertEquals("数据初始化中...", tips.getText().toString());
        awaitLoading();
        idle(Duration.ZERO);
        assertEquals(5, db.productDao().findAllList().size());
        assertEquals(5, db.officialCityDao().findAll().size());
    }

    /** Later opens on the same day fetch nothing; on a new day only the products are fetched again. */
    @Test
    public void referenceDataIsRefreshedOnceADay() {
        login("daogou1");
        addProductAndCity();
        // A second open on the same day leaves products at 4, so nothing was fetched.
        Robolectric.buildActivity(MainTabActivity.class).setup();
        idle(Duration.ZERO);
        AppDatabase db = AppDatabase.getInstance();
        assertEquals(4, db.productDao().findAllList().size());

        // Moving LastUpdateTime back 24 hours makes the next open count as a new day: products
        // grow to 5, while cities stay at 4.
        PreferenceCache.getInstance().putLong("LastUpdateTime", System.currentTimeMillis() - 24 * 3600 * 1000L);
        Robolectric.buildActivity(MainTabActivity.class).setup();
        idle(Duration.ZERO);
        assertEquals(5, db.productDao().findAllList().size());
        assertEquals(4, db.officialCityDao().findAll().size());
    }

    /**
     * Copies product 5001 and city 110101 under new IDs and names, so the new rows carry the same
     * fields as the existing ones.
     */
    private static void addProductAndCity() {
        JsonObject product = server.state.find("products", "ID", 5001).deepCopy();
        product.addProperty("ID", 5005);
        product.addProperty("ShortName", "纯牛奶1L");
        server.state.table("products").add(product);
        JsonObject city = server.state.find("officialCitys", "ID", 110101).deepCopy();
        city.addProperty("ID", 110102);
        city.addProperty("Name", "西城区");
        server.state.table("officialCitys").add(city);
    }

    /** Back and 退出 ask first; 确定 drops the session and ends the app, which then opens on the login screen. */
    @Test
    public void exitAsksThenLogsOut() {
        Activity main = login("daogou1");
        // AL is set to true so that 退出 can be seen clearing it.
        PreferenceCache.getInstance().putBoolean("AL", true);
        main.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请确认是否退出应用？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(main.isFinishing());

        main.findViewById(R.id.ibt_peron).performClick();
        main.findViewById(R.id.ll_exit).performClick();
        assertFalse(PreferenceCache.getInstance().getBoolean("AL", false));
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // checkPermission allows everything, so only checkExit throws, and its message carries the
        // exit status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // fail is reached only if neither the click nor the tasks it posted ended the app.
            shadowOf(Looper.getMainLooper()).idle();
            fail("the app did not end");
        } catch (SecurityException exited) {
            assertEquals("exit 0", exited.getMessage());
        } finally {
            // Removed in finally so that later tests do not inherit the exit check.
            System.setSecurityManager(null);
        }
        assertTrue(main.isFinishing());
        // After the exit, AK is gone and a fresh launch lands on the login screen.
        assertNull(PreferenceCache.getInstance().getCachedObject("AK"));
        assertTrue(launch() instanceof LoginActivity);
    }
}
