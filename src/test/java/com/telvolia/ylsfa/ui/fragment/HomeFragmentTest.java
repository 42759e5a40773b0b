/*
 * Robolectric tests of the home screen, built on AppTestBase's login, tap and wait helpers and its
 * fake server state. Each test logs in as a seeded account, drives the screen by clicks, then
 * checks what followed: the intent the activity started, the toast shown, the store saved in
 * PreferenceCache, or the rows of the local database. The third test edits the server's tables
 * before logging in.
 */
package com.telvolia.ylsfa.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.telvolia.mcsappframework.R;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.SupplierProduct;
import com.telvolia.ylsfa.ui.activity.LoadURLActivity;
import com.telvolia.ylsfa.ui.activity.SignInActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's modules and its store switch. */
public class HomeFragmentTest extends AppTestBase {

    /** A home module starts its screen with the module's Params and name and the store worked in. */
    @Test
    public void homeModuleStartsItsScreenWithTheStore() {
        Activity main = login("daogou1");
        tapModule(main, "上班签到");
        // The shadow hands back the next intent in the queue of those main started, or null when
        // none is left.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1", started.getStringExtra("Params"));
        assertEquals("", started.getStringExtra("Params2"));
        assertEquals("上班签到", started.getStringExtra("ModuleName"));
        assertEquals(1001, ((ClientInfo) started.getSerializableExtra("RT")).getID());
    }

    /** 上班门店 switches the store worked in and loads the products its supplier supplies. */
    @Test
    public void storeSwitchLoadsTheNewStoresProducts() {
        Activity choice = login("daogou2");
        // For daogou2 the login ends on a choice screen; bt_next confirms it, and next(choice)
        // takes the activity it started.
        choice.findViewById(com.telvolia.ylsfa.R.id.bt_next).performClick();
        Activity main = next(choice);
        // Products load in the background: awaitLoading waits for that work, then idling the main
        // looper lets its callbacks finish before the rows are counted.
        awaitLoading();
        idle(Duration.ZERO);
        assertEquals(3, AppDatabase.getInstance().supplierProductDao().findAll().size());

        Button store = main.findViewById(com.telvolia.ylsfa.R.id.bt_supplier);
        assertEquals("上班门店:物美双井", store.getText().toString());
        store.performClick();
        // The store list opens in a popup window, taken as the application's latest popup; its
        // list id comes from the framework's R, not the app's.
        ListView stores = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lst);
        // Position 1 is the second store of the list, which the next checks expect to be 京客隆和平里
        // with ID 1003.
        stores.performItemClick(null, 1, 1);
        assertEquals("上班门店:京客隆和平里", store.getText().toString());
        assertEquals(1003, ((ClientInfo) PreferenceCache.getInstance().getObject("ClientInfo")).getID());
        awaitLoading();
        idle(Duration.ZERO);
        StringBuilder products = new StringBuilder();
        for (SupplierProduct p : AppDatabase.getInstance().supplierProductDao().findAll())
            products.append(p.getClient()).append('/').append(p.getProduct()).append(' ');
        // Each product adds "client/product " with a trailing space; only supplier 502's two rows
        // remain, so the first store's three rows were replaced, not added to.
        assertEquals("502/5001 502/5004 ", products.toString());
    }

    /** A module whose screen this version lacks is refused; a web module opens its page. */
    @Test
    public void unknownModuleIsRefusedAndWebModuleOpensItsPage() {
        JsonObject unknown = server.state.find("modules", "ID", 101).deepCopy();
        unknown.addProperty("ID", 199);
        unknown.addProperty("Name", "车销开单");
        unknown.addProperty("ActivityName", "VehicleSaleActivity");
        server.state.table("modules").add(unknown);
        // Adds ID 120 to daogou1's home set; both edits come before login, so the lists fetched at
        // login include them.
        server.state.find("accounts", "UserName", "daogou1").getAsJsonArray("HomeModules").add(new JsonPrimitive(120));
        Activity main = login("daogou1");
        // With activity checking on, starting an activity that cannot be resolved throws instead
        // of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        tapModule(main, "车销开单");
        assertEquals("当前版本暂不支持此模块！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        tapModule(main, "陈列标准");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoadURLActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(100, started.getIntExtra("flag", 0));
        assertTrue(started.getStringExtra("TOURL").endsWith("&PageID=120&AuthKey="
                + PreferenceCache.getInstance().getCachedObject("AK")));
    }
}
