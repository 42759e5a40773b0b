/*
 * Tests the store's stock-count module opened from the main screen. open logs in, opens the
 * module, and answers the question about an unsigned delivery: accepting leads to the delivery
 * list and finishes the count, and declining keeps the count open. The other tests check which
 * products each tab, the search field, a scan and the category drawer show. They also check that
 * counts typed per freshness band are sent to the stub server as one check for client 1001, with
 * one item per product and band.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvolia.mcsappframework.qrcode.QRCodeActivityTest;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.telvolia.ylsfa.ui.activity.Taps.answer;
import static com.telvolia.ylsfa.ui.activity.Taps.expandAll;
import static com.telvolia.ylsfa.ui.activity.Taps.row;
import static com.telvolia.ylsfa.ui.activity.Taps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The store's stock count, its product lists by tab, search, scan and category, and the counts by freshness band. */
public class CheckInventoryActivityTest extends AppTestBase {

    /**
     * Expands every group before describing, so child rows appear in the returned text.
     */
    private static String tab(Activity count, int tab) {
        count.findViewById(tab).performClick();
        idle(Duration.ZERO);
        expandAll(count);
        return describe(count);
    }

    /**
     * The exact question text; answer finds the dialog by this text.
     */
    private static final String UNSIGNED = "有未签收的收货单，是否前去签收？";

    /** Opens the count and answers the question on the store's unsigned delivery with button. */
    private static Activity open(int button) {
        Activity count = openModule(login("daogou1"), "库存盘点");
        // The first idle lets the question appear; the second lets the screen settle after the
        // answer.
        idle(Duration.ofSeconds(1));
        answer(UNSIGNED, button);
        idle(Duration.ofSeconds(1));
        return count;
    }

    @Test
    public void anUnsignedDeliveryIsOfferedFirst() {
        Activity count = open(DialogInterface.BUTTON_POSITIVE);
        assertTrue(next(count) instanceof DeliveryListActivity);
        assertTrue(count.isFinishing());
    }

    @Test
    public void findsTheStoresProductsByTabSearchScanAndCategory() {
        Activity count = open(DialogInterface.BUTTON_NEGATIVE);
        String must = tab(count, R.id.rbt_must);
        // The description is passed as the message, so a failing check shows what was on screen.
        assertTrue(must, must.contains("原味酸奶200g") && must.contains("纯牛奶250ml") && !must.contains("高钙奶250ml"));
        String carried = tab(count, R.id.rbt_have);
        assertTrue(carried, carried.contains("高钙奶250ml") && !carried.contains("优酸乳250ml"));
        String all = tab(count, R.id.rbt_all);
        assertTrue(all, all.contains("优酸乳250ml"));

        ((EditText) count.findViewById(R.id.et_pdtname)).setText("高钙");
        idle(Duration.ZERO);
        assertTrue(describe(count).contains("高钙奶250ml") && !describe(count).contains("纯牛奶250ml"));
        // A scan replaces the search result: the yoghurt shows and the searched product no longer
        // does.
        QRCodeActivityTest.scan(count, "6907992100034");
        assertTrue(describe(count).contains("原味酸奶200g") && !describe(count).contains("高钙奶250ml"));

        count.findViewById(R.id.iv_direct).performClick();
        idle(Duration.ZERO);
        row(count, R.id.lv_category, "液奶").performClick();
        idle(Duration.ZERO);
        assertFalse(((DrawerLayout) count.findViewById(R.id.dl_checkinventory)).isDrawerOpen(Gravity.START));
        assertTrue(describe(count), describe(count).contains("高钙奶250ml") && describe(count).contains("优酸乳250ml"));
    }

    @Test
    public void countsTheStockByFreshnessBand() {
        Activity count = open(DialogInterface.BUTTON_NEGATIVE);
        // Submitting before any count is entered only shows the prompt.
        count.findViewById(R.id.funBtn).performClick();
        assertEquals("请输入盘点数量", ShadowToast.getTextOfLatestToast());

        expandAll(count);
        row(count, R.id.el_pdt, "纯牛奶250ml").findViewById(R.id.ll_header).performClick();
        row(count, R.id.el_pdt, "纯牛奶250ml").findViewById(R.id.tv_greenquantityT).performClick();
        type("20");
        row(count, R.id.el_pdt, "纯牛奶250ml").findViewById(R.id.tv_yellowquantityT).performClick();
        type("4");
        row(count, R.id.el_pdt, "原味酸奶200g").findViewById(R.id.tv_redquantityT).performClick();
        type("3");
        // Green 20 plus yellow 4 gives the expected total of 24.
        assertTrue(describe(count), describe(count).contains("纯牛奶250ml\n  总库存：24件"));
        count.findViewById(R.id.funBtn).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals("盘点成功", ShadowToast.getTextOfLatestToast());
        assertTrue(count.isFinishing());

        JsonArray checks = server.state.table("inventoryChecks");
        // The last entry in the table is the check this test just sent.
        JsonObject check = checks.get(checks.size() - 1).getAsJsonObject();
        StringBuilder items = new StringBuilder();
        for (JsonElement e : check.getAsJsonArray("Items")) {
            JsonObject i = e.getAsJsonObject();
            items.append(i.get("Product").getAsInt()).append('/').append(i.get("Status").getAsInt()).append('/').append(i.get("Quantity").getAsInt()).append(' ');
        }
        assertEquals(1001, check.get("Client").getAsInt());
        // Band statuses are green 1, yellow 2 and red 3; the yoghurt's red item is expected first,
        // although it was typed last.
        assertEquals("5003/3/3 5001/1/20 5001/2/4 ", items.toString());
    }
}
