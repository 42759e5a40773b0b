/*
 * Opens the shift settings from the drawer and changes the morning start from its default 07:00 to
 * 08:05 with the time picker. After saving, it checks that the "Morning" preference holds begin
 * and end as strings, and that reopening the screen shows the new time.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.AppTestBase;
import com.telvolia.ylsfa.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shift times set in 班次配置 are stored and shown again. */
public class ConfigScheduleActivityTest extends AppTestBase {

    @Test
    public void shiftTimesAreStored() {
        Activity main = login("daogou1");
        main.findViewById(R.id.ll_configschedule).performClick();
        Activity config = next(main);
        TextView morningBegin = config.findViewById(R.id.tv_morningBegin);
        assertEquals("07:00", morningBegin.getText().toString());
        morningBegin.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the time on the picker and confirms with the positive button, as a user would.
        picker.updateTime(8, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("08:05", morningBegin.getText().toString());

        config.findViewById(R.id.funBtn).performClick();
        assertTrue(config.isFinishing());
        // Two strings, begin then end; the end time 15:00 was not touched and is stored as it was.
        assertArrayEquals(new String[]{"08:05", "15:00"}, (String[]) PreferenceCache.getInstance().getObject("Morning"));
        // Reopening reads the stored value back into the field.
        main.findViewById(R.id.ll_configschedule).performClick();
        assertEquals("08:05", ((TextView) next(main).findViewById(R.id.tv_morningBegin)).getText().toString());
    }
}
