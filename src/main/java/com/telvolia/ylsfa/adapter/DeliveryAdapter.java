/*
 * Shows each delivery as its client, sheet code, departure date and a two-way state label.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.Delivery;

import java.util.ArrayList;

public class DeliveryAdapter extends SingleLayoutAdapter<Delivery> {
    public DeliveryAdapter(Context context, int layoutId, ArrayList<Delivery> objects) {
        super(context, layoutId, objects);
    }

    @Override
    protected void convert(ViewHolder v, Delivery item, int position) {
        v.setText(R.id.tv_Client, item.getClientName());
        v.setText(R.id.tv_SheetCode, "单号:" + item.getSheetCode());
        // The departure time is reformatted with the date-only pattern before the prefix is added.
        v.setText(R.id.tv_DepartTime, "发货日期:" + DateUtil.convertFormat(item.getDepartTime(), DateUtil.datePattern));
        // Any state below 4 reads as awaiting confirmation, and 4 or above reads as confirmed; for
        // example, state 3 is awaiting and state 5 is confirmed.
        if (item.getState() < 4) v.setText(R.id.tv_State, "状态：待确认");
        else v.setText(R.id.tv_State, "状态：已确认");
    }
}
