/*
 * Fills an order row with its sheet code, classification, state, supplier, submit time and
 * expected ship date, each taken straight from the Order.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.Order;

import java.util.ArrayList;

public class OrderAdapter extends SingleLayoutAdapter<Order> {

    public OrderAdapter(Context context, int layoutId, ArrayList<Order> objects) {
        super(context, layoutId, objects);
    }

    @Override
    protected void convert(ViewHolder v, Order item, int position) {
        v.setText(R.id.tv_SheetCode, item.getSheetCode());
        // The order source is put in parentheses after the classification; classify "A" with
        // source "B" shows "A(B)".
        v.setText(R.id.tv_classify, item.getClassifyName() + "(" + item.getOrderSourceName() + ")");
        v.setText(R.id.tv_State, item.getStateName());
        v.setText(R.id.tv_Supplier, "供货商：" + item.getSupplierName());
        v.setText(R.id.tv_Applytime, "下单:" + item.getSubmitTime());
        v.setText(R.id.tv_ArriveTime, "预计发货日期:" + item.getArriveTime());
    }
}
