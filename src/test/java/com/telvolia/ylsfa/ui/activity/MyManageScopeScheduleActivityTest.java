/*
 * Follows a weekly plan through review. The supervisor dudao1 lists the plans, moves between
 * weeks, and approves or rejects 王芳's plan. After a rejection, the promoter daogou2 logs in on the
 * same device, is refused a start time in the past, and submits again. The helpers search by text
 * and by staff name because the review screen's lists sit inside the pages of a tab pager. Each
 * server-side effect is checked on the schedule record with ID 2.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.WorkingSchedule;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;

import static com.telvolia.ylsfa.ui.activity.WorkingScheduleListActivityTest.click;
import static com.telvolia.ylsfa.ui.activity.WorkingScheduleListActivityTest.pickTime;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The supervisor's review of the plans of the promoters in their charge. */
public class MyManageScopeScheduleActivityTest extends AppTestBase {

    /** Taps the view in root whose text is text. */
    private static boolean tap(View root, String text) {
        // Depth-first search: the first TextView with exactly this text, in child order, is
        // clicked and the search stops.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            click(root);
            return true;
        }
        // The instanceof test in the loop condition ends the loop at once for a leaf view.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++)
            if (tap(((ViewGroup) root).getChildAt(i), text))
                return true;
        return false;
    }

    /** Opens the plan of staff in the tab pages of the review screen. */
    private static Activity openPlanOf(Activity review, String staff) {
        // Every child of the pager is taken to be a ListView of WorkingSchedule. The first plan
        // whose staff name matches is clicked, in whichever page holds it.
        ViewGroup pages = review.findViewById(R.id.vp_fragment);
        for (int i = 0; i < pages.getChildCount(); i++) {
            ListView list = (ListView) pages.getChildAt(i);
            for (int j = 0; j < list.getCount(); j++) {
                if (((WorkingSchedule) list.getItemAtPosition(j)).getRelateStaffName().equals(staff)) {
                    list.performItemClick(null, j, 0);
                    return next(review);
                }
            }
        }
        throw new AssertionError("no plan of " + staff);
    }

    @Test
    public void reviewsTheWeeksTabByTabAndApproves() {
        Activity review = openModule(login("dudao1"), "审核排班");
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        String thisWeek = monday + " ~ " + monday.plusDays(6);
        // The range runs from this week's Monday to Monday plus six days, so it holds on any day
        // the test runs.
        assertTrue(describe(review), describe(review).contains(thisWeek + "\n  李娜\n  审核通过\n  " + thisWeek + "\n  王芳\n  提交未审核"));
        assertTrue(tap(review.getWindow().getDecorView(), "上周"));
        // After 上周, the begin date shows last week's Monday, and the range ends the day before
        // this Monday.
        assertEquals(monday.minusWeeks(1).toString(), ((TextView) review.findViewById(R.id.tv_BeginDate)).getText().toString());
        assertTrue(describe(review), describe(review).contains(monday.minusWeeks(1) + " ~ " + monday.minusDays(1) + "\n  李娜\n  审核通过"));
        assertTrue(tap(review.getWindow().getDecorView(), "本周"));

        Activity plan = openPlanOf(review, "王芳");
        assertEquals(View.VISIBLE, plan.findViewById(R.id.bt_Approve).getVisibility());
        click(plan.findViewById(R.id.bt_Approve));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(describe(plan), describe(plan).contains("王芳\n  审核通过"));
        JsonObject schedule = server.state.find("schedules", "ID", 2);
        // After the approval, the server record has State 3 and ApproveStaff 201.
        assertEquals(3, schedule.get("State").getAsInt());
        assertEquals(201, schedule.get("ApproveStaff").getAsInt());
    }

    /** A rejected plan goes back to its promoter, who may change it (not into the past) and submit it again. */
    @Test
    public void rejectedPlanGoesBackToThePromoter() {
        Activity review = openModule(login("dudao1"), "审核排班");
        Activity plan = openPlanOf(review, "王芳");
        click(plan.findViewById(R.id.bt_UnApprove));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(describe(plan), describe(plan).contains("王芳\n  审核不通过"));
        JsonObject schedule = server.state.find("schedules", "ID", 2);
        // After the rejection, State is 9. The same object is read again after the resubmission.
        assertEquals(9, schedule.get("State").getAsInt());

        PreferenceCache.getInstance().remove("AK");
        // the promoter logs in on the same device, confirming the switch of account
        Activity login = login("daogou2");
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        awaitLoading();
        Activity choice = next(login);
        click(choice.findViewById(R.id.bt_next));
        Activity plans = openModule(next(choice), "排班计划");
        assertTrue(describe(plans), describe(plans).contains("王芳\n  审核不通过"));
        ((ListView) plans.findViewById(R.id.pslv_WorkingSchedule)).performItemClick(null, 0, 0);
        plan = next(plans);
        ListView entries = plan.findViewById(R.id.pslv_detail);
        // The row index is the day of week minus one: Thursday has value 4, so row 3.
        entries.performItemClick(null, LocalDate.now().getDayOfWeek().getValue() - 1, 0);
        Dialog entry = ShadowDialog.getLatestDialog();
        // A start of 00:00 today lies before now, so the save is refused with the toast.
        pickTime(entry.findViewById(R.id.tv_BeginTime), 0, 0);
        click(entry.findViewById(R.id.bt_dialogsave));
        assertEquals("上班时间不能在当前时间之前", ShadowToast.getTextOfLatestToast());
        entry.cancel();
        plan.findViewById(R.id.bt_submit).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // After the promoter's new submission, State is back at 2.
        assertEquals(2, schedule.get("State").getAsInt());
    }
}
