/*
 * Signs in once through SignInActivityTest's helpers, then checks the history screen. It expects
 * one row with the record's date and start time, and a detail screen with its sign-in panel hidden
 * and a single marker titled 上班 on the map. Moving the end date to yesterday must then leave the
 * list empty.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps2d.model.Marker;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.component.LocationView;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The attendance records by date range, and a record on the map. */
public class SigninHistoryActivityTest extends AppTestBase {

    @Test
    public void listsByDateRangeAndShowsARecordOnTheMap() {
        Activity main = login("daogou1");
        SignInActivityTest.hostNearStore();
        SignInActivityTest.openSignIn(main).findViewById(R.id.btn_work).performClick();
        idle(Duration.ZERO);
        String begun = server.state.table("attendances").get(0).getAsJsonObject().get("BeginTime").getAsString();

        Activity history = openModule(main, "签到记录");
        ListView list = history.findViewById(R.id.lv_list);
        assertEquals(1, list.getCount());
        // begun is cut at fixed offsets, characters 0-9 for the date and 11-15 for the hour and
        // minute, so BeginTime must start as yyyy-MM-dd followed by one separator and HH:mm.
        assertTrue(describe(history), describe(history).contains(begun.substring(0, 10) + "\n  上班：" + begun.substring(11, 16)));
        list.performItemClick(null, 0, 0);
        Activity record = next(history);
        assertEquals(View.GONE, record.findViewById(R.id.ll_signin).getVisibility());
        List<Marker> markers = ((LocationView) record.findViewById(R.id.V_location)).getMap().getMapScreenMarkers();
        assertEquals(1, markers.size());
        assertEquals("上班", markers.get(0).getTitle());

        // An end date of yesterday leaves out today's only record, so the search returns nothing.
        pickDate(history.findViewById(R.id.tv_EndDate), LocalDate.now().minusDays(1));
        history.findViewById(R.id.bt_Search).performClick();
        idle(Duration.ZERO);
        assertEquals(0, list.getCount());
    }
}
