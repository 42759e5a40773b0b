/*
 * Holds the shared helpers for templated inspection forms and tests the store-check form, whose
 * rows take text, choice, switch, wheel, date, photo, product and automatically filled location
 * answers. Rows are reached by adapter position through row, and click finds a view by its shown
 * text, then climbs to whatever takes the tap. The tall-screen qualifier keeps every row laid out,
 * since findViewHolderForAdapterPosition gives null for rows not on screen. hostAtStore gives the
 * app a GPS fix and binds LocationService, and the shadowed Geocoder turns any position into one
 * fixed address.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.activity.TakePhotoActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.Picture;
import com.telvolia.ylsfa.service.LocationService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Fill an inspection form by template code in every fill mode, save it and link its photo. */
@Config(qualifiers = "h3000dp", shadows = Vst_InspectTemplateActivityTest.HostGeocoder.class)
public class Vst_InspectTemplateActivityTest extends AppTestBase {

    /** The host's geocoder: store 1001's address for any position. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Ignores the coordinates and max. Admin area, locality and sub-locality are the three
         * parts the form later joins with spaces in its location answer.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.CHINA);
            address.setAdminArea("北京市");
            address.setLocality("北京市");
            address.setSubLocality("朝阳区");
            address.setAddressLine(0, "北京市朝阳区望京街10号");
            return Collections.singletonList(address);
        }
    }

    /** The host at store 1001 (GPS), LocationService bound as the host binds it. */
    public static void hostAtStore() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9968);
        fix.setLongitude(116.4707);
        fix.setTime(System.currentTimeMillis());
        // The provider must be enabled and hold a last known fix; the last test binds the service
        // without one and gets empty location rows.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        // A bind request for LocationService is answered with the binder of this service instance
        // built by Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationService.class), service.onBind(null));
    }

    /**
     * Returns the item view at position in the form's rv_list; the holder must exist, so only
     * laid-out rows can be reached.
     */
    public static View row(Activity form, int position) {
        return ((RecyclerView) form.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view under root that shows text, or the row around it that takes the click. */
    public static void click(View root, String text) {
        // withText searches depth-first with children in order and returns the first match, so
        // when two views show the same text the earlier one wins.
        View view = withText(root, text);
        assertNotNull(text, view);
        // Climbs from the matched view to the nearest ancestor with a click listener, which may be
        // the view itself.
        while (!view.hasOnClickListeners())
            view = (View) view.getParent();
        view.performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
            return view;
        // The loop condition also guards the cast: a view that is not a ViewGroup has no children
        // to search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Opens every group of list and clicks the row showing name. */
    public static void choose(ExpandableListView list, String name) {
        // Every group is expanded first because collapsed groups have no child views for click to
        // find.
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++)
            list.expandGroup(g);
        idle(Duration.ZERO);
        click(list, name);
        idle(Duration.ZERO);
    }

    /** Takes a photo from the photo row at position, as the camera returns it. */
    public static void takePhoto(Activity form, int position) {
        row(form, position).findViewById(R.id.ibt_takephoto).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(Duration.ZERO);
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity photo = Robolectric.buildActivity(TakePhotoActivity.class, camera).create().get();
        // Passes the photo activity's result code and intent back to the form, as if the camera
        // had returned.
        shadowOf(form).receiveResult(camera, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
        idle(Duration.ZERO);
    }

    /** The answers (FillName) of the stand-in's result, in item order. */
    static List<String> answers(JsonObject result) {
        List<String> out = new ArrayList<>();
        // One entry per item in upload order, which here follows the row positions 0 to 12.
        for (JsonElement e : result.getAsJsonArray("Items"))
            out.add(e.getAsJsonObject().get("FillName").getAsString());
        return out;
    }

    static Activity storeCheck() {
        Activity main = login("daogou1");
        hostAtStore();
        Activity form = openModule(main, "门店检查");
        idle(Duration.ofSeconds(3));
        return form;
    }

    @Test
    public void fillsEveryModeSavesAndLinksThePhoto() {
        Activity form = storeCheck();
        for (int i = 0; i < 3; i++)
            ((EditText) row(form, i).findViewById(R.id.et_answer)).setText(new String[]{"赵经理", "5", "4.5"}[i]);
        click(row(form, 3), "端架");
        click(row(form, 4), "纯牛奶");
        // Clicking two options of row 4 keeps both, joined with | in the saved answer.
        click(row(form, 4), "酸奶");
        row(form, 5).findViewById(R.id.sw_answer).performClick();
        row(form, 6).findViewById(R.id.ll_answer).performClick();
        // Confirming the wheel without turning it saves the option it shows at first, 下周 in the
        // result.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_ok).performClick();
        row(form, 7).findViewById(R.id.ll_answer).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 4 is May, since DatePicker months count from zero; the saved answer shows month
        // 05.
        date.updateDate(2025, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
        // Row 8's answer becomes the new Picture's GUID.
        takePhoto(form, 8);
        row(form, 11).findViewById(R.id.ll_answer).performClick();
        Dialog products = ShadowDialog.getLatestDialog();
        choose(products.findViewById(R.id.el_product), "纯牛奶250ml");
        products.findViewById(R.id.bt_Save).performClick();
        row(form, 12).findViewById(R.id.ll_answer).performClick();
        idle(Duration.ZERO);
        products = ShadowDialog.getLatestDialog();
        products.findViewById(R.id.ibt_scan).performClick();
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        // The scanner's reply carries the scanned codes in the results string-array extra.
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, new Intent().putStringArrayListExtra("results", new ArrayList<>(Collections.singletonList("6907992100034"))));
        choose(products.findViewById(R.id.el_product), "原味酸奶200g");
        // a search that hides the chosen product keeps it chosen
        ((EditText) products.findViewById(R.id.et_search)).setText("纯牛奶");
        products.findViewById(R.id.bt_Save).performClick();
        form.findViewById(R.id.bt_Save).performClick();
        idle(Duration.ofSeconds(1));

        JsonObject result = server.state.table("inspectResults").get(0).getAsJsonObject();
        Picture photo = AppDatabase.getInstance().pictureDao().findAll().get(0);
        // Rows 9 and 10 are filled without input: a three-part path and the three geocoded area
        // parts, joined with spaces. Product answers end with |, and row 12 keeps 原味酸奶200g though
        // the search for 纯牛奶 hid it.
        assertEquals("[赵经理, 5, 4.5, 端架, 纯牛奶|酸奶, 是, 下周, 2025-05-20, " + photo.getGuid()
                + ", 华北大区 北京分公司 北京营业所, 北京市 北京市 朝阳区, 纯牛奶250ml|, 原味酸奶200g|]", answers(result).toString());
        // The photo is linked to the uploaded result through its RelateID, which must equal the ID
        // the server gave the result.
        assertEquals(result.get("ID").getAsInt(), photo.getRelateID());
    }

    @Test
    public void aRequiredItemLeftEmptyStopsTheSave() {
        Activity form = storeCheck();
        // Only a choice row is filled; save names the empty required item 门店负责人 and uploads
        // nothing.
        click(row(form, 3), "主通道");
        form.findViewById(R.id.bt_Save).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals("【门店负责人】为必填项，请填写完整", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.state.table("inspectResults").size());
    }

    @Test
    public void withoutAPositionTheLocatedItemsStayEmpty() {
        Activity main = login("daogou1");
        Application app = RuntimeEnvironment.getApplication();
        // The service is bound as in hostAtStore but no GPS fix is set, so rows 9 and 10 stay
        // empty.
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, LocationService.class), service.onBind(null));
        Activity form = openModule(main, "门店检查");
        idle(Duration.ofSeconds(3));
        assertEquals("", ((TextView) row(form, 9).findViewById(R.id.tv_template_city)).getText().toString());
        assertEquals("", ((TextView) row(form, 10).findViewById(R.id.tv_template_city)).getText().toString());
    }
}
