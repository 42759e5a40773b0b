/*
 * Lists attendance records between two dates chosen on screen, from seven days ago through today
 * by default. beginLoad sends the two date texts to AttendancePresenter. The showAttendances
 * callback copies the results into the list the adapter already holds. Tapping a record with a
 * positive longitude opens SignInActivity in read-only detail mode for that record.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.AttendanceAdapter;
import com.telvolia.ylsfa.data.AttendancePresenter;
import com.telvolia.ylsfa.model.entity.Attendance;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.AttendanceListView;

import java.util.ArrayList;
import java.util.Calendar;

public class SigninHistoryActivity extends BaseActivity implements AttendanceListView {
    private AttendancePresenter presenter;
    private ListView listView;
    private AttendanceAdapter adapter;
    private TextView beginDateView;
    private TextView endDateView;
    private Calendar calendar;

    /**
     * Shared with the adapter, so it is cleared and refilled, never reassigned.
     */
    private ArrayList<Attendance> attendances = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_withdate;
    }

    @Override
    protected void initViews() {
        listView = (ListView) findViewById(R.id.lv_list);
        beginDateView = (TextView) findViewById(R.id.tv_BeginDate);
        endDateView = (TextView) findViewById(R.id.tv_EndDate);
    }

    @Override
    protected void initData() {
        calendar = Calendar.getInstance();
        adapter = new AttendanceAdapter(this, R.layout.activity_signin_historyitem, attendances);
        presenter = new AttendancePresenter(this);
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText("考勤记录");
        findViewById(R.id.navBack).setOnClickListener(this);
        findViewById(R.id.bt_Search).setOnClickListener(this);
        beginDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);
        // The default range is seven days back to today. beginLoad sends both texts exactly as
        // shown.
        beginDateView.setText(DateUtil.formatDaysAgo(7));
        endDateView.setText(DateUtil.formatNow(DateUtil.datePattern));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records without a positive longitude have no point to map, so tapping them does
                // nothing.
                if(attendances.get(position).getLongitude() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Attendance", attendances.get(position));
                    startActivityWithExtras(SignInActivity.class, bundle);
                }
            }
        });
        // The first load uses the default range before any search is pressed.
        beginLoad();
    }

    private void beginLoad() {
        presenter.loadAttendances(0, beginDateView.getText().toString(), endDateView.getText().toString());
    }

    @Override
    public void showAttendances(ArrayList<Attendance> attendances) {
        // Clearing and refilling keeps the adapter's list reference valid; notifyDataSetChanged
        // then redraws the rows.
        this.attendances.clear();
        this.attendances.addAll(attendances);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_Search:
                // Shows the loading alert, then reloads with whatever dates the two text views
                // hold now.
                showAlertRes(R.string.loading);
                beginLoad();
                break;
            case R.id.tv_BeginDate:
                // The calendar is reset to now on every open, so the picker starts at today rather
                // than at the date already shown. The chosen day is written back in datePattern.
                calendar = Calendar.getInstance();
                DatePickerDialog dateDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        beginDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dateDialog.show();
                break;
            case R.id.tv_EndDate:
                // Same as the start date: the picker opens at today, and the chosen day replaces
                // the end text that the next search uses.
                calendar = Calendar.getInstance();
                DatePickerDialog endDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        endDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                endDialog.show();
                break;
            default:
                break;
        }
    }

}
