/*
 * Tests the stock count of a store visit. It filters the product list by search text, barcode
 * scan, tab and the category drawer, then records counts for two products and checks what the
 * local visit work item stores. shown reads the list's adapter, group by group and child by child,
 * and lists short names in display order. tab clicks a tab and expands every group so the rows can
 * be reached. The second test checks that saving with no quantities shows a prompt and stores
 * nothing for the visit.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_InventoryCheckDetail;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The stock count of a store visit. */
public class CM_CheckInventoryActivityTest extends AppTestBase {

    /** The products the list shows, by short name. */
    private static String shown(Activity screen) {
        // The adapter is read rather than the views, so children of collapsed groups are listed
        // too.
        ExpandableListAdapter list = ((ExpandableListView) screen.findViewById(R.id.el_pdt)).getExpandableListAdapter();
        StringBuilder out = new StringBuilder();
        for (int g = 0; g < list.getGroupCount(); g++)
            for (int c = 0; c < list.getChildrenCount(g); c++)
                out.append(((Product) list.getChild(g, c)).getShortName()).append(' ');
        // trim drops the trailing space; an empty list gives "".
        return out.toString().trim();
    }

    private static void tab(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Taps.expandAll(screen);
    }

    @Test
    public void countsTheStockByFreshnessAndProduceDate() {
        Activity main = login("daogou1");
        // A random visit ID means the work item looked up after saving can only come from this
        // test.
        String visit = UUID.randomUUID().toString();
        Activity screen = VisitSteps.open(main, CM_CheckInventoryActivity.class, "InventoryCheck", visit);
        assertEquals("纯牛奶250ml 高钙奶250ml 优酸乳250ml 原味酸奶200g", shown(screen));
        ((EditText) screen.findViewById(R.id.et_pdtname)).setText("ggn");
        assertEquals("高钙奶250ml", shown(screen));
        // A known barcode narrows the list to its product; an unknown one leaves a toast that
        // names the code.
        VisitSteps.scan(screen, R.id.ibt_scan, "16907992100031");
        assertEquals("原味酸奶200g", shown(screen));
        VisitSteps.scan(screen, R.id.ibt_scan, "6900000000000");
        assertEquals("未找到6900000000000对应的品项", ShadowToast.getTextOfLatestToast());
        tab(screen, R.id.rbt_have);
        assertEquals("纯牛奶250ml 高钙奶250ml 原味酸奶200g", shown(screen));
        tab(screen, R.id.rbt_must);
        assertEquals("纯牛奶250ml 原味酸奶200g", shown(screen));
        // Picking a category must close the drawer, and the list is expanded again before it is
        // read.
        screen.findViewById(R.id.iv_direct).performClick();
        idle(Duration.ZERO);
        VisitSteps.pick((ListView) screen.findViewById(R.id.lv_category), "液奶");
        assertFalse(((DrawerLayout) screen.findViewById(R.id.dl_checkinventory)).isDrawerOpen(Gravity.START));
        Taps.expandAll(screen);
        assertEquals("纯牛奶250ml 原味酸奶200g", shown(screen));

        // 1 case 6 cartons of fresh milk; 2 old yoghurts, made 18 days ago
        Taps.row(screen, R.id.el_pdt, "纯牛奶250ml").findViewById(R.id.ll_green).performClick();
        Taps.pick(1, 6);
        Taps.row(screen, R.id.el_pdt, "原味酸奶200g").findViewById(R.id.ll_red).performClick();
        // ISO date text, the same form the stored produce date is compared in.
        String made = LocalDate.now().minusDays(18).toString();
        Dialog count = ShadowDialog.getLatestDialog();
        pickDate(count.findViewById(R.id.tv_earliestDate), LocalDate.now().minusDays(18));
        ((EditText) count.findViewById(R.id.et_p)).setText("2");
        count.findViewById(R.id.btn_OK).performClick();
        screen.findViewById(R.id.funBtn).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        StringBuilder saved = new StringBuilder();
        for (VisitWorkItem_InventoryCheckDetail d : AppDatabase.getInstance().visitWorkItemDao().find(visit, "InventoryCheck").getInventoryCheck().getItems())
            saved.append(d.getProduct()).append('/').append(d.getStatus()).append('/').append(d.getQuantity()).append('/').append(d.getProduceDate()).append(' ');
        // Quantities are stored in single units: 1 case plus 6 is stored as 30, so a case of
        // product 5001 holds 24. The green entry has status 1, and the red entry has status 3 with
        // the picked date.
        assertEquals("5001/1/30/1900-01-01 5003/3/2/" + made + " ", saved.toString());

        // Reopening the same visit must load the saved counts and show the total again as cases
        // and units.
        screen = VisitSteps.open(main, CM_CheckInventoryActivity.class, "InventoryCheck", visit);
        Taps.expandAll(screen);
        assertTrue(describe(screen).contains("纯牛奶250ml\n  总库存：1箱6盒"));
    }

    @Test
    public void aCountWithoutQuantitiesIsNotSaved() {
        Activity main = login("daogou1");
        String visit = UUID.randomUUID().toString();
        Activity screen = VisitSteps.open(main, CM_CheckInventoryActivity.class, "InventoryCheck", visit);
        screen.findViewById(R.id.funBtn).performClick();
        assertEquals("请输入盘点数量", ShadowToast.getTextOfLatestToast());
        // null means no work item was written for the visit.
        assertNull(AppDatabase.getInstance().visitWorkItemDao().find(visit, "InventoryCheck"));
    }
}
