/*
 * Chooses modules for the home screen and checks both the saved account and the home grid. The
 * test expands only the 工作 group, taps two module rows, saves, and expects the account's
 * HomeModules to contain 102 and not 101. It then pauses and resumes the main activity so home
 * reloads, and checks that the grid lists 签到记录 but not 上班签到. row() finds the first view carrying
 * the name's text and climbs its parents to the first one with a click listener.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.AppModule;
import com.telvolia.ylsfa.model.entity.ExpandeablePDT;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The modules chosen for the home screen are saved on the server and shown on home. */
public class UserHomeEditActivityTest extends AppTestBase {

    @Test
    public void chosenModulesAreSavedAndShownOnHome() {
        Activity main = login("daogou1");
        Activity edit = openModule(main, "首页设置");
        ExpandableListView menus = edit.findViewById(R.id.el_module);
        for (int i = 0; i < menus.getExpandableListAdapter().getGroupCount(); i++)
            if ("工作".equals(((ExpandeablePDT) menus.getExpandableListAdapter().getGroup(i)).getCategoryName()))
                menus.expandGroup(i);
        idle(Duration.ZERO);
        row(edit, "签到记录").performClick();
        row(edit, "上班签到").performClick();
        edit.findViewById(R.id.funBtn).performClick();
        // The test waits for the save's loading to finish rather than idling for a fixed time.
        awaitLoading();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        String home = server.state.find("accounts", "UserName", "daogou1").get("HomeModules").toString();
        assertTrue(home, home.contains("102") && !home.contains("101"));

        // Pausing and then resuming the main activity makes home read the saved modules again
        // before the grid is checked.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        idle(Duration.ZERO);
        GridView grid = main.findViewById(R.id.gv_module);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getCount(); i++)
            names.append(((AppModule) grid.getItemAtPosition(i)).getName()).append(' ');
        assertTrue(names.toString(), names.toString().contains("签到记录") && !names.toString().contains("上班签到"));
    }

    /** The row of the module named name, as the list shows it. */
    private static View row(Activity edit, String name) {
        ArrayList<View> found = new ArrayList<>();
        edit.getWindow().getDecorView().findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is used, so a name that appears twice resolves to whichever view
        // the search finds first.
        View v = found.get(0);
        // The climb needs an ancestor with a click listener; beyond the view tree, getParent
        // returns a parent that is not a View and the cast throws.
        while (!v.hasOnClickListeners())
            v = (View) v.getParent();
        return v;
    }
}
