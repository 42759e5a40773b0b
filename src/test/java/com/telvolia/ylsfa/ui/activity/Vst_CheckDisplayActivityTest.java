/*
 * Drives the store-visit display-check screen through an own and a competitor flow and checks what
 * it stores in the local database. The screen opens for a fresh visit GUID, so it first shows the
 * store's last visit. Each save attempt must stop on the next incomplete field until every photo,
 * purity and tier count is filled. A second test deletes the synced dictionaries and expects both
 * this screen and the promotion screen to refuse to open.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.Picture;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_DisplayCheck;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The display check of a store visit. */
public class Vst_CheckDisplayActivityTest extends AppTestBase {

    /**
     * Taps save and asserts the latest toast, so each refusal is tied to its exact message; a save
     * that succeeds is checked through the activity's finishing state instead.
     */
    private static void save(Activity screen, String toast) {
        screen.findViewById(R.id.bt_Save).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checksTheLastVisitsDisplaysAndAddsAScannedFreezer() {
        Activity main = login("daogou1");
        String visit = UUID.randomUUID().toString();
        Activity screen = VisitSteps.open(main, Vst_CheckDisplayActivity.class, "DisplayCheck", visit);
        ListView overview = screen.findViewById(R.id.lv_overview);
        // the last visit's own freezer, the store's (given) one, its photos to be taken anew
        assertEquals(1, overview.getCount());
        assertEquals("BG1001-01", ((TextView) screen.findViewById(R.id.tv_EquipmentCode)).getText().toString());
        assertEquals(1, AppDatabase.getInstance().equipmentGivenDao().findByClient(1001).size());
        // Refused first because the own display has no current photo yet; the photo taken next
        // clears that check.
        save(screen, "请确保本品陈列实时照片填写完整！");
        VisitSteps.takePhoto(screen);

        screen.findViewById(R.id.funBtn).performClick();
        VisitSteps.pick((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lst), "冰柜");
        // Picking the freezer type in the add dialog appends a second entry to the overview.
        assertEquals(2, overview.getCount());
        VisitSteps.scan(screen, R.id.ibtn_ScanCode, "BG1001-02");
        save(screen, "请确保冰柜纯度填写完整！");
        screen.findViewById(R.id.bt_EquipmentPurity).performClick();
        // The purity choices open in a popup window, not a dialog, so the list is taken from the
        // application's latest popup.
        VisitSteps.pick((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lst), "80");
        screen.findViewById(R.id.tv_TierCount).performClick();
        Taps.type("3");
        VisitSteps.takePhoto(screen);
        screen.findViewById(R.id.tv_Classify).performClick();
        Dialog classify = ShadowDialog.getLatestDialog();
        VisitSteps.pick((ListView) classify.findViewById(R.id.lv_productClassify), "纯牛奶");
        classify.findViewById(R.id.bt_Save).performClick();

        screen.findViewById(R.id.rbt_other).performClick();
        idle(Duration.ZERO);
        assertTrue(describe(screen).contains("蒙牛风幕柜两组"));
        save(screen, "请确保竞品陈列实时照片填写完整！");
        VisitSteps.takePhoto(screen);
        // No toast is checked here: with all photos present, the save closes the screen with
        // RESULT_OK.
        screen.findViewById(R.id.bt_Save).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        StringBuilder saved = new StringBuilder();
        for (VisitWorkItem_DisplayCheck c : AppDatabase.getInstance().visitWorkItemDao().find(visit, "DisplayCheck").getDisplayChecks())
            saved.append(c.getDisplayType()).append(c.getEquipmentCode()).append(c.getEquipmentPurity()).append(c.getTierCount())
                    .append(AppDatabase.getInstance().pictureDao().find(c.getPhotosGUID()).getVisitGuid().equals(visit)).append(' ');
        // Each entry is display type, freezer code, purity, tier count and whether its photo row
        // belongs to this visit. In 1BG1001-02803true, the 80 and 3 are the purity picked and the
        // tier count typed above. The 904 of the first freezer was never entered, so it comes with
        // the last visit's row. The competitor entry starts with display type 3.
        assertEquals("1BG1001-01904true 1BG1001-02803true 30true ", saved.toString());
        // the saved checks come back, not the last visit's
        screen = VisitSteps.open(main, Vst_CheckDisplayActivity.class, "DisplayCheck", visit);
        assertEquals(2, ((ListView) screen.findViewById(R.id.lv_overview)).getCount());
    }

    @Test
    public void visitScreensNeedTheSyncedDictionaries() {
        Activity main = login("daogou1");
        AppDatabase.getInstance().dicDataItemDao().delete("VST_DisplayType");
        AppDatabase.getInstance().dicDataItemDao().delete("VST_PromotionType");
        // Both screens read the two deleted dictionaries, and each must toast and finish rather
        // than show an empty form.
        for (Class<? extends Activity> type : new Class[]{Vst_CheckDisplayActivity.class, Vst_PromotionActivity.class}) {
            Activity screen = VisitSteps.open(main, type, "Step", UUID.randomUUID().toString());
            assertEquals("基础数据为空！请同步数据后在试！", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
        }
    }
}
