/*
 * Shows each notice's time and topic, and colours the title by read state.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.Notice;

import java.util.List;

public class NoticeAdapter extends SingleLayoutAdapter<Notice> {
    public NoticeAdapter(Context context, int layoutId, List<Notice> objects) {
        super(context, layoutId, objects);
    }

    @Override
    protected void convert(ViewHolder v, Notice item, int position) {
        // Keeps only the first 19 characters of the insert time. A value shorter than 19
        // characters throws StringIndexOutOfBoundsException.
        v.setText(R.id.tv_date, item.getInsertTime().substring(0, 19));
        v.setText(R.id.tv_noticeTitle, item.getTopic());
        // Read notices are shown in textblue and unread ones in red.
        v.setTextColorRes(R.id.tv_noticeTitle, item.getHasRead() ? R.color.textblue : R.color.red);
    }
}
