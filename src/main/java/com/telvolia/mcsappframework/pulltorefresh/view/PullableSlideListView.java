/*
 * Adds swipe-to-open menus for SlideView rows on top of the list's pull checks. On ACTION_DOWN it
 * finds the touched row, closes any other open row, and remembers that row's scroll. A mostly
 * sideways move beyond the touch slop turns the gesture into a slide: the list gets a cancel and
 * the row follows the finger. On release the row settles open or closed, and openRow holds it if
 * it stays open.
 */
package com.telvolia.mcsappframework.pulltorefresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A PullableListView whose SlideView rows open their menu on a sideways swipe; touching another
 * row closes the open one.
 */
public class PullableSlideListView extends PullableListView {
    private final int touchSlop;
    private SlideView touchedRow;
    private SlideView openRow;
    private float downX;
    private float downY;
    /**
     * Row scroll at touch down, so a swipe on an already open row continues from where its menu
     * stands.
     */
    private int startScroll;
    private boolean sliding;

    public PullableSlideListView(Context context) {
        this(context, null);
    }

    public PullableSlideListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                sliding = false;
                int position = pointToPosition((int) downX, (int) downY);
                // pointToPosition gives an adapter position, and subtracting the first visible
                // position turns it into a child index.
                View row = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                touchedRow = row instanceof SlideView && ((SlideView) row).isCanSlide() ? (SlideView) row : null;
                if (openRow != null && openRow != row) {
                    openRow.slideTo(0);
                    openRow = null;
                }
                startScroll = touchedRow == null ? 0 : touchedRow.getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive dx means the finger moved left, which opens the menu. For example,
                // startScroll 0 and a 40 px left swipe give slideTo(40), clamped by the row to its
                // menu width.
                float dx = downX - ev.getX();
                if (!sliding && touchedRow != null && Math.abs(dx) > touchSlop
                        && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    sliding = true;
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // The list gets a cancel so it stops scrolling or pressing the item while the
                    // row slides.
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (sliding) {
                    touchedRow.slideTo(startScroll + (int) dx);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (sliding) {
                    sliding = false;
                    touchedRow.settle();
                    openRow = touchedRow.getScrollX() > 0 ? touchedRow : null;
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
