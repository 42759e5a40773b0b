/*
 * Lists the entries of one work plan in rows that slide open to reveal a delete button. Only rows
 * with ID 0 can slide, and the delete button removes the entry from the list and redraws. A row is
 * marked red when the plan's state is 2 and the entry's update time sorts after a real approve
 * date.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.view.View;

import com.telvolia.mcsappframework.pulltorefresh.view.SlideView;
import com.telvolia.mcsappframework.slide.SlideAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.WorkingSchedule;
import com.telvolia.ylsfa.model.entity.WorkingScheduleDetail;

import java.util.List;

/**
 * 工作计划适配器
 */
public class WorkingScheduleDetailAdapter extends SlideAdapter<WorkingScheduleDetail> {
    private List<WorkingScheduleDetail> details;
    private WorkingSchedule schedule;
    public WorkingScheduleDetailAdapter(Context context, int layoutId, int deleteViewId, WorkingSchedule schedule, List<WorkingScheduleDetail> list) {
        super(context, layoutId, deleteViewId, list);
        // The same list is given to the superclass and kept here so the delete handler can remove
        // from it.
        this.details=list;
        this.schedule=schedule;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final WorkingScheduleDetail detail, int position) {
        viewHolder.setText(R.id.tv_Classify,detail.getClassifyName());
        viewHolder.setText(R.id.tv_date, DateUtil.convertFormat(detail.getBeginTime(),DateUtil.datePattern));
        viewHolder.setText(R.id.tv_time, DateUtil.convertFormat(detail.getBeginTime(),DateUtil.hourMinutePattern) + " ~ "
                + DateUtil.convertFormat(detail.getEndTime(), DateUtil.hourMinutePattern));
        viewHolder.setText(R.id.tv_client,detail.getClientName());
        // Classify 9 gets a grey label background; every other value gets black.
        if(detail.getClassify()==9){
            viewHolder.setBackgroundColor(R.id.tv_Classify,0xFFCCCCCC);
        }else{
            viewHolder.setBackgroundColor(R.id.tv_Classify,0xFF000000);
        }
        SlideView slideView=(SlideView)viewHolder.getConvertView();
        // Any non-zero ID disables sliding, so the delete button cannot be revealed on those rows.
        if(detail.getID()==0){
            slideView.setIsCanSlide(true);
        }else{
            slideView.setIsCanSlide(false);
        }

        // Reset first because rows are recycled; otherwise a red marker from an earlier row would
        // remain.
        viewHolder.getView(R.id.ll_working_schedule_detail).setBackgroundResource(0);
        if(schedule.getState()==2) {
            // An approve date that formats to 1900-01-01 is skipped. Otherwise the formatted
            // approve and update times are compared as text, and the row turns red when the
            // approve time sorts first.
            if(!DateUtil.convertFormat(schedule.getApproveDate(), DateUtil.datePattern).equals("1900-01-01") &&
                    DateUtil.convertFormat(schedule.getApproveDate(), DateUtil.dateTimePattern).compareTo(DateUtil.convertFormat(detail.getUpdateTime(), DateUtil.dateTimePattern)) < 0)
                viewHolder.getView(R.id.ll_working_schedule_detail).setBackgroundColor(0xFFFF0000);
        }

        viewHolder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             details.remove(detail);
                WorkingScheduleDetailAdapter.this.notifyDataSetChanged();
            }
        });
    }
}
