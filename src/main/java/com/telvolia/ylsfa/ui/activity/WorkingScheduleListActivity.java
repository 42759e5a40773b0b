/*
 * Shows working schedules for a date range and lets the user delete or add them. onStart, the
 * search button and both presenter callbacks reload through the presenter using the text of the
 * two date fields. The presenter answers through showSchedulesList, which refills the schedules
 * list that the adapter was given and that the row click and the overlap check also read. The add
 * dialog is built once in initListeners and pre-filled with a week. Its add button validates the
 * range, builds one schedule with one morning-shift detail per day and hands it to the presenter.
 * A single Calendar field is shared by the setup code and all four date pickers.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;

import com.telvolia.mcsappframework.slide.SlideAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.pulltorefresh.view.PullableSlideListView;
import com.telvolia.mcsappframework.pulltorefresh.view.SlideView;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.data.ScheduleListPresenter;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.UserInfo;
import com.telvolia.ylsfa.model.entity.WorkingSchedule;
import com.telvolia.ylsfa.model.entity.WorkingScheduleDetail;
import com.telvolia.ylsfa.ui.view.WorkingScheduleListView;
import com.telvolia.ylsfa.ui.common.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 导购排班记录
 */
public class WorkingScheduleListActivity extends BaseActivity implements WorkingScheduleListView {

    private PullableSlideListView scheduleList;

    private SlideAdapter<WorkingSchedule> adapter;
    /**
     * Single list object handed to the adapter; it is refilled in place by showSchedulesList and
     * read by position in the row click handler and by the overlap check when adding.
     */
    private ArrayList<WorkingSchedule> schedules = new ArrayList<>();

    private ScheduleListPresenter presenter;

    private TextView tvBeginDate;
    private TextView tvEndDate;

    /**
     * Built once and reused, so the dialog's date fields keep the last chosen values between
     * openings.
     */
    private AlertDialog addDialog;
    private View dialogView;

    private TextView dialogBeginDate;
    private TextView dialogEndDate;

    private UserInfo userInfo;

    private ClientInfo clientInfo;

    /**
     * Cached entries read as [0] begin and [1] end time of day for every morning-shift detail, so
     * the array must hold at least two entries.
     */
    private String[] morningTimes;

