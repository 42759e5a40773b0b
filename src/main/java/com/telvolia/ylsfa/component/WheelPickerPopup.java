/*
 * A bottom popup that shows items on a five-row wheel. Pressing OK dismisses the popup and reports
 * the selected index to the listener. The constructor builds the view, selects the default item
 * and sets full screen width, a 240dp height and dismissal by outside touch. showAtLocation closes
 * the popup again with a toast when there are no items.
 */
package com.telvolia.ylsfa.component;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.mcsappframework.util.ScreenUtil;
import com.telvolia.mcsappframework.wheel.WheelView;
import com.telvolia.mcsappframework.wheel.adapter.ListWheelAdapter;
import com.telvolia.ylsfa.R;

import java.util.ArrayList;

/**
 * 滚轮选择弹框
 *
 * @param <T>
 */
public class WheelPickerPopup<T> extends PopupWindow implements View.OnClickListener {
    private Context context;
    private WheelView wheelView;
    private ArrayList<T> items;
    private String label;
    /**
     * No setter writes this field, so initView always applies a non-cyclic wheel.
     */
    private boolean cyclic = false;
    private OnItemChooseListener listener;

    /**
     * 选项选择事件
     */
    public interface OnItemChooseListener {
        void onChoose(int position);
    }

    /**
     * 构造器
     */
    public WheelPickerPopup(Context context, final ArrayList<T> items, String label, int defaultItem, OnItemChooseListener onItemChoose) {
        this.context = context;
        this.listener = onItemChoose;
        this.items = items;
        this.label = label;
        initView(context);
        // Must run after initView, which creates wheelView.
        this.wheelView.setCurrentItem(defaultItem);

        this.setWidth(ScreenUtil.getScreenWidth());
        this.setHeight(ScreenUtil.dpToPx(240));
        this.setFocusable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // focusable popup.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);

        this.setAnimationStyle(R.style.AnimBottom);
    }

    public WheelPickerPopup(Context context, final ArrayList<T> items, String label, OnItemChooseListener onItemChoose) {
        // Defaults to the middle item: 5 items select index 2, and a null list selects 0.
        this(context, items, label, items == null ? 0 : items.size() / 2, onItemChoose);
    }


    /***
     * 初始化控件
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the popup's size comes from the explicit width and height
        // set in the constructor.
        View view = inflater.inflate(R.layout.layout_choice_popview, null);
        setContentView(view);

        view.findViewById(R.id.bt_ok).setOnClickListener(this);

        wheelView = (WheelView) view.findViewById(R.id.wv_choice);
        wheelView.setVisibleItems(5);
        wheelView.setCyclic(cyclic);
        setupAdapter();
    }

    /**
     * 设置滚轮数据适配器
     */
    private void setupAdapter() {
        // A null list leaves the wheel without an adapter; showAtLocation then closes the popup.
        if (items != null) {
            ListWheelAdapter<T> adapter = new ListWheelAdapter<>(context, items, label);
            adapter.setTextSize(16);
            wheelView.setViewAdapter(adapter);
        }
    }

    @Override
    public void onClick(View view) {
        // Any click dismisses the popup first. Only the OK button reports the current index, and a
        // listener must have been given, because it is called without a null check.
        dismiss();
        switch (view.getId()) {
            case R.id.bt_ok:
                this.listener.onChoose(wheelView.getCurrentItem());
                break;
        }
    }

    /**
     * 选项选择实现时判断是否还有选择项，如果没有也要进行处理
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // The popup is shown before the check, so an empty list briefly opens it and then closes
        // it with a toast.
        if (this.items == null || items.size() == 0) {
            DialogUtil.showLongToast("没有数据！");
            this.dismiss();
        }

    }

}
