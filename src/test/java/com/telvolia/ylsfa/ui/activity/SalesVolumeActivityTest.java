/*
 * Tests the sales volume report screens against the server's salesVolumes table. todaysReport()
 * finds staff 101's row inserted today, or null. items() turns a row into Product:Quantity pairs
 * so a whole report is checked as one string. report() taps the list's function button and expands
 * the products on the screen it opens. The first test tries an empty save, then creates, edits and
 * deletes today's report. The second test checks that another person's report and a five-day-old
 * report open read-only with a warning toast.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import static com.telvolia.ylsfa.ui.activity.Taps.answer;
import static com.telvolia.ylsfa.ui.activity.Taps.expandAll;
import static com.telvolia.ylsfa.ui.activity.Taps.pick;
import static com.telvolia.ylsfa.ui.activity.Taps.row;
import static com.telvolia.ylsfa.ui.activity.Taps.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The day's sales volume of the store, reported, changed and deleted; others' and older reports only shown. */
public class SalesVolumeActivityTest extends AppTestBase {

    /** The user's (李娜, staff 101) report of today on the stand-in. */
    private static JsonObject todaysReport() {
        for (JsonElement e : server.state.table("salesVolumes")) {
            JsonObject v = e.getAsJsonObject();
            // LocalDate.toString gives yyyy-MM-dd, so this matches only when InsertTime begins
            // with today's date in that same form.
            if (v.get("Promotor").getAsInt() == 101 && v.get("InsertTime").getAsString().startsWith(LocalDate.now().toString()))
                return v;
        }
        // null means there is no report for today, which the delete step asserts.
        return null;
    }

    /** Product:Quantity of each item of report v. */
    private static String items(JsonObject v) {
        StringBuilder out = new StringBuilder();
        for (JsonElement e : v.getAsJsonArray("Items"))
            out.append(out.length() == 0 ? "" : " ").append(e.getAsJsonObject().get("Product").getAsInt())
                    .append(':').append(e.getAsJsonObject().get("Quantity").getAsInt());
        return out.toString();
    }

    /** Taps 提报 on the list and shows the report it opens, its products loaded. */
    private static Activity report(Activity list) {
        list.findViewById(R.id.funBtn).performClick();
        Activity report = next(list);
        idle(Duration.ofSeconds(1));
        // Checked before expanding, since a finishing screen would leave nothing to expand or
        // read.
        assertFalse("the report stays open once its products show", report.isFinishing());
        expandAll(report);
        return report;
    }

    @Test
    public void reportsChangesAndDeletesTheDaysSalesVolume() {
        Activity list = openModule(login("daogou1"), "销量提报");
        Activity report = report(list);
        report.findViewById(R.id.bt_save).performClick();
        // No quantity has been entered yet, so the save only shows this prompt.
        assertEquals("请录入数量！", ShadowToast.getTextOfLatestToast());
        row(report, R.id.el_pdt, "纯牛奶250ml").performClick();
        pick(2, 0);
        // a search that hides the product does not drop its quantity from the report
        ((EditText) report.findViewById(R.id.et_pdtname)).setText("酸奶");
        report.findViewById(R.id.bt_save).performClick();
        idle(Duration.ofSeconds(1));
        // Two big units are stored as 48, and after the edit to one big unit 24 is stored; both
        // fit 24 small units per big unit.
        assertEquals("5001:48", items(todaysReport()));

        // Saving returns to the list, and next(report) yields that list.
        list = next(report);
        idle(Duration.ofSeconds(1));
        row(list, R.id.lv_list, "李娜");
        report = report(list);
        assertEquals("修改", ((Button) report.findViewById(R.id.bt_save)).getText().toString());
        // The row is found by the quantity it shows, 2箱, which is the value saved above.
        row(report, R.id.el_pdt, "2箱").performClick();
        pick(1, 0);
        report.findViewById(R.id.bt_save).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals("5001:24", items(todaysReport()));

        list = next(report);
        idle(Duration.ofSeconds(1));
        report = report(list);
        // On an existing report, bt_cancel deletes it once the dialog is confirmed.
        report.findViewById(R.id.bt_cancel).performClick();
        answer("确认删除吗？", DialogInterface.BUTTON_POSITIVE);
        idle(Duration.ofSeconds(1));
        assertTrue(report.isFinishing());
        assertNull(todaysReport());
    }

    @Test
    public void anothersAndAnOlderReportAreOnlyShown() {
        Activity list = openModule(login("daogou1"), "销量提报");
        tapRow(list, R.id.lv_list, "陈静");
        Activity other = next(list);
        // The warning toast appears as the screen opens, before the one-second idle lets its data
        // load.
        assertEquals("只能修改自己三天内的提报", ShadowToast.getTextOfLatestToast());
        idle(Duration.ofSeconds(1));
        expandAll(other);
        assertTrue(describe(other), describe(other).contains("纯牛奶250ml\n  1箱"));
        assertEquals(View.GONE, other.findViewById(R.id.bt_save).getVisibility());
        other.finish();

        // The list's bt_save is pressed before the older report's row, found by its date five days
        // back, is tapped.
        list.findViewById(R.id.bt_save).performClick();
        idle(Duration.ofSeconds(1));
        tapRow(list, R.id.lv_list, LocalDate.now().minusDays(5).toString());
        Activity older = next(list);
        assertEquals("只能修改自己三天内的提报", ShadowToast.getTextOfLatestToast());
        idle(Duration.ofSeconds(1));
        assertEquals(View.GONE, older.findViewById(R.id.bt_cancel).getVisibility());
    }
}
