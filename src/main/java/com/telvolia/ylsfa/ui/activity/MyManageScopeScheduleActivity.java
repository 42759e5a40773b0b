/*
 * Shows schedules for the managed scope in four pager tabs (last week, this week, next week,
 * other), each a code-built ListView with its own adapter and backing list. The begin and end date
 * fields are the only input to loadManageSchedule, and the presenter returns results through
 * showSchedules. currentTab is the shared switch: it picks which adapter receives results, which
 * list item clicks read from, and the week offset initListeners turns into dates. Selecting a page
 * updates currentTab, recomputes the dates and reloads; only the other tab shows Search for
 * hand-picked dates.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.pager.TabPagerAdapter;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.widget.MCPagerTabStrip;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.WorkingScheduleAdapter;
import com.telvolia.ylsfa.data.WorkingSchedulePresenter;
import com.telvolia.ylsfa.model.entity.WorkingSchedule;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.WorkingScheduleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class MyManageScopeScheduleActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
    WorkingScheduleView {

    private MCPagerTabStrip tabStrip;
    private TextView beginDateView, endDateView;
    private ListView prevWeekList, thisWeekList, nextWeekList, otherList;
    private WorkingScheduleAdapter prevWeekAdapter, thisWeekAdapter, nextWeekAdapter, otherAdapter;
    private ArrayList<WorkingSchedule> prevWeekData, thisWeekData, nextWeekData, otherData;
    private WorkingSchedulePresenter presenter;
    /**
     * Starts at 1, the this-week tab, which onStart selects.
     */
    private int currentTab = 1;
    /**
     * Shared by the week arithmetic in initListeners and the date pickers, which replace it with a
     * fresh instance.
     */
    private Calendar calendar = Calendar.getInstance();
    private ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mymanagescopeschedule;
    }

    @Override
    protected void initViews() {
        tabStrip = (MCPagerTabStrip) findView(R.id.mcpts_title);
        beginDateView = (TextView) findView(R.id.tv_BeginDate);
        endDateView = (TextView) findView(R.id.tv_EndDate);
        viewPager = (ViewPager) findView(R.id.vp_fragment);
    }

    @Override
    protected void initData() {
        presenter = new WorkingSchedulePresenter(this);
        prevWeekList = new ListView(this);
        thisWeekList = new ListView(this);
        nextWeekList = new ListView(this);
        otherList = new ListView(this);
        setupListView(prevWeekList);
        setupListView(thisWeekList);
        setupListView(nextWeekList);
        setupListView(otherList);

        prevWeekData = new ArrayList<>();
        thisWeekData = new ArrayList<>();
        nextWeekData = new ArrayList<>();
        otherData = new ArrayList<>();

        prevWeekAdapter = new WorkingScheduleAdapter(this, R.layout.activity_workingschedulelist_item, prevWeekData);
        thisWeekAdapter = new WorkingScheduleAdapter(this, R.layout.activity_workingschedulelist_item, thisWeekData);
        nextWeekAdapter = new WorkingScheduleAdapter(this, R.layout.activity_workingschedulelist_item, nextWeekData);
        otherAdapter = new WorkingScheduleAdapter(this, R.layout.activity_workingschedulelist_item, otherData);

        prevWeekList.setAdapter(prevWeekAdapter);
        thisWeekList.setAdapter(thisWeekAdapter);
        nextWeekList.setAdapter(nextWeekAdapter);
        otherList.setAdapter(otherAdapter);
        // Title order must match list order, since the page position becomes currentTab and
        // indexes the switches below.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(new String[]{"上周", "本周", "下周", "其他"},
            new ListView[]{prevWeekList, thisWeekList, nextWeekList, otherList});
        // Fully opaque blue in ARGB.
        tabStrip.setSelectedColor(0xFF0000FF);
        tabStrip.setupViewPager(viewPager, pagerAdapter, this);
        findViewById(R.id.bt_Search).setOnClickListener(this);
        beginDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);
    }

    private void setupListView(ListView listView) {
        listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        listView.setDivider(getResources().getDrawable(R.mipmap.div_line));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The row is read from the data list of the current tab.
                switch (currentTab) {
                    case 0:
                        bundle.putSerializable("WorkingSchedule", (Serializable) prevWeekData.get(position));
                        break;
                    case 1:
                        bundle.putSerializable("WorkingSchedule", (Serializable) thisWeekData.get(position));
                        break;
                    case 2:
                        bundle.putSerializable("WorkingSchedule", (Serializable) nextWeekData.get(position));
                        break;
                    case 3:
                        bundle.putSerializable("WorkingSchedule", (Serializable) otherData.get(position));
                        break;
                }
                startActivityWithExtras(WorkingScheduleDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText("审核排班");
        findViewById(R.id.navBack).setOnClickListener(this);
        // In Calendar, day 1 is Sunday and 2 is Monday. Tab offsets are currentTab - 1 weeks: tab
        // 0 is -1, tab 1 is 0, tab 2 is +1 and tab 3 is +2. On a Sunday the Monday set below is
        // already the next one, so one week less is added.
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Where weeks start on Sunday: on a Wednesday with currentTab 2, one week is added and the
        // day moves back to that week's Monday; one more week then Sunday gives the Sunday ending
        // that week, so the range is Monday to Sunday of next week.
        calendar.add(Calendar.WEEK_OF_MONTH, currentTab - (calendar.get(Calendar.DAY_OF_WEEK) != 1 ? 1 : 2));
        calendar.set(Calendar.DAY_OF_WEEK, 2);
        beginDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
        calendar.add(Calendar.WEEK_OF_MONTH, 1);
        calendar.set(Calendar.DAY_OF_WEEK, 1);
        endDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from a detail screen reloads the current tab for the
        // dates shown.
        viewPager.setCurrentItem(currentTab);
        beginLoad();
    }

    private void beginLoad() {
        // The range always comes from the two text fields, so hand-picked dates on the other tab
        // are used as typed.
        presenter.loadManageSchedule(beginDateView.getText().toString(), endDateView.getText().toString());

    }

    @Override
    public void showSchedules(ArrayList<WorkingSchedule> data) {
        // A null result counts as empty, so the tab's list is cleared instead of keeping old rows.
        if(data==null)
            data = new ArrayList<>();
        // Results go to whichever tab is current when this is called.
        switch (currentTab) {
            case 0:
                prevWeekAdapter.replaceData(data);
                break;
            case 1:
                thisWeekAdapter.replaceData(data);
                break;
            case 2:
                nextWeekAdapter.replaceData(data);
                break;
            case 3:
                otherAdapter.replaceData(data);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Search shows only on tab 3; initListeners then resets the range to this tab's week
        // offset, so tab 3 starts with the week after next, before reloading.
        this.currentTab = position;
        if (currentTab == 3) {
            findViewById(R.id.bt_Search).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.bt_Search).setVisibility(View.GONE);
        }
        initListeners();
        beginLoad();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_Search:
                // Loads only when the begin date is not after the end date; otherwise a toast is
                // shown and the list kept.
                if (DateUtil.isNotAfter(beginDateView.getText().toString(), endDateView.getText().toString(),
                    DateUtil.datePattern))
                    beginLoad();
                else
                    showToast("截止时间不能小于开始时间");
                break;
            case R.id.tv_BeginDate:
                // A fresh calendar opens the picker at today; the chosen date only fills the
                // field, and nothing loads until Search.
                calendar = Calendar.getInstance();
                new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            calendar.set(Calendar.YEAR, year);
                            // The picker's month is zero-based like Calendar.MONTH, so it is set
                            // unchanged.
                            calendar.set(Calendar.MONTH, monthOfYear);
                            calendar.set(Calendar.DATE, dayOfMonth);
                            beginDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                break;
            case R.id.tv_EndDate:
                calendar = Calendar.getInstance();
                new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            calendar.set(Calendar.YEAR, year);
                            calendar.set(Calendar.MONTH, monthOfYear);
                            calendar.set(Calendar.DATE, dayOfMonth);
                            endDateView.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                break;
        }
    }
}
