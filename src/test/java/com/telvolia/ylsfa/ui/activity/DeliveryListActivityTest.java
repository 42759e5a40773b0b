/*
 * Tests receiving a delivery. The list hides FH6001, and FH7001 opens showing shipped and received
 * quantities. A received quantity above what was shipped is refused, while 1 case and 20 units is
 * accepted and confirmed. The test then checks the server's state and sign-in quantities. Finally
 * the delivery has moved from the to-sign tab to the signed tab, where it opens with no submit
 * button.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.google.gson.JsonObject;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.telvolia.ylsfa.ui.activity.Taps.answer;
import static com.telvolia.ylsfa.ui.activity.Taps.pick;
import static com.telvolia.ylsfa.ui.activity.Taps.row;
import static com.telvolia.ylsfa.ui.activity.Taps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A delivery to the store received with the quantities that arrived. */
public class DeliveryListActivityTest extends AppTestBase {

    @Test
    public void receivesADeliveryWithTheQuantitiesThatArrived() {
        Activity list = openModule(login("daogou1"), "商务签收");
        idle(Duration.ofSeconds(1));
        assertFalse(describe(list).contains("FH6001"));
        tapRow(list, R.id.lv_delivery, "单号:FH7001");
        idle(Duration.ofSeconds(1));
        Activity receipt = next(list);
        String shown = describe(receipt);
        assertTrue(shown, shown.contains("纯牛奶250ml\n  2箱\n  2箱") && shown.contains("原味酸奶200g\n  2箱6瓶\n  2箱6瓶"));

        row(receipt, R.id.lv_list, "纯牛奶250ml").findViewById(R.id.tv_SignIn).performClick();
        // 3 cases is more than the 2 shipped, so it is refused with a toast.
        pick(3, 0);
        assertEquals("实收数量不能大于发货数量！", ShadowToast.getTextOfLatestToast());
        row(receipt, R.id.lv_list, "纯牛奶250ml").findViewById(R.id.tv_SignIn).performClick();
        pick(1, 20);
        receipt.findViewById(R.id.bt_submit).performClick();
        answer("确认之后数量不可修改，确定继续？", DialogInterface.BUTTON_POSITIVE);
        idle(Duration.ofSeconds(1));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(receipt.isFinishing());
        JsonObject received = server.state.find("deliveries", "DMSID", "DMS-7001");
        assertEquals(4, received.get("State").getAsInt());
        // 1 case and 20 units is stored as 44, so a case of milk holds 24. The untouched yoghurt
        // keeps 30, which is 2 cases plus 6, so a case of it holds 12.
        assertEquals("[44, 30]", "[" + received.getAsJsonArray("Items").get(0).getAsJsonObject().get("SignInQuantity").getAsInt()
                + ", " + received.getAsJsonArray("Items").get(1).getAsJsonObject().get("SignInQuantity").getAsInt() + "]");

        list.findViewById(R.id.rbt_needsignin).performClick();
        idle(Duration.ofSeconds(1));
        assertFalse(describe(list).contains("FH7001"));
        list.findViewById(R.id.rbt_signed).performClick();
        idle(Duration.ofSeconds(1));
        tapRow(list, R.id.lv_delivery, "单号:FH7001");
        Activity done = next(list);
        assertTrue(describe(done), describe(done).contains("纯牛奶250ml\n  2箱\n  1箱20盒"));
        // A signed delivery opens with its submit button hidden.
        assertEquals(View.GONE, done.findViewById(R.id.bt_submit).getVisibility());
    }
}
