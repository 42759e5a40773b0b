/*
 * Builds equal-width title tabs for a ViewPager's pages and keeps them in step with it. Clicking a
 * tab sets the pager's page. The pager's page-selected event calls select(), which recolours the
 * titles, records current and redraws. onDraw then paints a 4px bar under the tab at current. The
 * caller's listener is added to the pager after the strip's own.
 */
package com.telvolia.mcsappframework.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of page titles over a ViewPager; the selected title is drawn in selColor and underlined.
 */
public class MCPagerTabStrip extends LinearLayout {
    private final Paint indicator = new Paint();
    private int selColor = Color.BLUE;
    /**
     * Index of the selected tab, kept so a colour change and onDraw know which tab to mark.
     */
    private int current;

    public MCPagerTabStrip(Context context) {
        this(context, null);
    }

    public MCPagerTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A LinearLayout without a background skips onDraw by default, and the indicator bar would
        // never appear.
        setWillNotDraw(false);
        indicator.setColor(selColor);
    }

    public void setSelectedColor(int color) {
        selColor = color;
        indicator.setColor(color);
        // Reapplies the selection so the title colours update at once.
        select(current);
    }

    /**
     * Sets the adapter on the pager, builds one tab per page title and passes page changes to
     * listener.
     */
    public void setupViewPager(final ViewPager pager, PagerAdapter adapter, ViewPager.OnPageChangeListener listener) {
        pager.setAdapter(adapter);
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the strip evenly, so with 4 pages each tab gets a
            // quarter.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        pager.addOnPageChangeListener(listener);
        // Marks the pager's current page right away, since onPageSelected fires only on later
        // changes.
        select(pager.getCurrentItem());
    }

    /**
     * A position outside the tabs leaves every title dark grey, and no bar is drawn because
     * getChildAt returns null.
     */
    private void select(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? selColor : Color.DKGRAY);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(current);
        if (tab != null) {
            // The bar is 4px tall, sits at the strip's bottom edge and spans the tab from its left
            // to its right.
            canvas.drawRect(tab.getLeft(), getHeight() - 4, tab.getRight(), getHeight(), indicator);
        }
    }
}
