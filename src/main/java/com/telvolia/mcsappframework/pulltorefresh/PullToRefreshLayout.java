/*
 * Adds pull-down-to-refresh and pull-up-to-load-more around a child that implements Pullable.
 * dispatchTouchEvent sees each gesture before the children do and moves every child by one shared
 * offset through applyOffset. Once a pull starts, the child gets a cancel. On release, release()
 * snaps the offset to the trigger height or back to zero and calls the listener. While refreshing
 * or loading, touches go straight to the children until refreshFinish resets state and offset.
 */
package com.telvolia.mcsappframework.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvolia.mcsappframework.pulltorefresh.view.Pullable;

/**
 * Wraps a Pullable child. Pulling it down past the header height and letting go calls onRefresh;
 * pulling it up past the footer height calls onLoadMore. The layout stays pulled open until
 * refreshFinish is called.
 */
public class PullToRefreshLayout extends FrameLayout {
    private static final int IDLE = 0;
    private static final int PULLING = 1;
    private static final int REFRESHING = 2;
    private static final int LOADING = 3;

    private final TextView header;
    private final TextView footer;
    /**
     * Height of the header and footer, and the pull distance needed to trigger, both 60 dp: at
     * density 3 that is 180 px.
     */
    private final int trigger;
    private OnRefreshListener listener;
    private int state = IDLE;
    /**
     * Current content shift in pixels. Positive means pulled down toward refresh, negative means
     * pulled up toward load more.
     */
    private float offset;
    private float lastY;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        trigger = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        header = newHint(Gravity.TOP);
        footer = newHint(Gravity.BOTTOM);
        // With offset 0 this places the header one trigger height above the top and the footer one
        // trigger height below the bottom, out of sight.
        applyOffset();
    }

    private TextView newHint(int gravity) {
        TextView hint = new TextView(getContext());
        hint.setGravity(Gravity.CENTER);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, trigger, gravity));
        return hint;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Ends the running refresh or load and closes the layout.
     */
    public void refreshFinish(int result) {
        state = IDLE;
        offset = 0;
        applyOffset();
    }

    private Pullable getPullable() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof Pullable) {
                return (Pullable) getChildAt(i);
            }
        }
        return null;
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                // The header is anchored at the top and lifted by trigger, so it comes fully into
                // view exactly when offset reaches trigger.
                child.setTranslationY(offset - trigger);
            } else if (child == footer) {
                child.setTranslationY(offset + trigger);
            } else {
                child.setTranslationY(offset);
            }
        }
        if (state == REFRESHING) {
            header.setText("正在刷新...");
        } else if (state == LOADING) {
            footer.setText("正在加载...");
        } else {
            header.setText(offset >= trigger ? "释放立即刷新" : "下拉刷新");
            footer.setText(-offset >= trigger ? "释放立即加载" : "上拉加载更多");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Pullable pullable = getPullable();
        if (pullable == null || state == REFRESHING || state == LOADING) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Halving the finger movement gives the pull resistance: a 120 px drag moves the
                // content 60 px.
                float dy = (ev.getY() - lastY) / 2;
                lastY = ev.getY();
                // A pull keeps its direction until offset is back at zero, and clamping at 0 stops
                // a pull-down from turning into a pull-up within one move. A new pull starts only
                // when the child reports it is at that edge.
                if (offset > 0 || offset == 0 && dy > 0 && pullable.canPullDown()) {
                    offset = Math.max(0, offset + dy);
                } else if (offset < 0 || offset == 0 && dy < 0 && pullable.canPullUp()) {
                    offset = Math.min(0, offset + dy);
                }
                // Checking state == PULLING keeps consuming moves after the offset returns to
                // zero, so the cancelled child does not pick up the rest of the gesture.
                if (offset != 0 || state == PULLING) {
                    if (state == IDLE) {
                        state = PULLING;
                        // The child gets one ACTION_CANCEL so it drops its pressed or scrolling
                        // state when the layout takes over the gesture.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    applyOffset();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULLING) {
                    release();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void release() {
        // With trigger 180: an offset of 200 is held at 180 and refreshes, while an offset of -100
        // snaps back to 0 and calls nothing.
        if (offset >= trigger) {
            state = REFRESHING;
            offset = trigger;
        } else if (-offset >= trigger) {
            state = LOADING;
            offset = -trigger;
        } else {
            state = IDLE;
            offset = 0;
        }
        applyOffset();
        // The listener runs after the snapped offset is shown. The layout stays open and ignores
        // pulls until refreshFinish is called.
        if (listener != null && state == REFRESHING) {
            listener.onRefresh(this);
        } else if (listener != null && state == LOADING) {
            listener.onLoadMore(this);
        }
    }
}
