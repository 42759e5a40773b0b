/*
 * Hosts a ViewPager that turns pages by itself, with an optional dot hint along the bottom and a
 * tap listener. A single Runnable, player, is posted every playDelay ms; each run turns to the
 * next page and reposts itself. play() removes any pending post before posting, so at most one
 * turn is ever queued. Touch down pauses the timer and up or cancel restarts it, while attach and
 * detach start and stop it. A page change listener updates the hint, so manual swipes and
 * automatic turns both move the dots.
 */
package com.telvolia.mcsappframework.rollpager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.telvolia.mcsappframework.rollpager.hintview.ColorPointHintView;

/**
 * A pager that turns to the next page every playDelay ms (pausing while touched), with a dot hint
 * at the bottom and a tap listener.
 */
public class RollPagerView extends RelativeLayout {
    private final ViewPager pager;
    private final GestureDetector tapDetector;
    private ColorPointHintView hintView;
    private OnItemClickListener itemClickListener;
    /**
     * Milliseconds between automatic turns; 0 or less stops auto play.
     */
    private int playDelay;
    private int animationDuration = 300;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * On the last page, next wraps to 0 and the pager jumps there with setCurrentItem instead of a
     * drag. For example, with 3 pages on page 2, next is (2 + 1) % 3 = 0.
     */
    private final Runnable player = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            // With one page or none there is nothing to turn to, but the timer is still reposted.
            if (adapter != null && adapter.getCount() > 1) {
                int next = (pager.getCurrentItem() + 1) % adapter.getCount();
                if (next == 0) {
                    pager.setCurrentItem(0);
                } else {
                    slideToNext();
                }
            }
            play();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    hintView.setCurrent(position);
                }
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Reports the page shown at tap time. The event still reaches the pager, because
                // dispatchTouchEvent ignores the detector's return value.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(pager.getCurrentItem());
                }
                return false;
            }
        });
    }

    public void setPlayDelay(int playDelay) {
        this.playDelay = playDelay;
        play();
    }

    public void setAnimationDurtion(int duration) {
        this.animationDuration = duration;
    }

    public void setAdapter(PagerAdapter adapter) {
        pager.setAdapter(adapter);
        if (hintView != null) {
            hintView.initView(adapter.getCount(), 0);
        }
        play();
    }

    public void setHintView(ColorPointHintView view) {
        if (hintView != null) {
            removeView(hintView);
        }
        hintView = view;
        // The hint strip is 16 dp high, and ColorPointHintView derives the dot radius from that
        // height.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(view, params);
        PagerAdapter adapter = pager.getAdapter();
        // A hint set before any adapter shows no dots until setAdapter supplies the count.
        view.initView(adapter == null ? 0 : adapter.getCount(), pager.getCurrentItem());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void play() {
        // Removing first keeps exactly one pending turn, so repeated calls do not speed up the
        // rotation.
        removeCallbacks(player);
        if (playDelay > 0) {
            postDelayed(player, playDelay);
        }
    }

    /**
     * Drags the pager one page width over animationDuration ms.
     */
    private void slideToNext() {
        // beginFakeDrag fails while the user is already dragging. The turn is then skipped, and
        // the next timer run tries again.
        if (!pager.beginFakeDrag()) {
            return;
        }
        // Each update drags by the change since the previous value, negated to move toward the
        // next page: values 0, 120 and 300 give fakeDragBy(-120) and then fakeDragBy(-180).
        ValueAnimator animator = ValueAnimator.ofInt(0, pager.getWidth());
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int dragged;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                if (pager.isFakeDragging()) {
                    pager.fakeDragBy(dragged - value);
                }
                dragged = value;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ending the drag lets the pager settle on whichever page the drag reached.
                if (pager.isFakeDragging()) {
                    pager.endFakeDrag();
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(player);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            play();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        play();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(player);
        super.onDetachedFromWindow();
    }
}
