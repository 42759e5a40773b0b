/*
 * Walks the purchase-suggestion flow on a screen tall enough to lay out every product row. Opening
 * the module first asks for the day's count. The test accepts, declines the prompt about unsigned
 * receipts, enters 20 for one product and submits the count. Reopening the module must then show
 * no new dialog, and the list shows the counted, suggested and ordered amounts. One product's
 * order is changed, the order is saved with a remark, and the last row in the orders table is
 * checked item by item.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.telvolia.ylsfa.ui.activity.Taps.answer;
import static com.telvolia.ylsfa.ui.activity.Taps.expandAll;
import static com.telvolia.ylsfa.ui.activity.Taps.pick;
import static com.telvolia.ylsfa.ui.activity.Taps.row;
import static com.telvolia.ylsfa.ui.activity.Taps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** After the day's count, the suggested quantities, edited and placed as an order (on a tall screen that shows them all). */
@Config(qualifiers = "h960dp")
public class RetailerSuggestsActivityTest extends AppTestBase {

    @Test
    public void ordersTheSuggestedQuantitiesAfterTheDaysCount() {
        Activity main = login("daogou1");
        Activity suggests = openModule(main, "进货建议");
        answer("今日还未盘点，是否前去盘点？", DialogInterface.BUTTON_POSITIVE);
        Activity count = next(suggests);
        idle(Duration.ofSeconds(1));
        answer("有未签收的收货单，是否前去签收？", DialogInterface.BUTTON_NEGATIVE);
        idle(Duration.ofSeconds(1));
        expandAll(count);
        row(count, R.id.el_pdt, "纯牛奶250ml").findViewById(R.id.tv_greenquantityT).performClick();
        type("20");
        count.findViewById(R.id.funBtn).performClick();
        idle(Duration.ofSeconds(1));

        // Keeps the latest dialog so far; the assertSame below proves that reopening the module
        // raised no new dialog.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        suggests = openModule(main, "进货建议");
        idle(Duration.ofSeconds(1));
        assertSame("counted today: no prompt", prompt, ShadowAlertDialog.getLatestAlertDialog());
        expandAll(suggests);
        String shown = describe(suggests);
        // The row's text runs in view order: the labels first, then 20盒 counted, then 2箱10盒
        // suggested and the same 2箱10盒 ordered.
        assertTrue(shown, shown.contains("纯牛奶250ml\n  盘点\n  建议\n  订货\n  20盒\n  2箱10盒\n  2箱10盒"));
        row(suggests, R.id.el_pdt, "原味酸奶200g").findViewById(R.id.tv_Book).performClick();
        pick(2, 6);
        suggests.findViewById(R.id.funBtn).performClick();

        Activity order = next(suggests);
        ((EditText) order.findViewById(R.id.et_remark)).setText("周五前送到");
        order.findViewById(R.id.bt_Save).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(suggests.isFinishing() && order.isFinishing());
        JsonArray orders = server.state.table("orders");
        // The order just placed is taken to be the last entry in the table.
        JsonObject placed = orders.get(orders.size() - 1).getAsJsonObject();
        StringBuilder items = new StringBuilder();
        for (JsonElement e : placed.getAsJsonArray("Items"))
            items.append(e.getAsJsonObject().get("Product").getAsInt()).append(':').append(e.getAsJsonObject().get("BookQuantity").getAsInt()).append(' ');
        // The string fixes both the order of the items and each BookQuantity, so a reordering of
        // the items also fails the check.
        assertEquals("5003:30 5001:58 5002:24 ", items.toString());
        assertEquals("周五前送到", placed.get("Remark").getAsString());
    }
}
