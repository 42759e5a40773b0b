/*
 * Edits one working-schedule entry for a day. The user picks a client, a shift type with its
 * default begin and end times, or custom times, and the dialog hands a new detail object back
 * through the caller's click listener. Shift defaults come from four String arrays in
 * PreferenceCache, read as index 0 for the begin time and index 1 for the end time in HH:mm form.
 * The caller must call setSchedule before show(), since onCreate only inflates and binds the views
 * when a schedule is set, and onStart then fills them from it. Shift types are 1 to 4 plus 9, and
 * selectClassify keeps the highlight in step with the classify field.
 */
package com.telvolia.ylsfa.dialog;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import com.telvolia.mcsappframework.dialog.DropDownPopup;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.WorkingScheduleDetail;

import java.util.ArrayList;
import java.util.Calendar;

public class WorkingScheduleDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private Button deleteButton;
    private String[] morningTimes;
    private String[] afternoonTimes;
    private String[] eveningTimes;
    private String[] allDayTimes;
    /**
     * Current shift type. 1 to 4 match morningView, afternoonView, eveningView and allDayView, and
     * 9 matches the delete button. It drives the highlighting and the class name written on save.
     */
    private int classify;
    private TextView title;
    private TextView clientText;
    private TextView morningView;
    private TextView afternoonView;
    private TextView eveningView;
    private TextView beginTimeView;
    private TextView endTimeView;
    private TextView allDayView;
    /**
     * Receives the save, add and delete clicks. For save and add, the view's tag carries the new
     * WorkingScheduleDetail.
     */
    private View.OnClickListener clickListener;
    private WorkingScheduleDetail schedule;
    private ArrayList<ClientInfo> clients;
    private ClientInfo selectedClient;
    private Calendar calendar;

    public WorkingScheduleDialog(Context context, View.OnClickListener listener, ArrayList<ClientInfo> clients) {
        super(context);
        this.context = context;
        this.clickListener = listener;
        // A null client list is replaced by an empty one so the drop-down can still be built.
        if (clients == null) this.clients = new ArrayList<>();
        else this.clients = clients;
        // Each array is read at index 0 for the begin time and index 1 for the end time when the
        // matching shift is tapped.
        morningTimes = (String[])PreferenceCache.getInstance().getObject("Morning");
        afternoonTimes = (String[])PreferenceCache.getInstance().getObject("Afternoon");
        eveningTimes = (String[])PreferenceCache.getInstance().getObject("evening");
        allDayTimes = (String[])PreferenceCache.getInstance().getObject("AllDay");
        calendar = Calendar.getInstance();
    }

    public void setSchedule(WorkingScheduleDetail schedule) {
        this.schedule = schedule;
    }

    public WorkingScheduleDetail getSchedule() {
        return this.schedule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Without a schedule no layout is set and no view fields are assigned, and onStart skips
        // its work as well. setSchedule must therefore be called before the first show().
        if (schedule != null) {
            setContentView(R.layout.dialog_workingscheduledetail);
            title = (TextView) findViewById(R.id.tv_title);
            clientText = (TextView) findViewById(R.id.tv_client);
            morningView = (TextView) findViewById(R.id.tv_morning);
            afternoonView = (TextView) findViewById(R.id.tv_afternoon);
            eveningView = (TextView) findViewById(R.id.tv_evening);
            beginTimeView = (TextView) findViewById(R.id.tv_BeginTime);
            endTimeView = (TextView) findViewById(R.id.tv_EndTime);
            allDayView = (TextView) findViewById(R.id.tv_allDay);
            deleteButton = (Button) findViewById(R.id.bt_dialogdelete);

            clientText.setOnClickListener(this);
            morningView.setOnClickListener(this);
            afternoonView.setOnClickListener(this);
            eveningView.setOnClickListener(this);
            beginTimeView.setOnClickListener(this);
            endTimeView.setOnClickListener(this);
            allDayView.setOnClickListener(this);
            findViewById(R.id.bt_dialogadd).setOnClickListener(this);
            findViewById(R.id.bt_dialogsave).setOnClickListener(this);
            findViewById(R.id.bt_dialogcancel).setOnClickListener(this);
            findViewById(R.id.bt_dialogdelete).setOnClickListener(this);

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, so the views are refilled from schedule each time the dialog
        // is shown, replacing any edits not passed on.
        if (schedule != null) {
            title.setText(DateUtil.convertFormat(schedule.getBeginTime(), DateUtil.datePattern));
            clientText.setText(schedule.getClientName());
            // A ClientInfo is built from the schedule's client id and name, so saving works
            // without picking a client again.
            selectedClient = new ClientInfo();
            selectedClient.setID(schedule.getClient());
            selectedClient.setFullName(schedule.getClientName());
            selectClassify(schedule.getClassify());
            beginTimeView.setText(DateUtil.convertFormat(schedule.getBeginTime(), DateUtil.hourMinutePattern));
            endTimeView.setText(DateUtil.convertFormat(schedule.getEndTime(), DateUtil.hourMinutePattern));
            // An id of 0 labels the button as delete and makes it visible; any other id gives it
            // the rest label.
            if (schedule.getID() == 0) {
                deleteButton.setText("删除");
                findViewById(R.id.bt_dialogdelete).setVisibility(View.VISIBLE);
            } else {
                deleteButton.setText("休息");
            }
        }
    }

    private void selectClassify(int classify) {
        this.classify = classify;
        // The selected type's view gets the light grey 0xffcccccc background and every other view
        // is cleared. Code 9 highlights the delete button, which also serves as the rest option.
        morningView.setBackgroundColor(this.classify == 1 ? 0xffcccccc : Color.TRANSPARENT);
        afternoonView.setBackgroundColor(this.classify == 2 ? 0xffcccccc : Color.TRANSPARENT);
        eveningView.setBackgroundColor(this.classify == 3 ? 0xffcccccc : Color.TRANSPARENT);
        allDayView.setBackgroundColor(this.classify == 4 ? 0xffcccccc : Color.TRANSPARENT);
        deleteButton.setBackgroundColor(this.classify == 9 ? 0xffcccccc : Color.TRANSPARENT);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_morning:
                // Tapping the shift that is already selected keeps any custom times. Tapping
                // another shift loads its preset: with morningTimes {"08:00","12:00"}, the fields
                // show 08:00 and 12:00.
                if (classify != 1) {
                    beginTimeView.setText(morningTimes[0]);
                    endTimeView.setText(morningTimes[1]);
                    selectClassify(1);
                }
                break;
            case R.id.tv_afternoon:
                if (classify != 2) {
                    selectClassify(2);
                    beginTimeView.setText(afternoonTimes[0]);
                    endTimeView.setText(afternoonTimes[1]);
                }
                break;
            case R.id.tv_evening:
                if (classify != 3) {
                    selectClassify(3);
                    beginTimeView.setText(eveningTimes[0]);
                    endTimeView.setText(eveningTimes[1]);
                }
                break;
            case R.id.tv_allDay:
                if (classify != 4) {
                    selectClassify(4);
                    beginTimeView.setText(allDayTimes[0]);
                    endTimeView.setText(allDayTimes[1]);
                }
                break;
            case R.id.bt_dialogsave:
            case R.id.bt_dialogadd:
                // Save and add build the same fresh detail; the caller gets the clicked view and
                // can tell them apart by its id. selectedClient is set in onStart, so it is
                // present here.
                WorkingScheduleDetail sc = new WorkingScheduleDetail();
                sc.setClient(selectedClient.getID());
                sc.setClientName(selectedClient.getFullName());
                sc.setClassify(classify);
                // Only codes 1 to 4 and 9 get a class name; any other value leaves it unset.
                switch (classify) {
                    case 1:
                        sc.setClassifyName("早班");
                        break;
                    case 2:
                        sc.setClassifyName("中班");
                        break;
                    case 3:
                        sc.setClassifyName("晚班");
                        break;
                    case 4:
                        sc.setClassifyName("全天班");
                        break;
                    case 9:
                        sc.setClassifyName("休息");
                        break;
                }
                // The date comes from the title, which is already in the date pattern, and seconds
                // are appended. A time of 08:30 gives the title's day followed by " 08:30:00".
                sc.setBeginTime(title.getText().toString() + " " + beginTimeView.getText().toString() + ":00");
                sc.setEndTime(title.getText().toString() + " " + endTimeView.getText().toString() + ":00");
                sc.setUpdateTime(DateUtil.formatNow(DateUtil.dateTimePattern));
                // The detail travels on the view's tag. The dialog is not dismissed here, so
                // closing it is left to the listener.
                v.setTag(sc);
                this.clickListener.onClick(v);
                break;
            case R.id.bt_dialogdelete:
                // With id 0 the click is forwarded to the caller. Otherwise the button acts as the
                // rest option and selects type 9 only if it is not already selected.
                if (schedule.getID() == 0) {
                    this.clickListener.onClick(v);
                } else {
                    if (classify != 9) selectClassify(9);
                }
                break;
            case R.id.bt_dialogcancel:
                cancel();
                break;
            case R.id.tv_BeginTime:
                // The picker starts from the time shown, which must be in HH:mm form: "08:30"
                // gives hour 8 from substring(0,2) and minute 30 from substring(3,5). The 24-hour
                // picker writes the result back zero-padded, so 9 and 5 become "09:05".
                TimePickerDialog timeDialog = new TimePickerDialog(getContext(), TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        beginTimeView.setText(new StringBuilder().append(hourOfDay < 10 ? "0" + hourOfDay : hourOfDay).append(":").append(minute < 10 ? "0" + minute : minute).toString());
                    }
                }, Integer.parseInt(beginTimeView.getText().toString().substring(0, 2))
                        , Integer.parseInt(beginTimeView.getText().toString().substring(3, 5)), true);
                timeDialog.show();
                break;
            case R.id.tv_EndTime:
                // Same parsing and padding as the begin time, applied to the end-time field.
                timeDialog = new TimePickerDialog(getContext(), TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        endTimeView.setText(new StringBuilder().append(hourOfDay < 10 ? "0" + hourOfDay : hourOfDay).append(":").append(minute < 10 ? "0" + minute : minute).toString());
                    }
                }, Integer.parseInt(endTimeView.getText().toString().substring(0, 2))
                        , Integer.parseInt(endTimeView.getText().toString().substring(3, 5)), true);
                timeDialog.show();
                break;
            case R.id.tv_client:
                // The popup lists clients by their FullName property. Picking a client whose name
                // equals the text shown keeps the current selection, so a client matched only by
                // name is not replaced.
                DropDownPopup<ClientInfo> popup = new DropDownPopup<>(context, "FullName", clients,
                        new DropDownPopup.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int position) {
                                if (!clients.get(position).getFullName().equals(clientText.getText().toString())) {
                                    selectedClient = clients.get(position);
                                    clientText.setText(selectedClient.getFullName());
                                }
                            }
                        });
                popup.showAsDropDown(v);
                break;
        }
    }
}
