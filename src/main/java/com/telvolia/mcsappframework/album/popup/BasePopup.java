/*
 * Abstract popup base that wraps a given view in a PopupWindow and makes it close on outside
 * touches. It then drives subclass setup through fixed hooks in this order: applyOptions, only
 * when options are passed, then initViews, initListeners and initData, all called from the
 * constructor.
 */
package com.telvolia.mcsappframework.album.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.List;

public abstract class BasePopup<T> extends PopupWindow {

    protected Context context;
    protected List<T> items;
    protected View anchorView;

    public BasePopup(View anchorView, int width, int height, boolean focusable, List<T> items) {
        // An empty options array means applyOptions is skipped.
        this(anchorView, width, height, focusable, items, new Object[0]);
    }

    public BasePopup(View anchorView, int width, int height, boolean focusable, List<T> items, Object... options) {
        // The view named anchorView is handed to PopupWindow as its content view, so findView
        // searches inside the popup's own layout.
        super(anchorView, width, height, focusable);
        this.anchorView = anchorView;
        this.context = anchorView.getContext();
        if (items != null) {
            this.items = items;
        }
        if (options != null && options.length > 0) {
            applyOptions(options);
        }

        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean flag = false;
                // Only outside touches are consumed and close the popup; every other event returns
                // false and reaches the popup normally.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    dismiss();
                    flag = true;
                }
                return flag;
            }
        });
        // These hooks run inside the superclass constructor, before a subclass's field
        // initializers and constructor body, so subclass fields assigned here must not also carry
        // initializers.
        initViews();
        initListeners();
        initData();
    }

    protected abstract void applyOptions(Object... options);

    public View findView(int id) {
        return anchorView.findViewById(id);
    }

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void initData();

}
