/*
 * Fills the sales-volume form, which takes a quantity per product, and checks the result uploaded
 * to the server. The helpers product, enter and salesDate are shared with the history tests: enter
 * opens a product's dialog through product, types into its first answer row and confirms. The
 * tests cover the running total, the sales-date requirement, the 500 bound whose direction follows
 * the switch, and opening a product by scanned bar code.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvolia.mcsappframework.qrcode.QRCodeActivityTest;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import static com.telvolia.ylsfa.ui.activity.Vst_InspectTemplateActivityTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The product-dimension form, as the sales-volume template with its 500 limit and total. */
public class Vst_InspectTemplate2ActivityTest extends AppTestBase {

    /** Taps product name in the list and returns the dialog it opens. */
    static Dialog product(Activity form, String name) {
        choose(form.findViewById(R.id.el_pdt), name);
        return ShadowDialog.getLatestDialog();
    }

    /** Enters quantity for product name and saves it. */
    static void enter(Activity form, String name, String quantity) {
        Dialog dialog = product(form, name);
        RecyclerView items = dialog.findViewById(R.id.rv_list);
        ((EditText) items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_answer)).setText(quantity);
        dialog.findViewById(R.id.funBtn).performClick();
        idle(Duration.ZERO);
    }

    /** Picks the sales date day. */
    static void salesDate(Activity form, LocalDate day) {
        form.findViewById(R.id.tv_InventoryDate).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero and LocalDate months from one, hence the minus one: a
        // day in May is set as month 4.
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
    }

    static Activity salesVolume(Activity main) {
        Activity form = openModule(main, "销量上报");
        // Lets a second pass after opening before the form is used, since the helpers tap rows
        // that must already be shown.
        idle(Duration.ofSeconds(1));
        return form;
    }

    @Test
    public void reportsSalesPerProductWithARunningTotal() {
        Activity form = salesVolume(login("daogou1"));
        enter(form, "纯牛奶250ml", "120");
        enter(form, "原味酸奶200g", "80.5");
        // 120 plus 80.5 gives the 200.5 total, so decimals are kept in the sum.
        assertEquals("合计:200.5", ((TextView) form.findViewById(R.id.tv_Count)).getText().toString());
        LocalDate day = LocalDate.now().minusDays(1);
        salesDate(form, day);
        form.findViewById(R.id.bt_Save).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        JsonObject result = server.state.table("inspectResults").get(0).getAsJsonObject();
        // The chosen sales day is uploaded as PreImproveDate at midnight, in ISO local date-time
        // form.
        assertEquals(day + "T00:00:00", result.get("PreImproveDate").getAsString());
        // The switch was never touched, so the uploaded InspectText stays 否.
        assertEquals("否", result.get("InspectText").getAsString());
        assertEquals(2, result.getAsJsonArray("Items").size());
        assertEquals("80.5", result.getAsJsonArray("Items").get(1).getAsJsonObject().get("FillValue").getAsString());
    }

    @Test
    public void needsTheSalesDateAndKeepsThe500Limit() {
        Activity form = salesVolume(login("daogou1"));
        enter(form, "纯牛奶250ml", "600");
        // Save is refused on the missing date first, before any quantity check.
        form.findViewById(R.id.bt_Save).performClick();
        assertEquals("必须选择销量日期", ShadowToast.getTextOfLatestToast());
        salesDate(form, LocalDate.now());
        form.findViewById(R.id.bt_Save).performClick();
        assertEquals("纯牛奶250ml不能超过500", ShadowToast.getTextOfLatestToast());
        // Toggling the switch turns the 500 bound from a maximum into a minimum: 600 for the first
        // product now passes, while 80 for the second is refused.
        form.findViewById(R.id.sw_answer).performClick();
        enter(form, "原味酸奶200g", "80");
        form.findViewById(R.id.bt_Save).performClick();
        assertEquals("原味酸奶200g不能少于500", ShadowToast.getTextOfLatestToast());
        idle(Duration.ofSeconds(1));
        // Neither refused save reached the server.
        assertEquals(0, server.state.table("inspectResults").size());
        // 500 itself is accepted, so the minimum is inclusive, and the upload records the switched
        // state as 是.
        enter(form, "原味酸奶200g", "500");
        form.findViewById(R.id.bt_Save).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals("是", server.state.table("inspectResults").get(0).getAsJsonObject().get("InspectText").getAsString());
    }

    /** A scanned bar code opens the entry of the product that carries it. */
    @Test
    public void scannedBarCodeOpensItsProduct() {
        Activity form = salesVolume(login("daogou1"));
        QRCodeActivityTest.scan(form, "6907992100027");
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.txtTitle);
        assertEquals("高钙奶250ml", title.getText().toString());
    }
}
