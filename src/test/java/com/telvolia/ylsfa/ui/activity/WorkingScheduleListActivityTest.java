/*
 * Tests the promoter's weekly schedule list and its detail screen against the server's schedules
 * table. addNextWeek accepts what the add dialog proposes, a morning shift for each day from next
 * Monday to Sunday. The detail screen edits a plan's shifts, saves them and submits the plan. The
 * second test checks the date and time rules that make the add dialog and the shift dialog refuse
 * input. click idles after each tap so that work the tap posts has run before the next assertion.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A promoter's weekly shift plans. */
public class WorkingScheduleListActivityTest extends AppTestBase {

    static void click(View view) {
        view.performClick();
        idle(Duration.ZERO);
    }

    /** Adds the plan the 新增 dialog proposes: one morning shift a day next Monday to Sunday. */
    static void addNextWeek(Activity plans) {
        click(plans.findViewById(R.id.bt_add));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialogadd));
    }

    @Test
    public void plansNextWeekEditsSavesAndSubmits() {
        Activity plans = openModule(login("daogou1"), "排班计划");
        ListView list = plans.findViewById(R.id.pslv_WorkingSchedule);
        assertTrue(describe(plans), describe(plans).contains("李娜\n  审核通过"));
        addNextWeek(plans);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The list held one plan before, the approved one, so the new plan makes two.
        assertEquals(2, list.getCount());
        JsonArray schedules = server.state.table("schedules");
        JsonObject plan = schedules.get(schedules.size() - 1).getAsJsonObject();
        // with(MONDAY) moves to this week's Monday and plusWeeks(1) to the next one, the day the
        // proposed plan begins.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1);
        assertEquals(monday + "T00:00:00", plan.get("BeginDate").getAsString());
        // The delete button is taken from a view the adapter builds for row 1; tapping it removes
        // the plan from both the list and the server table.
        click(list.getAdapter().getView(1, null, list).findViewById(R.id.tv_delete));
        assertEquals(1, list.getCount());
        assertTrue(!schedules.contains(plan));

        addNextWeek(plans);
        // Row 1 is the plan just added again.
        list.performItemClick(null, 1, 0);
        Activity detail = next(plans);
        ListView entries = detail.findViewById(R.id.pslv_detail);
        // Monday becomes an afternoon shift, and Tuesday gets an evening shift besides its morning one
        entries.performItemClick(null, 0, 0);
        Dialog entry = ShadowDialog.getLatestDialog();
        entry.findViewById(R.id.tv_afternoon).performClick();
        click(entry.findViewById(R.id.bt_dialogsave));
        entries.performItemClick(null, 1, 0);
        entry = ShadowDialog.getLatestDialog();
        entry.findViewById(R.id.tv_evening).performClick();
        click(entry.findViewById(R.id.bt_dialogadd));
        // Seven daily shifts plus Tuesday's extra one make eight.
        assertEquals(8, entries.getCount());
        click(detail.findViewById(R.id.bt_save));
        plan = schedules.get(schedules.size() - 1).getAsJsonObject();
        JsonArray items = plan.getAsJsonArray("Items");
        assertEquals(8, items.size());
        assertEquals("中班", items.get(0).getAsJsonObject().get("ClassifyName").getAsString());
        // Item 2 is the shift added on Tuesday, the day after Monday, beginning at 15:00.
        assertEquals(monday.plusDays(1) + "T15:00:00", items.get(2).getAsJsonObject().get("BeginTime").getAsString());

        // back on the list, reloaded, the saved plan opens for submitting
        detail.finish();
        // Finishing the detail screen and searching again reloads the list from the server before
        // the plan is reopened.
        click(plans.findViewById(R.id.bt_Search));
        list.performItemClick(null, 1, 0);
        detail = next(plans);
        detail.findViewById(R.id.bt_submit).performClick();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Submitting sets the plan's State to 2, which the list shows as 提交未审核.
        assertEquals(2, plan.get("State").getAsInt());
        click(plans.findViewById(R.id.bt_Search));
        assertTrue(describe(plans), describe(plans).contains("李娜\n  提交未审核"));
    }

    /** Sets time in the time picker a tap on field opens. */
    static void pickTime(View field, int hour, int minute) {
        field.performClick();
        // The picker is taken as the latest dialog, so field must open a TimePickerDialog.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void refusesPlansAndShiftsThatStartTooEarlyOrClash() {
        Activity plans = openModule(login("daogou1"), "排班计划");
        click(plans.findViewById(R.id.bt_add));
        Dialog add = ShadowDialog.getLatestDialog();
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1);
        // Yesterday is refused as earlier than today; a begin a week after next Monday is then
        // refused as later than the end date the dialog holds.
        pickDate(add.findViewById(R.id.dialog_BeginDate), LocalDate.now().minusDays(1));
        click(add.findViewById(R.id.bt_dialogadd));
        assertEquals("开始时间小于当日时间", ShadowToast.getTextOfLatestToast());
        pickDate(add.findViewById(R.id.dialog_BeginDate), monday.plusWeeks(1));
        click(add.findViewById(R.id.bt_dialogadd));
        assertEquals("开始时间不能大于截止时间", ShadowToast.getTextOfLatestToast());
        // Today falls in a week a listed plan already covers, so it clashes.
        pickDate(add.findViewById(R.id.dialog_BeginDate), LocalDate.now());
        click(add.findViewById(R.id.bt_dialogadd));
        assertEquals("所选时间与列表中时间重合", ShadowToast.getTextOfLatestToast());
        // The table still has 3 rows, so none of the refused plans was sent.
        assertEquals(3, server.state.table("schedules").size());

        pickDate(add.findViewById(R.id.dialog_BeginDate), monday);
        click(add.findViewById(R.id.bt_dialogadd));
        ((ListView) plans.findViewById(R.id.pslv_WorkingSchedule)).performItemClick(null, 1, 0);
        Activity detail = next(plans);
        ListView entries = detail.findViewById(R.id.pslv_detail);
        entries.performItemClick(null, 0, 0);
        Dialog entry = ShadowDialog.getLatestDialog();
        // A 20:00 start is later than the shift's end and is refused on save.
        pickTime(entry.findViewById(R.id.tv_BeginTime), 20, 0);
        click(entry.findViewById(R.id.bt_dialogsave));
        assertEquals("上班时间不能大于下班时间", ShadowToast.getTextOfLatestToast());
        pickTime(entry.findViewById(R.id.tv_BeginTime), 14, 0);
        // A 14:00 shift added beside Monday's clashes with one already listed, so the list keeps
        // its seven shifts.
        click(entry.findViewById(R.id.bt_dialogadd));
        assertEquals("所选时间与列表中时间重合", ShadowToast.getTextOfLatestToast());
        assertEquals(7, entries.getCount());
    }
}
