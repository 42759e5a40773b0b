/*
 * Lists notice topics with their full insert time, colouring read topics black and unread ones
 * red.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.Notice;

import java.util.ArrayList;

public class NoticeTopicAdapter extends SingleLayoutAdapter<Notice> {

    public NoticeTopicAdapter(Context context, int layoutId, ArrayList<Notice> objects) {
        super(context, layoutId, objects);
    }

    @Override
    protected void convert(ViewHolder holder, Notice item, int position) {
        holder.setText(R.id.txt_Topic, item.getTopic());
        // Unlike NoticeAdapter, the time string is shown without truncation.
        holder.setText(R.id.txt_time, item.getInsertTime());
        holder.setTextColorRes(R.id.txt_Topic, item.getHasRead() ? R.color.black : R.color.red);

    }
}
