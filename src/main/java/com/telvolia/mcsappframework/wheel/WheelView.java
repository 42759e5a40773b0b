/*
 * Draws a vertical list of adapter texts centred on currentItem and turns it as the user drags.
 * onTouchEvent adds finger movement to offset, and turn() trades each half row of offset for a
 * one-item step of currentItem while moving offset back by a full row. onDraw places each row at
 * center + i * itemHeight + offset. Lifting the finger snaps offset to zero, and scroll listeners
 * hear once when a drag starts and once when it ends. Row height comes from the paint's text size,
 * so setting an adapter changes both row height and measured height.
 */
package com.telvolia.mcsappframework.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.telvolia.mcsappframework.wheel.adapter.ListWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items; dragging turns it and it settles on the item in the middle.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<WheelScrollListener> scrollListeners = new ArrayList<>();
    private ListWheelAdapter<?> adapter;
    private int visibleItems = 5;
    private boolean cyclic;
    private int currentItem;
    /**
     * Pixel shift of the rows during a drag, positive meaning rows moved down; after turn() it
     * stays within half a row of zero.
     */
    private float offset;
    private float lastY;
    /**
     * True from the first move of a gesture until its up or cancel, so listeners get exactly one
     * start and one finish per drag.
     */
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setViewAdapter(ListWheelAdapter<?> adapter) {
        this.adapter = adapter;
        // The adapter's text size is in sp and the wheel resets to the first item; adapter must
        // not be null here.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, adapter.getTextSize(), getResources().getDisplayMetrics()));
        currentItem = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // With 5 items, cyclic index -1 gives (-1 % 5 + 5) % 5 = 4 and 7 gives 2, while non-cyclic
        // -1 clamps to 0 and 7 to 4. The double modulo is needed because Java's % keeps the sign
        // of a negative index.
        currentItem = cyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
        invalidate();
    }

    public void addScrollListener(WheelScrollListener listener) {
        scrollListeners.add(listener);
    }

    private int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int getItemHeight() {
        return (int) (paint.getTextSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for visibleItems rows, so 5 rows of 72px (36px text) request 360px, but resolveSize
        // lets the parent's limit win.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getItemHeight() * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        float center = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, paint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, paint);
        int count = getItemsCount();
        // One extra row above and below the visible ones, so rows sliding in during a drag are
        // already drawn; 5 visible items draw i from -3 to 3.
        int half = visibleItems / 2 + 1;
        // count > 0 in the loop condition skips drawing, and a modulo by zero, when there are no
        // items.
        for (int i = -half; i <= half && count > 0; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Subtracting half of descent plus ascent centres the text vertically on the row's
            // centre line.
            float y = center + i * itemHeight + offset - (paint.descent() + paint.ascent()) / 2;
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(adapter.getItemText(index), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not consuming the touch when there are no items also keeps turn() from ever running with
        // a count of zero.
        if (getItemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (WheelScrollListener listener : scrollListeners) {
                        listener.onScrollStarted(this);
                    }
                }
                offset += event.getY() - lastY;
                lastY = event.getY();
                turn();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                if (scrolling) {
                    scrolling = false;
                    for (WheelScrollListener listener : scrollListeners) {
                        listener.onScrollFinished(this);
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Moves the current item by whole items once the drag passes half an item; a wheel that is not
     * cyclic stops at its ends.
     */
    private void turn() {
        int itemHeight = getItemHeight();
        int count = getItemsCount();
        // Each step moves one item and one full row. With 72px rows, an offset of 100 is above 36,
        // so currentItem goes back one and offset becomes 28, which stops the loop. Adding count
        // keeps the index non-negative when a cyclic wheel wraps from 0.
        while (offset > itemHeight / 2f && (cyclic || currentItem > 0)) {
            currentItem = (currentItem - 1 + count) % count;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2f && (cyclic || currentItem < count - 1)) {
            currentItem = (currentItem + 1) % count;
            offset += itemHeight;
        }
        // At a non-cyclic end, leftover offset toward the missing side is dropped, so the first
        // and last items cannot be pulled past the centre.
        if (!cyclic && (currentItem == 0 && offset > 0 || currentItem == count - 1 && offset < 0)) {
            offset = 0;
        }
    }
}
