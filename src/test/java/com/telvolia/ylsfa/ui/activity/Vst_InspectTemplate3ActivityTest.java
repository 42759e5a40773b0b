/*
 * Fills the grid inspection form, where each row is a display and each column an inspection item,
 * and checks the cells it uploads. Text cells are typed directly. Choice cells open a wheel in a
 * popup window, which pick turns and confirms.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telvolia.mcsappframework.wheel.WheelView;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.telvolia.ylsfa.ui.activity.Vst_InspectTemplateActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The grid form, a row per display and a column per item, with wheel pickers. */
public class Vst_InspectTemplate3ActivityTest extends AppTestBase {

    /** Picks option index in the wheel the cell at position opens. */
    static void pick(Activity form, int position, int index) {
        // The tapped cell opens a popup rather than a dialog, so the wheel is taken from the
        // application's latest popup window; the choice only applies after its OK button.
        row(form, position).performClick();
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) wheel.getContentView().findViewById(R.id.wv_choice)).setCurrentItem(index);
        wheel.getContentView().findViewById(R.id.bt_ok).performClick();
    }

    @Test
    public void fillsTheGridAndSavesIt() {
        Activity form = openModule(login("daogou1"), "陈列检查");
        idle(Duration.ofSeconds(1));
        // cells: 项目 排面数 陈列效果 / 冷柜 [4] [5] / 端架 [7] [8]
        ((EditText) row(form, 4)).setText("6");
        pick(form, 5, 0);
        ((EditText) row(form, 7)).setText("3");
        pick(form, 8, 2);
        form.findViewById(R.id.bt_Save).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        List<String> cells = new ArrayList<>();
        for (JsonElement e : server.state.table("inspectResults").get(0).getAsJsonObject().getAsJsonArray("Items")) {
            JsonObject item = e.getAsJsonObject();
            cells.add(item.get("Dim2KeyText").getAsString() + item.get("InspectItemName").getAsString() + item.get("FillValue").getAsString());
        }
        // Each uploaded item is row key, item name and value; wheel index 0 came back as 好 and
        // index 2 as 差.
        assertEquals("[冷柜排面数6, 冷柜陈列效果好, 端架排面数3, 端架陈列效果差]", cells.toString());
    }
}
