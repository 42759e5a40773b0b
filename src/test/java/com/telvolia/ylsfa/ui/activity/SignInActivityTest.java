/*
 * Exercises the attendance screen with a fixed GPS fix and simulated camera results.
 * hostNearStore() enables the GPS provider in Robolectric's shadow LocationManager and gives it a
 * last known location. takePhoto() clicks the photo button, builds the camera activity from the
 * intent it started and passes its result back. The first test signs in with six photos, checks
 * the attendance row and runs the upload service, then signs out on the same row. The second
 * reports a type chosen from a list; the third checks the warning for a store outside the followed
 * list.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.activity.TakePhotoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.service.UPLoadServices;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in and out, report an event, with the camera and the position. */
public class SignInActivityTest extends AppTestBase {

    /** The host's position: 34 m from store 1001. */
    static void hostNearStore() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9970);
        fix.setLongitude(116.4710);
        // The fix carries the current time, as a fresh reading would.
        fix.setTime(System.currentTimeMillis());
        // The provider is enabled as well as given a location, since a last known location alone
        // does not enable it in the shadow.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Opens 上班签到 from the home module grid and waits for the first fix. */
    static Activity openSignIn(Activity main) {
        Activity signIn = openModule(main, "上班签到");
        // The one-second idle gives the screen time to take the fix and load the day's shift
        // before callers inspect it.
        idle(Duration.ofSeconds(1));
        return signIn;
    }

    private static void takePhoto(Activity signIn) {
        signIn.findViewById(R.id.ibt_takephoto).performClick();
        // The camera is started for a result; that intent builds TakePhotoActivity, and its result
        // code and data are fed back through receiveResult.
        Intent camera = shadowOf(signIn).getNextStartedActivityForResult().intent;
        // Only create() runs, so the camera activity's result must already be set by the end of
        // onCreate.
        Activity photo = Robolectric.buildActivity(TakePhotoActivity.class, camera).create().get();
        shadowOf(signIn).receiveResult(camera, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
    }

    @Test
    public void signsInWithPhotosAtTodaysStoreThenSignsOut() {
        Activity main = login("daogou1");
        hostNearStore();
        Activity signIn = openSignIn(main);
        // 34米 is the offset shown for the fix from hostNearStore against the day's store.
        assertTrue(describe(signIn), describe(signIn).contains("本次定位偏移34米\n  联华超市望京店\n全天班:00:00~23:59"));
        // After six photos the photo button is gone, which the assert after the loop checks.
        for (int i = 0; i < 6; i++)
            takePhoto(signIn);
        assertEquals(View.GONE, signIn.findViewById(R.id.ibt_takephoto).getVisibility());
        ((EditText) signIn.findViewById(R.id.et_remark)).setText("到店");
        signIn.findViewById(R.id.btn_work).performClick();
        // Duration.ZERO runs only what is already queued; saving the sign-in needs no time to
        // pass.
        idle(Duration.ZERO);
        assertTrue(signIn.isFinishing());
        JsonArray attendances = server.state.table("attendances");
        JsonObject record = attendances.get(0).getAsJsonObject();
        assertEquals(1, attendances.size());
        assertEquals(1, record.get("Classify").getAsInt());
        assertEquals(39.9970, record.get("Latitude").getAsDouble(), 1e-9);
        assertEquals("到店", record.get("Remark").getAsString());
        // The record must point at today's item of schedule 1, as found by todaysShift().
        assertEquals(todaysShift(), record.get("Schedule").getAsInt());

        // the photos go up in the background, linked to the new record
        Robolectric.buildService(UPLoadServices.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        JsonArray pictures = server.state.table("attendancePictures");
        // Idles at most 20 times until six pictures arrive, so the wait ends even if fewer ever
        // come; the extra idle lets the final toast post.
        for (int i = 0; i < 20 && pictures.size() < 6; i++)
            idle(Duration.ZERO);
        idle(Duration.ZERO);
        assertEquals("上传信息：已上传6张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(6, pictures.size());
        for (JsonElement p : pictures)
            assertEquals(record.get("ID"), p.getAsJsonObject().get("Attendance"));
        byte[] photo = server.state.files.get(pictures.get(0).getAsJsonObject().get("GUID").getAsString());
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the stored file begins as a JPEG.
        assertTrue(photo[0] == (byte) 0xFF && photo[1] == (byte) 0xD8);

        signIn = openSignIn(main);
        Button work = signIn.findViewById(R.id.btn_work);
        assertEquals("下班签退", work.getText().toString());
        work.performClick();
        // Signing out asks for confirmation, which is answered with the positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
        // There is still one row: the end fields are read from the JsonObject fetched earlier, so
        // sign-out must update that same row in place.
        assertEquals(1, attendances.size());
        assertEquals(39.9970, record.get("EndWorkLatitude").getAsDouble(), 1e-9);
        assertTrue(record.get("EndTime").getAsString().startsWith(LocalDate.now().toString()));
    }

    private static int todaysShift() {
        // Walks the items of schedule 1 and returns the ID of the first whose BeginTime starts
        // with today's ISO date. If none does, it throws AssertionError, which fails the test
        // instead of returning a default.
        for (JsonElement item : server.state.find("schedules", "ID", 1).getAsJsonArray("Items"))
            if (item.getAsJsonObject().get("BeginTime").getAsString().startsWith(LocalDate.now().toString()))
                return item.getAsJsonObject().get("ID").getAsInt();
        throw new AssertionError("no shift today");
    }

    @Test
    public void reportsTheChosenEvent() {
        Activity main = login("daogou1");
        hostNearStore();
        // a module of attendance types (the on-duty type 1 is left out of the choice), as the grid starts it
        Intent module = new Intent(main, SignInActivity.class).putExtra("Params", "1|2|3").putExtra("ModuleName", "考勤报备");
        // Built directly with the Params and ModuleName extras rather than through the home grid.
        Activity signIn = Robolectric.buildActivity(SignInActivity.class, module).setup().get();
        idle(Duration.ofSeconds(1));
        ListView choices = ShadowDialog.getLatestDialog().findViewById(com.telvolia.mcsappframework.R.id.lst);
        assertEquals(2, choices.getAdapter().getCount());
        // Position 1 picks the second listed type, which the checks below expect to be saved as
        // Classify 3.
        choices.performItemClick(null, 1, 0);
        assertEquals("参加培训", ((Button) signIn.findViewById(R.id.btn_work)).getText().toString());
        ((EditText) signIn.findViewById(R.id.et_remark)).setText("新品培训");
        signIn.findViewById(R.id.btn_work).performClick();
        idle(Duration.ZERO);
        assertTrue(signIn.isFinishing());
        JsonObject record = server.state.table("attendances").get(0).getAsJsonObject();
        assertEquals(3, record.get("Classify").getAsInt());
        assertEquals("参加培训", record.get("ClassifyName").getAsString());
        assertEquals("新品培训", record.get("Remark").getAsString());
        // An event report stores equal begin and end times.
        assertEquals(record.get("BeginTime"), record.get("EndTime"));
    }

    @Test
    public void warnsOfAStoreOutsideTheFollowedList() {
        // the supervisor has planned daogou1 at a store she does not follow
        for (JsonElement item : server.state.find("schedules", "ID", 1).getAsJsonArray("Items")) {
            // Every item of schedule 1 is moved to store 1003 before login, so the app's first
            // load already sees it.
            item.getAsJsonObject().addProperty("Client", 1003);
            item.getAsJsonObject().addProperty("ClientName", "京客隆超市和平里店");
        }
        Activity main = login("daogou1");
        hostNearStore();
        Activity signIn = openSignIn(main);
        assertTrue(ShadowToast.showedToast("上班门店不在关注列表中！"));
        // The store name shows but no offset line does, so no distance is given for this store.
        assertTrue(describe(signIn), describe(signIn).contains("京客隆超市和平里店") && !describe(signIn).contains("本次定位偏移"));
    }
}
