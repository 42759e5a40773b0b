/*
 * Shows a short text in a rounded red bubble that stays hidden until text is set. attachTo puts
 * the target and the badge into a FrameLayout, with the badge at the top right. The frame takes
 * the target's old index and layout params, so the surrounding layout does not change. An animated
 * hide snapshots the badge into a bitmap and hands it to BadgeAnimator. While that animator is
 * set, draw() paints its particles instead of the badge, and onDismissAnimationEnd clears it and
 * hides the view.
 */
package com.telvolia.mcsappframework.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.BadgeAnimator;

/**
 * A red count bubble on the top-right corner of a target view.
 */
public class BadgeView extends TextView {
    /**
     * Non-null only while a dismiss animation runs; it switches draw() to particle drawing.
     */
    private BadgeAnimator animator;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One dp truncated to whole pixels, with the sizes below as multiples of it; at density
        // 1.5 it is 1, so the 8dp radius becomes 8px.
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(8 * dp);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setPadding(4 * dp, 0, 4 * dp, 0);
        setMinWidth(16 * dp);
        setMinHeight(16 * dp);
        setVisibility(GONE);
    }

    /**
     * Wraps target in a frame holding the badge; a target wrapped before gets its badge back.
     */
    public static BadgeView attachTo(Context context, View target) {
        // target must already sit in a parent ViewGroup.
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof BadgeFrame) {
            return ((BadgeFrame) parent).badge;
        }
        BadgeFrame frame = new BadgeFrame(context);
        // Index and params are read before removal so the frame takes the target's exact slot and
        // size.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        // Inside the frame the target fills it, while the frame itself carries the target's old
        // params.
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.badge = new BadgeView(context);
        frame.addView(frame.badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
        parent.addView(frame, index, params);
        return frame.badge;
    }

    public void setBadgeText(String text) {
        // New text drops any running dismiss animation, so onDismissAnimationEnd then returns
        // without hiding the badge.
        animator = null;
        setText(text);
        setVisibility(VISIBLE);
    }

    public void setBadgeVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * With animate the badge bursts into particles before it goes.
     */
    public void hide(boolean animate) {
        // A badge that is not shown or not laid out has nothing to snapshot, so it is hidden at
        // once.
        if (!animate || !isShown() || getWidth() == 0 || getHeight() == 0) {
            setVisibility(GONE);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // The snapshot is taken while animator is still null, so draw() paints the badge itself
        // into the bitmap.
        draw(new Canvas(bitmap));
        animator = new BadgeAnimator(bitmap, new PointF(getWidth() / 2f, getHeight() / 2f), this);
        animator.start();
    }

    public void onDismissAnimationEnd() {
        // Ignored when setBadgeText has replaced the animation, so a badge that got new text stays
        // visible.
        if (animator == null) {
            return;
        }
        animator = null;
        setVisibility(GONE);
    }

    @Override
    public void draw(Canvas canvas) {
        if (animator != null) {
            animator.drawParticles(canvas);
        } else {
            super.draw(canvas);
        }
    }

    private static class BadgeFrame extends FrameLayout {
        BadgeView badge;

        BadgeFrame(Context context) {
            super(context);
        }
    }
}
