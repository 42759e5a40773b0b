/*
 * Renders attendance records as rows. The first ten characters of the begin time become the date
 * label, and the record text depends on the classify value.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.Attendance;

import java.util.ArrayList;

public class AttendanceAdapter extends SingleLayoutAdapter<Attendance> {
    public AttendanceAdapter(Context context, int layoutId, ArrayList<Attendance> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder viewHolder, Attendance a, int position) {
        viewHolder.setText(R.id.tv_time, a.getBeginTime().substring(0, 10));
        if (a.getClassify() == 1) {
            // For classify 1, characters 11 to 16 of each timestamp give the clock time. An end
            // time starting with 1900-01-01 drops the second line, so the row shows only the begin
            // time.
            String endTime = a.getEndTime().startsWith("1900-01-01") ? "" : "\n下班：" + a.getEndTime().substring(11, 16);
            viewHolder.setText(R.id.tv_record, "上班：" + a.getBeginTime().substring(11, 16) + endTime);
        } else {
            viewHolder.setText(R.id.tv_record, "其他：" + a.getClassifyName() + "\n说明：" + a.getRemark());
        }
    }
}
