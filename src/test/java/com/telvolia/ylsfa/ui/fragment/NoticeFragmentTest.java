/*
 * Robolectric tests of the notice tab and the home ads. One opens an unread notice from the list,
 * then checks the detail screen, the read mark kept in the fake server's state and the tab's badge
 * after main resumes; the other taps the second home ad and expects the notice detail it carries.
 * The tab helper finds a bottom-bar tab by its label.
 */
package com.telvolia.ylsfa.ui.fragment;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.telvolia.mcsappframework.rollpager.RollPagerView;
import com.telvolia.mcsappframework.widget.BadgeView;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.ui.activity.NoticeDetailActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 公告 tab, its unread badge, reading a notice, and the home ad that carries one. */
public class NoticeFragmentTest extends AppTestBase {

    /** Reading an unread notice marks it read on the server, and the badge counts one less back on the tab. */
    @Test
    public void readingANoticeMarksItReadAndTheBadgeFollows() {
        Activity main = login("daogou1");
        View tab = tab(main, "公告");
        tab.performClick();
        idle(Duration.ZERO);
        // The badge is fetched once and held, so the same object is read again at the end, after
        // main resumes.
        BadgeView badge = BadgeView.attachTo(main, tab.findViewById(R.id.imageview));
        assertEquals("2", badge.getText().toString());
        ListView list = main.findViewById(R.id.plv_TDPlist);
        assertEquals(3, list.getCount());
        shadowOf(list).performItemClick(0);
        Activity detail = next(main);
        assertTrue(describe(detail).contains("五一促销活动通知"));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.detail_webView))
                .getLastLoadDataWithBaseURL().data.contains("整箱九折"));
        // Opening the detail leaves daogou1 in notice 1's ReadBy array on the fake server.
        assertTrue(server.state.find("notices", "ID", 1).getAsJsonArray("ReadBy").toString().contains("daogou1"));

        // Pausing and resuming main stands in for coming back from the detail screen; on resume
        // the badge is expected to drop from 2 to 1.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        idle(Duration.ZERO);
        awaitLoading();
        assertEquals("1", badge.getText().toString());
    }

    /** A tap on the home ad that carries a notice opens that notice. */
    @Test
    public void homeAdOpensItsNotice() {
        Activity main = login("daogou1");
        RollPagerView ads = main.findViewById(R.id.rpv_adv);
        ((ViewPager) ads.getChildAt(0)).setCurrentItem(1);
        // A down and an up at the same point, 50 ms apart, make a tap on the ad shown at item 1,
        // with no movement between them.
        ads.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ads.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idle(Duration.ZERO);
        Activity detail = next(main);
        assertTrue(describe(detail), detail instanceof NoticeDetailActivity && describe(detail).contains("五一促销活动通知"));
    }

    private static View tab(Activity main, String name) {
        ViewGroup bar = main.findViewById(R.id.ll_bottom);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Each bar child must hold a TextView with id textview; a child without one fails with
            // an exception, not with the AssertionError below.
            if (name.equals(((TextView) bar.getChildAt(i).findViewById(R.id.textview)).getText().toString())) {
                return bar.getChildAt(i);
            }
        }
        throw new AssertionError("no tab " + name);
    }
}
