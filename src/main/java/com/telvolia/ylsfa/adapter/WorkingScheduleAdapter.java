/*
 * Shows work plans as rows with the begin-to-end date range, the related staff name and the state
 * name.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.WorkingSchedule;

import java.util.ArrayList;

/**
 * 工作计划适配器
 */
public class WorkingScheduleAdapter extends SingleLayoutAdapter<WorkingSchedule> {
    public WorkingScheduleAdapter(Context context, int layoutId, ArrayList<WorkingSchedule> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder viewHolder, WorkingSchedule schedule, int position) {
        // Both ends go through the same datePattern conversion and are joined with " ~ ", so a
        // plan that begins and ends on the same date shows that date twice.
        viewHolder.setText(R.id.tv_date, DateUtil.convertFormat(schedule.getBeginDate(),
                DateUtil.datePattern) + " ~ " + DateUtil.convertFormat(schedule.getEndDate(), DateUtil.datePattern));
        viewHolder.setText(R.id.tv_name, schedule.getRelateStaffName());
        viewHolder.setText(R.id.tv_state, schedule.getStateName());
    }
}
