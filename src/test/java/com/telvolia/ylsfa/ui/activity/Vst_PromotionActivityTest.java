/*
 * Drives the store-visit promotion screen through an own promotion and a competitor's and checks
 * the rows it stores locally. Save is tried after each step and must stop on the next missing
 * field: category and products for the own entry, the description for the competitor's. Reopening
 * the same visit must show the stored promotion again.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_Promotion;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The promotions seen on a store visit, own and competitors'. */
public class Vst_PromotionActivityTest extends AppTestBase {

    /**
     * Taps save and ties the refusal to its exact toast.
     */
    private static void save(Activity screen, String toast) {
        screen.findViewById(R.id.bt_Save).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * funBtn opens the type list; picking a type adds a promotion of that type to the current tab.
     */
    private static void add(Activity screen, String classify) {
        screen.findViewById(R.id.funBtn).performClick();
        VisitSteps.pick((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lst), classify);
    }

    @Test
    public void reportsAnOwnAndACompetitorsPromotion() {
        Activity main = login("daogou1");
        String visit = UUID.randomUUID().toString();
        Activity screen = VisitSteps.open(main, Vst_PromotionActivity.class, "Promotion", visit);
        add(screen, "新品推广");
        save(screen, "请确保本品产品品类填写完整！");
        screen.findViewById(R.id.tv_Classify).performClick();
        Dialog classify = ShadowDialog.getLatestDialog();
        VisitSteps.pick((ListView) classify.findViewById(R.id.lv_productClassify), "纯牛奶");
        classify.findViewById(R.id.bt_Save).performClick();
        save(screen, "请确保本品促销品项填写完整！");
        screen.findViewById(R.id.tv_Products).performClick();
        Dialog products = ShadowDialog.getLatestDialog();
        ExpandableListView groups = products.findViewById(R.id.el_product);
        idle(Duration.ZERO);
        // Group 0 is expanded so its product rows exist to be picked.
        groups.expandGroup(0);
        VisitSteps.pick(groups, "高钙奶250ml");
        products.findViewById(R.id.bt_Save).performClick();
        String end = LocalDate.now().plusDays(7).toString();
        pickDate(screen.findViewById(R.id.tv_EndDate), LocalDate.now().plusDays(7));
        screen.findViewById(R.id.tv_remark).performClick();
        Taps.type("买一箱送两盒");
        VisitSteps.takePhoto(screen);

        // Switching to the competitor tab before adding makes the next promotion a competitor's.
        screen.findViewById(R.id.rbt_other).performClick();
        add(screen, "节日促销");
        save(screen, "请确保竞品描述填写完整！");
        screen.findViewById(R.id.tv_remark).performClick();
        Taps.type("第二件半价");
        VisitSteps.takePhoto(screen);
        screen.findViewById(R.id.bt_Save).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        StringBuilder saved = new StringBuilder();
        for (VisitWorkItem_Promotion p : AppDatabase.getInstance().visitWorkItemDao().find(visit, "Promotion").getPromotions())
            saved.append(p.getBrand()).append('/').append(p.getActivityClassify()).append('/').append(p.getPDTClassify()).append('/')
                    .append(p.getProducts().isEmpty() ? "" : p.getProducts().get(0).getProduct()).append('/').append(p.getRemark()).append('/')
                    .append(AppDatabase.getInstance().pictureDao().find(p.getPhotosGUID()).getVisitGuid().equals(visit)).append(' ');
        // Each row is brand, activity type, category, first product, remark and whether its photo
        // belongs to this visit. The own entry has brand 1 and product 5002 for 高钙奶250ml; the
        // competitor's has brand 3, type 2 and no category or product.
        assertEquals("1/1/纯牛奶/5002/买一箱送两盒/true 3/2///第二件半价/true ", saved.toString());
        // The end date is stored as the ISO date string picked seven days ahead.
        assertEquals(end, AppDatabase.getInstance().visitWorkItemDao().find(visit, "Promotion").getPromotions().get(0).getEndDate());
        // the saved promotions come back
        screen = VisitSteps.open(main, Vst_PromotionActivity.class, "Promotion", visit);
        // The reopened list shows the own promotion's category, product, today's start, end date
        // and remark.
        assertTrue(describe(screen).contains("纯牛奶\n  高钙奶250ml ...\n  " + LocalDate.now() + "\n  至\n  " + end + "\n  买一箱送两盒"));
    }
}
