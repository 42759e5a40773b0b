/*
 * Hands a ViewPager its pages by index: each page view is added to the container when it is
 * needed, removed when it is dropped, and used itself as the page key.
 */
package com.telvolia.mcsappframework.adapter.pager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages a fixed set of views, one per tab title.
 */
public class TabPagerAdapter extends PagerAdapter {
    private final String[] titles;
    /**
     * pages and titles are parallel arrays; the page count comes from pages, so titles must be at
     * least as long.
     */
    private final View[] pages;

    public TabPagerAdapter(String[] titles, View[] pages) {
        this.titles = titles;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Adding the same view object again while it still has a parent throws, so each page may
        // be attached only once at a time.
        container.addView(pages[position]);
        return pages[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
