/*
 * Edits the begin and end times of four shifts, stored in appStore as two-element string arrays
 * under "Morning", "Afternoon", "evening" and "AllDay". initData reads the arrays and eight text
 * views show them. Tapping a view records which one is being edited in selectedTimeIndex and opens
 * a single shared time picker, whose callback writes the chosen time into that view. Save writes
 * all eight texts back as four new arrays and closes the screen, so nothing is stored until then.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.ui.common.BaseActivity;

import java.util.Calendar;

public class ConfigScheduleActivity extends BaseActivity {
    private TextView morningBeginView;
    private TextView morningEndView;
    private TextView afternoonBeginView;
    private TextView afternoonEndView;
    private TextView eveningBeginView;
    private TextView eveningEndView;
    private TextView allDayBeginView;
    private TextView allDayEndView;
    private TextView saveButton;

    private String[] morningTimes;
    private String[] afternoonTimes;
    private String[] eveningTimes;
    private String[] allDayTimes;
    /**
     * Says which of the eight views gets the picker result, 1 to 8 in the order morning,
     * afternoon, evening, all day, with begin before end; it is set just before each show.
     */
    private int selectedTimeIndex;
    private TimePickerDialog timePickerDialog;
    /**
     * Captured when the activity is created, so the picker opens at that time, not at the value in
     * the tapped view.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_configschedule;
    }

    @Override
    protected void initViews() {
        morningBeginView = (TextView) findViewById(R.id.tv_morningBegin);
        morningEndView = (TextView) findViewById(R.id.tv_morningEnd);
        afternoonBeginView = (TextView) findViewById(R.id.tv_afternoonBegin);
        afternoonEndView = (TextView) findViewById(R.id.tv_afternoonEnd);
        eveningBeginView = (TextView) findViewById(R.id.tv_eveningBegin);
        eveningEndView = (TextView) findViewById(R.id.tv_eveningEnd);
        allDayBeginView = (TextView) findViewById(R.id.tv_allDayBegin);
        allDayEndView = (TextView) findViewById(R.id.tv_allDayEnd);
        saveButton=(TextView) findViewById(R.id.funBtn);
    }

    @Override
    protected void initData() {
        // All four keys must already hold arrays of at least two entries, because initListeners
        // reads indexes 0 and 1.
        morningTimes = (String[]) ((String[]) (appStore.getObject("Morning")));
        afternoonTimes = (String[]) ((String[]) (appStore.getObject("Afternoon")));
        eveningTimes = (String[]) ((String[]) (appStore.getObject("evening")));
        allDayTimes = (String[]) ((String[]) (appStore.getObject("AllDay")));

    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText("班次配置");
        findViewById(R.id.navBack).setOnClickListener(this);
        saveButton.setText("保存");
        morningBeginView.setText(morningTimes[0]);
        morningEndView.setText(morningTimes[1]);
        afternoonBeginView.setText(afternoonTimes[0]);
        afternoonEndView.setText(afternoonTimes[1]);
        eveningBeginView.setText(eveningTimes[0]);
        eveningEndView.setText(eveningTimes[1]);
        allDayBeginView.setText(allDayTimes[0]);
        allDayEndView.setText(allDayTimes[1]);

        saveButton.setOnClickListener(this);
        morningBeginView.setOnClickListener(this);
        morningEndView.setOnClickListener(this);
        afternoonBeginView.setOnClickListener(this);
        afternoonEndView.setOnClickListener(this);
        eveningBeginView.setOnClickListener(this);
        eveningEndView.setOnClickListener(this);
        allDayBeginView.setOnClickListener(this);
        allDayEndView.setOnClickListener(this);
        // One dialog is reused for all eight views; the final false asks for a 12-hour picker
        // display, while the stored text uses the 24-hour hour value.
        timePickerDialog = new TimePickerDialog(
                this,
                TimePickerDialog.THEME_HOLO_LIGHT,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Zero-pads hour and minute to HH:mm in 24-hour form, e.g. 9:05 gives
                        // "09:05" and 3:07 PM gives "15:07".
                        String timeSelected = "" + (hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":" + (minute < 10 ? "0" + minute : minute);
                        // Index values outside 1 to 8 match no case and change nothing.
                        switch (selectedTimeIndex) {
                            case 1:
                                morningBeginView.setText(timeSelected);
                                break;
                            case 2:
                                morningEndView.setText(timeSelected);
                                break;
                            case 3:
                                afternoonBeginView.setText(timeSelected);
                                break;
                            case 4:
                                afternoonEndView.setText(timeSelected);
                                break;
                            case 5:
                                eveningBeginView.setText(timeSelected);
                                break;
                            case 6:
                                eveningEndView.setText(timeSelected);
                                break;
                            case 7:
                                allDayBeginView.setText(timeSelected);
                                break;
                            case 8:
                                allDayEndView.setText(timeSelected);
                                break;
                        }

                    }
                },
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                false);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_morningBegin:
                selectedTimeIndex = 1;
                timePickerDialog.show();
                break;
            case R.id.tv_morningEnd:
                selectedTimeIndex = 2;
                timePickerDialog.show();
                break;
            case R.id.tv_afternoonBegin:
                selectedTimeIndex = 3;
                timePickerDialog.show();
                break;
            case R.id.tv_afternoonEnd:
                selectedTimeIndex = 4;
                timePickerDialog.show();
                break;
            case R.id.tv_eveningBegin:
                selectedTimeIndex = 5;
                timePickerDialog.show();
                break;
            case R.id.tv_eveningEnd:
                selectedTimeIndex = 6;
                timePickerDialog.show();
                break;
            case R.id.tv_allDayBegin:
                selectedTimeIndex = 7;
                timePickerDialog.show();
                break;
            case R.id.tv_allDayEnd:
                selectedTimeIndex = 8;
                timePickerDialog.show();
                break;
            case R.id.funBtn:
                // Arrays are rebuilt from what the views show, keeping begin at index 0 and end at
                // index 1 as initListeners expects.
                appStore.putObject("Morning", new String[]{morningBeginView.getText().toString(), morningEndView.getText().toString()});
                appStore.putObject("Afternoon", new String[]{afternoonBeginView.getText().toString(), afternoonEndView.getText().toString()});
                appStore.putObject("evening", new String[]{eveningBeginView.getText().toString(), eveningEndView.getText().toString()});
                appStore.putObject("AllDay", new String[]{allDayBeginView.getText().toString(), allDayEndView.getText().toString()});
                // Leaving the screen here means edits are kept only when save is pressed.
                finishScreen();
                break;
        }

    }
}
