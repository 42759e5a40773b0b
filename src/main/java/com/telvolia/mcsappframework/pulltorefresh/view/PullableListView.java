package com.telvolia.mcsappframework.pulltorefresh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * A ListView that can be pulled at its top or bottom. Refresh mode: 0 both, 1 pull down to
 * refresh only, 2 pull up to load more only, 3 neither.
 */
public class PullableListView extends ListView implements Pullable {
    private int refreshMode;

    public PullableListView(Context context) {
        super(context);
    }

    public PullableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshMode(int refreshMode) {
        this.refreshMode = refreshMode;
    }

    @Override
    public boolean canPullDown() {
        if (refreshMode != 0 && refreshMode != 1) {
            return false;
        }
        View first = getChildAt(0);
        return getCount() == 0 || getFirstVisiblePosition() == 0 && first != null && first.getTop() >= getPaddingTop();
    }

    @Override
    public boolean canPullUp() {
        if (refreshMode != 0 && refreshMode != 2) {
            return false;
        }
        View last = getChildAt(getChildCount() - 1);
        return getCount() == 0 || getLastVisiblePosition() == getCount() - 1 && last != null
                && last.getBottom() <= getHeight() - getPaddingBottom();
    }
}
