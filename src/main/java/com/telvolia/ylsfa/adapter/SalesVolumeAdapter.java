/*
 * Shows sales volume entries as numbered rows with the insert date and the promoter name.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.SalesVolume;

import java.util.ArrayList;

public class SalesVolumeAdapter extends SingleLayoutAdapter<SalesVolume> {
    public SalesVolumeAdapter(Context context, int layoutId, ArrayList<SalesVolume> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder viewHolder, SalesVolume sales, int position) {
        // Adds one to the zero-based position so the first row is numbered 1. The number follows
        // the row's place in the list, not any stored ID.
        viewHolder.setText(R.id.tv_ID, (position + 1) + "");
        viewHolder.setText(R.id.tv_InsertTime, DateUtil.convertFormat(sales.getInsertTime(), DateUtil.datePattern));
        viewHolder.setText(R.id.tv_Name, sales.getPromotorName());
    }
}
