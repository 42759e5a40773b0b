/*
 * Pages through a caller-owned list of prebuilt views. instantiateItem adds the view at the given
 * position to the container and returns the view itself as the page key. isViewFromObject matches
 * by identity, and destroyItem removes the same view from the container.
 */
package com.telvolia.ylsfa.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.telvolia.mcsappframework.rollpager.RollPagerView;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    private ArrayList<View> views;

    public ViewPagerAdapter(RollPagerView mViewPager, ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Works because instantiateItem returns the view itself as the key.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, so a page must have been removed by destroyItem before
        // it is added again.
        container.addView(view);
        return view;
    }
}
