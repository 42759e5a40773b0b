/*
 * Draws a row of page dots centred in the view. setCurrent recolours them through invalidate, and
 * initView also sets how many are drawn.
 */
package com.telvolia.mcsappframework.rollpager.hintview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * One dot per page; the current page's dot in focusColor, the others in normalColor.
 */
public class ColorPointHintView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int focusColor;
    private final int normalColor;
    private int count;
    private int current;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    public void initView(int count, int current) {
        this.count = count;
        setCurrent(current);
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each dot's diameter is half the view height, and centres are two diameters apart. For
        // example, height 48 gives radius 12 and step 48; with 3 dots in width 400, the first
        // centre is at (400 - 96) / 2 = 152.
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? focusColor : normalColor);
            canvas.drawCircle(x + i * step, getHeight() / 2f, radius, paint);
        }
    }
}