    /**
     * Rebuilt on each add press that passes validation, then passed to the presenter.
     */
    private WorkingSchedule currentSchedule;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workingschedulelist;
    }

    @Override
    protected void initViews() {
        scheduleList = (PullableSlideListView) findViewById(R.id.pslv_WorkingSchedule);
        scheduleList.setRefreshMode(1);
        tvBeginDate = (TextView) findViewById(R.id.tv_BeginDate);
        tvEndDate = (TextView) findViewById(R.id.tv_EndDate);
    }

    @Override
    protected void initData() {

        presenter = new ScheduleListPresenter(this);
        // All three cached objects are assumed present: the add handler dereferences userInfo,
        // clientInfo and morningTimes without null checks.
        userInfo = (UserInfo) appStore.getObject("USERINFO");
        clientInfo = (ClientInfo) appStore.getObject("ClientInfo");
        morningTimes = (String[]) appStore.getObject("Morning");


        adapter = new SlideAdapter<WorkingSchedule>(this, R.layout.activity_workingschedulelist_item, R.layout.slideview_delete, schedules) {
            @Override
            protected void convert(ViewHolder holder, final WorkingSchedule item, int position) {

                holder.setText(R.id.tv_date, DateUtil.convertFormat(item.getBeginDate(), DateUtil.datePattern) + " ~ " +
                        DateUtil.convertFormat(item.getEndDate(), DateUtil.datePattern));
                holder.setText(R.id.tv_name, item.getRelateStaffName());
                holder.setText(R.id.tv_state, item.getStateName());

                SlideView view = (SlideView) holder.getConvertView();


                // Only rows in state 1 (the state a newly added schedule gets) or state 9 can be
                // slid open to reach the delete button. Both branches set the flag so a reused row
                // view cannot keep another item's setting.
                if (item.getState() == 1 || item.getState() == 9) {
                    view.setIsCanSlide(true);
                } else {
                    view.setIsCanSlide(false);
                }

                holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item is the final parameter captured for this row, so the ID sent is the
                        // tapped row's. The local list is not touched here; it only changes when
                        // showSchedulesList runs.
                        presenter.deleteSchedule(item.getID());
                    }
                });

            }
        };

        scheduleList.setAdapter(adapter);

        scheduleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                Bundle bundle = new Bundle();
                // position indexes schedules directly, so it must match the adapter's order; the
                // detail screen receives the item under the key WorkingSchedule.
                bundle.putSerializable("WorkingSchedule", (Serializable) schedules.get(position));
                startActivityWithExtras(WorkingScheduleDetailActivity.class, bundle);

            }
        });

    }

    @Override
    protected void initListeners() {

        ((TextView) findViewById(R.id.txtTitle)).setText("导购排班记录");

        findViewById(R.id.navBack).setOnClickListener(this);
        findViewById(R.id.bt_add).setOnClickListener(this);
        findViewById(R.id.bt_Search).setOnClickListener(this);

        tvBeginDate.setOnClickListener(this);
        tvEndDate.setOnClickListener(this);

        // By default the list query begins at today's date; these texts feed every loadSchedules
        // call until a picker changes them.
        tvBeginDate.setText(DateUtil.formatNow(DateUtil.datePattern));
        tvEndDate.setText(DateUtil.formatDaysAgo(-30));

        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_workingschedule, null);
        dialogBeginDate = (TextView) dialogView.findViewById(R.id.dialog_BeginDate);
        dialogEndDate = (TextView) dialogView.findViewById(R.id.dialog_EndDate);

        dialogView.findViewById(R.id.bt_dialogcancel).setOnClickListener(this);
        dialogView.findViewById(R.id.bt_dialogadd).setOnClickListener(this);
        dialogBeginDate.setOnClickListener(this);
        dialogEndDate.setOnClickListener(this);

        // Pre-fills a Monday-to-Sunday week; DAY_OF_WEEK counts Sunday as 1 and Monday as 2, and
        // the week's first day comes from the default locale. With Sunday-first weeks, on a
        // Wednesday the calendar moves a week ahead and back to that week's Monday, giving the
        // Monday five days later; on a Sunday it stays in the week starting today, giving
        // tomorrow.
        if(calendar.get(Calendar.DAY_OF_WEEK) != 1){
            calendar.add(Calendar.WEEK_OF_MONTH,1);
        }

        calendar.set(Calendar.DAY_OF_WEEK,2);
        dialogBeginDate.setText(DateUtil.formatCalendar(calendar,DateUtil.datePattern));
        // From the begin Monday it moves a week ahead and then to Sunday. With Sunday-first weeks
        // that is the Sunday just before the next Monday, so end is begin plus 6 days; with
        // Monday-first weeks Sunday lies later in the week, giving begin plus 13.
        calendar.add(Calendar.WEEK_OF_MONTH,1);
        calendar.set(Calendar.DAY_OF_WEEK, 1);
        dialogEndDate.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));

        builder.setView(dialogView);
        addDialog = builder.create();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reloads each time the screen becomes visible, including on return from the detail
        // screen, using whatever the date fields show.
        presenter.loadSchedules(tvBeginDate.getText().toString(), tvEndDate.getText().toString());
    }

    @Override
    public void showSchedulesList(ArrayList<WorkingSchedule> list) {
        // Refilled in place rather than reassigned, because the adapter, the row click handler and
        // the overlap check all hold this one list. A null list leaves it empty.
        schedules.clear();
        if (list != null)
            schedules.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void beginLoad() {
        // Acts as the after-save step: it shows the success message, reloads the range and closes
        // the add dialog, whose entered dates stay because the view is reused.
        showError("保存成功");
        loadSchedules();
        addDialog.cancel();
    }

    private void loadSchedules() {
        presenter.loadSchedules(tvBeginDate.getText().toString(), tvEndDate.getText().toString());
    }

    @Override
    public void endLoad() {
        // Only reloads; unlike beginLoad it shows no message and leaves the dialog alone.
        loadSchedules();
    }

    /**
     * Declared after the methods, but as an instance field initializer it is set at construction,
     * so initListeners already sees the current time. The setup code and every picker read or
     * overwrite this one instance.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    public void onClick(View v) {
        // super disables the clicked view for 1.5 s and handles navBack. Every button here, dialog
        // buttons included, is therefore debounced, even when a validation below returns early.
        super.onClick(v);
        switch (v.getId()) {

            case R.id.bt_Search: {
                loadSchedules();
                break;
            }
            case R.id.tv_BeginDate: {
                // A fresh instance makes this picker open on today instead of on a date left by
                // another picker.
                calendar = Calendar.getInstance();
                new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        // Only year, month and day are changed, and only the formatted date text
                        // is kept.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        tvBeginDate.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                        .get(Calendar.DAY_OF_MONTH)).show();
                break;
            }
            case R.id.tv_EndDate: {
                calendar = Calendar.getInstance();
                new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        tvEndDate.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get
                        (Calendar.DAY_OF_MONTH)).show();
                break;
            }
            case R.id.bt_add: {
                // Shows the same dialog instance each time, with the dates left by setup or the
                // last pick.
                addDialog.show();
                break;
            }

            case R.id.bt_dialogcancel: {
                addDialog.cancel();
                break;
            }

            case R.id.bt_dialogadd: {

                // Rejects a begin date earlier than today. Comparisons parse with the shared date
                // pattern, so both texts must be in that format.
                if (!DateUtil.isNotAfter(DateUtil.formatNow(DateUtil.datePattern),
                        dialogBeginDate.getText().toString(), DateUtil.datePattern)) {
                    showToast("开始时间小于当日时间");
                    return;
                }
                // End may not be earlier than begin; this is what lets the day loop below reach
                // the end date.
                if (!DateUtil.isNotAfter(dialogBeginDate.getText().toString(),
                        dialogEndDate.getText().toString(), DateUtil.datePattern)) {
                    showToast("开始时间不能大于截止时间");
                    return;
                }

                // The first four characters are taken as the year. beginYear holds the end date's
                // year and endYear the begin date's, so a range whose end year is two or more
                // above its begin year is rejected, while a range crossing one new year passes.
                int beginYear = Integer.parseInt(dialogEndDate.getText().toString().substring(0,
                        4));
                int endYear = Integer.parseInt(dialogBeginDate.getText().toString().substring(0,
                        4));
                if ((beginYear - endYear) > 1) {
                    showToast("所选时间区间太长，请控制在相邻两年之内");
                    return;
                }

                // Only schedules currently loaded for the list's query range are compared; ranges
                // outside that query are not checked.
                for (WorkingSchedule ws : schedules) {
                    // True when the existing end is after the new begin and the new end is after
                    // the existing begin, i.e. a strict overlap. Example: an existing
                    // Monday–Sunday and a new Wednesday–Tuesday.
                    if (!DateUtil.isNotAfter(ws.getEndDate(), dialogBeginDate.getText().toString(), DateUtil.datePattern) &&
                            !DateUtil.isNotAfter(dialogEndDate.getText().toString(), ws.getBeginDate(), DateUtil.datePattern)) {

                        showToast("所选时间与列表中时间重合");
                        return;
                    } else {
                        // Ranges that only touch still share a day, so equal endpoints are
                        // rejected too, e.g. a new range beginning on an existing range's end day.
                        // This compares raw text, so both sides need the same format.
                        if (ws.getEndDate().equals(dialogBeginDate.getText().toString()) || ws.getBeginDate().equals(dialogEndDate.getText().toString())) {
                            showToast("所选时间与列表中时间重合");
                            return;
                        }
                    }
                }

                // Starts in state 1, so the schedule can be slid to delete once it appears in the
                // list.
                currentSchedule = new WorkingSchedule();
                currentSchedule.setRelateStaff(userInfo.getStaffID());
                currentSchedule.setRelateStaffName(userInfo.getStaffName());
                currentSchedule.setBeginDate(dialogBeginDate.getText().toString());
                currentSchedule.setEndDate(dialogEndDate.getText().toString());
                currentSchedule.setState(1);
                currentSchedule.setStateName("未提交");

                // One morning-shift detail is added per day from begin to end inclusive: the loop
                // covers each day before the end date, and the copy after it adds the end date.
                // Monday to Sunday yields seven details; equal begin and end skip the loop and
                // yield one.
                Calendar c = DateUtil.parseCalendar(dialogBeginDate.getText().toString(),DateUtil.datePattern);

                while (!(DateUtil.formatCalendar(c,DateUtil.datePattern)).equals(dialogEndDate.getText().toString())){

                    WorkingScheduleDetail morningShift = new WorkingScheduleDetail();
                    morningShift.setClassify(1);
                    morningShift.setClassifyName("早班");
                    // Each time is the day's date plus a morningTimes entry with ':00' appended;
                    // every detail uses the cached client.
                    morningShift.setBeginTime(DateUtil.formatCalendar(c,DateUtil.datePattern) + " " + morningTimes[0] + ":00");
                    morningShift.setEndTime(DateUtil.formatCalendar(c,DateUtil.datePattern) + " " + morningTimes[1] + ":00");
                    morningShift.setClient(clientInfo.getID());
                    morningShift.setClientName(clientInfo.getFullName());
                    // Adding DAY_OF_YEAR rolls over month and year ends, so the formatted text
                    // eventually equals the end date.
                    c.add(Calendar.DAY_OF_YEAR,1);

                    currentSchedule.getItems().add(morningShift);
                }
                WorkingScheduleDetail morningShift = new WorkingScheduleDetail();
                morningShift.setClassify(1);
                morningShift.setClassifyName("早班");
                morningShift.setBeginTime(DateUtil.formatCalendar(c,DateUtil.datePattern) + " " + morningTimes[0] + ":00");
                morningShift.setEndTime(DateUtil.formatCalendar(c,DateUtil.datePattern) + " " + morningTimes[1] + ":00");
                morningShift.setClient(clientInfo.getID());
                morningShift.setClientName(clientInfo.getFullName());
                currentSchedule.getItems().add(morningShift);


                // Saving is left to the presenter; the dialog stays open here and beginLoad closes
                // it.
                presenter.saveSchedule(currentSchedule);
                break;
            }

            case R.id.dialog_BeginDate: {
                // Unlike the other pickers, this one does not reset calendar, so it opens on the
                // date calendar last held, such as the pre-filled end Sunday after setup or a date
                // picked in another picker.
                new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        dialogBeginDate.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                        .get(Calendar.DAY_OF_MONTH)).show();
                break;
            }
            case R.id.dialog_EndDate: {
                calendar = Calendar.getInstance();
                new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {

                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        dialogEndDate.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get
                        (Calendar.DAY_OF_MONTH)).show();
                break;
            }

            default:
                break;
        }
    }
}
