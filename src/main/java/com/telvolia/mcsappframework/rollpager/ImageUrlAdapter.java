/*
 * Supplies a ViewPager with one ImageView per URL, loaded through Universal Image Loader's shared
 * instance. Pages are built on demand in instantiateItem and removed in destroyItem. The returned
 * view itself is the page key, and isViewFromObject checks it by identity.
 */
package com.telvolia.mcsappframework.rollpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Pages of images loaded from URLs.
 */
public class ImageUrlAdapter extends PagerAdapter {
    private Context context;
    private String[] urls;

    public ImageUrlAdapter(Context context, String[] urls, RollPagerView pagerView) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Loading is asynchronous, and the shared ImageLoader has to be initialised before the
        // first page is built.
        ImageLoader.getInstance().displayImage(urls[position], view);
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
