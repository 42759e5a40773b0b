/*
 * Opens the KPI screen from the home carousel's view tagged "1" and checks three states of that
 * screen: the current month, a month picked from the month dialog, and today's figures chosen from
 * the title popup. Each switch is followed by idle(Duration.ZERO), which runs the posted reload
 * before describe() reads the rows.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.widget.Button;
import android.widget.ListView;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.YearMonth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The KPIs of a 4-4-5 month and of today. */
public class KPIDetailActivityTest extends AppTestBase {

    @Test
    public void homeKpiCardOpensMonthKpisThenOtherMonthAndToday() {
        // The server state is changed before login, which builds the home screen.
        server.state.data.remove("rotateAdvs");
        Activity main = login("daogou1");
        main.findViewById(R.id.rpv_adv).findViewWithTag("1").performClick();
        Activity kpi = next(main);
        idle(Duration.ZERO);
        YearMonth month = YearMonth.now();
        assertEquals(String.format("%d年%02d月", month.getYear(), month.getMonthValue()),
                ((Button) kpi.findViewById(R.id.sn_month)).getText().toString());
        assertTrue(describe(kpi), describe(kpi).contains("销售额(元)\n  30000.0\n  18650.0"));
        assertTrue(describe(kpi).contains("销量(箱)"));

        // Item 1 of the month list brings 31200.0 and no 销量(箱) row, so the assertFalse proves the
        // rows were replaced rather than appended to.
        kpi.findViewById(R.id.sn_month).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lst)).performItemClick(null, 1, 1);
        idle(Duration.ZERO);
        assertTrue(describe(kpi).contains("销售额(元)\n  30000.0\n  31200.0"));
        assertFalse(describe(kpi).contains("销量(箱)"));

        kpi.findViewById(R.id.txtTitle).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lst)).performItemClick(null, 0, 0);
        idle(Duration.ZERO);
        assertTrue(describe(kpi).contains("今日绩效"));
        assertTrue(describe(kpi).contains("今日销售额(元)\n  1000.0\n  620.0"));
    }
}
