/*
 * Shows one URL from a list through the Universal Image Loader. A click opens a full-screen dialog
 * with a ViewPager of all the URLs, starting at the one shown. Each page is an ImageView that
 * scales between 1x and 4x under a pinch and closes the dialog when tapped. setImageUrls sets
 * urls, index and options together for the click handler to read later; setting a default image
 * resource clears urls, which makes a click do nothing.
 */
package com.telvolia.mcsappframework.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Image loaded by URL; a tap opens its images full screen, paged and pinch-zoomable.
 */
public class ZoomImageView extends ImageView implements View.OnClickListener {
    /**
     * Null when the view shows a resource instead of a URL; onClick then opens nothing.
     */
    private String[] urls;
    private int index;
    private DisplayImageOptions options;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void displayImage(String url, DisplayImageOptions options) {
        // A single URL becomes a one-item list at index 0.
        setImageUrls(new String[]{url}, 0, options);
    }

    public void setImageUrls(String[] urls, int index, DisplayImageOptions options) {
        this.urls = urls;
        this.index = index;
        this.options = options;
        // index must lie within urls; only that URL loads into this view now, and the others load
        // as pages are built.
        ImageLoader.getInstance().displayImage(urls[index], this, options);
    }

    public void setDefaultImageResource(int resId) {
        urls = null;
        setImageResource(resId);
    }

    @Override
    public void onClick(View v) {
        if (urls == null) {
            return;
        }
        // Final so each page's click handler can dismiss it.
        final Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is its own view, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final ImageView page = new ImageView(container.getContext());
                final ScaleGestureDetector zoom = new ScaleGestureDetector(container.getContext(),
                        new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                            @Override
                            public boolean onScale(ScaleGestureDetector detector) {
                                // The current scale is multiplied by the gesture's factor and
                                // clamped, so at 3.5x a factor of 1.5 gives 5.25, which becomes 4.
                                float scale = Math.max(1f, Math.min(4f, page.getScaleX() * detector.getScaleFactor()));
                                page.setScaleX(scale);
                                page.setScaleY(scale);
                                return true;
                            }
                        });
                page.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        zoom.onTouchEvent(event);
                        // Multi-finger touches are consumed for zooming, while a single-finger
                        // touch returns false so the tap still reaches the click listener and the
                        // pager can swipe.
                        return event.getPointerCount() > 1;
                    }
                });
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                ImageLoader.getInstance().displayImage(urls[position], page, options);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages that leave the pager are removed; a page built again starts at 1x.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the pager opens on the image that was clicked.
        pager.setCurrentItem(index);
        dialog.setContentView(pager);
        dialog.show();
    }
}
