/*
 * Runs the order list screen against the test server as daogou1. It checks which orders show for
 * the default date range and for a begin date three days back. The first test opens an approved
 * order, whose save button is hidden, then cancels a waiting one and checks the toast, the stored
 * reason and the refreshed status. The second test approves the order on the server after its
 * screen has opened, so the cancel must fail and the screen must stay open.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import static com.telvolia.ylsfa.ui.activity.Taps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The store's orders by date, and cancelling one that waits for approval. */
public class OrderListActivityTest extends AppTestBase {

    @Test
    public void listsOrdersByDateAndCancelsAWaitingOne() {
        Activity list = openModule(login("daogou1"), "订单查询");
        idle(Duration.ofSeconds(1));
        // Only DD000002 shows at first; DD000001 appears once the begin date moves three days
        // back.
        assertTrue(describe(list), describe(list).contains("DD000002") && !describe(list).contains("DD000001"));
        pickDate(list.findViewById(R.id.tv_BeginDate), LocalDate.now().minusDays(3));
        list.findViewById(R.id.bt_Search).performClick();
        idle(Duration.ofSeconds(1));
        assertTrue(describe(list), describe(list).contains("DD000001\n  已审核\n  常规订单(导购下单)"));

        tapRow(list, R.id.lv_list, "DD000001");
        Activity approved = next(list);
        assertEquals(View.GONE, approved.findViewById(R.id.bt_Save).getVisibility());

        tapRow(list, R.id.lv_list, "DD000002");
        Activity order = next(list);
        assertTrue(describe(order), describe(order).contains("原味酸奶200g\n  2箱6瓶"));
        ((EditText) order.findViewById(R.id.et_remark)).setText("门店暂停进货");
        order.findViewById(R.id.bt_Save).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The order is read straight from server.state, so the remark typed above must come back
        // as that order's CancelReason.
        assertEquals("门店暂停进货", server.state.find("orders", "ID", 2).get("CancelReason").getAsString());
        list.findViewById(R.id.bt_Search).performClick();
        idle(Duration.ofSeconds(1));
        assertTrue(describe(list), describe(list).contains("DD000002\n  已取消"));
    }

    @Test
    public void anOrderApprovedMeanwhileIsNotCancelled() {
        Activity list = openModule(login("daogou1"), "订单查询");
        idle(Duration.ofSeconds(1));
        tapRow(list, R.id.lv_list, "DD000002");
        Activity order = next(list);
        // The order is marked approved only after its screen has loaded, so the screen still
        // offers cancel and the save request meets the new state.
        server.state.find("orders", "ID", 2).addProperty("State", 3);
        server.state.find("orders", "ID", 2).addProperty("StateName", "已审核");
        order.findViewById(R.id.bt_Save).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals("订单已审核，不能取消", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
    }
}
