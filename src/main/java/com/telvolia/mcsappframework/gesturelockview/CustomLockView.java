/*
 * A touch view that draws a 3x3 grid of points and records the order in which a finger crosses
 * them. Points are numbered 0 to 8 in row-major order inside a square grid centred in the view.
 * Touch events add the points under the finger, and on release finishDrawing turns the path into a
 * string of digits 1 to 9. That string is then handled according to the mode, with results
 * reported through the listener. State carried between gestures lives in firstInput, errors and
 * locked. The listener is called without a null check, so it must be set before the user draws.
 */
package com.telvolia.mcsappframework.gesturelockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telvolia.mcsappframework.util.Md5Util;
import com.telvolia.mcsappframework.util.PreferenceCache;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 pattern pad. Setting (or editing) takes the pattern twice and stores its MD5; verifying
 * (or clearing) compares with the stored one and locks the pad after five wrong tries until
 * reset().
 */
public class CustomLockView extends View {
    /**
     * PreferenceCache key under which the MD5 of the pattern is stored.
     */
    private static final String KEY = "GesturePassword";
    private static final int MAX_ERRORS = 5;

    public enum Mode {
        SETTING_PASSWORD, EDIT_PASSWORD, VERIFY_PASSWORD, CLEAR_PASSWORD
    }

    public interface OnCompleteListener {
        void onStartNewPassword();

        void onPasswordTooShort(int minLength);

        void onPasswordMismatch();

        void onLockedOut();

        void onRepeatInput(Mode mode, String password, int[] points);

        void onComplete(Mode mode);

        void onError(String restTimes);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Point indices 0 to 8 in the order they were touched, with no repeats because hit skips
     * points already in the path.
     */
    private final List<Integer> path = new ArrayList<>();
    private Mode mode = Mode.SETTING_PASSWORD;
    private OnCompleteListener listener;
    /**
     * Minimum number of points in a pattern, 4 unless changed.
     */
    private int minLength = 4;
    /**
     * Wrong verifications since the last success or reset(); it is never cleared in the setting
     * modes.
     */
    private int errors;
    private boolean locked;
    /**
     * Colours the current path red until the next touch down.
     */
    private boolean wrong;
    private boolean drawing;
    /**
     * First entry of a setting, held as its digit string; null means the next entry counts as the
     * first.
     */
    private String firstInput;
    /**
     * Last touch position, used to draw the line from the last point to the finger.
     */
    private float touchX;
    private float touchY;

    public CustomLockView(Context context) {
        this(context, null);
    }

    public CustomLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width in pixels, used for both the lines and the unselected outlines.
        paint.setStrokeWidth(6);
    }

    public void setMode(Mode mode) {
        // Does not clear firstInput or the error count.
        this.mode = mode;
    }

    public void setPasswordMinLength(int minLength) {
        this.minLength = minLength;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * The stored pattern (as MD5), or "" when none is set.
     */
    public String getPassWord() {
        return PreferenceCache.getInstance().getString(KEY);
    }

    public void clearPassword() {
        // Removes only the stored value; the pad's own state is left as it is.
        PreferenceCache.getInstance().remove(KEY);
    }

    /**
     * Clears the drawing, the first input and the error count, and unlocks the pad.
     */
    public void reset() {
        path.clear();
        firstInput = null;
        errors = 0;
        locked = false;
        wrong = false;
        invalidate();
    }

    private boolean isSetting() {
        // EDIT and SETTING follow the same steps here; the mode is only passed on to the listener.
        return mode == Mode.SETTING_PASSWORD || mode == Mode.EDIT_PASSWORD;
    }

    private float cellSize() {
        // Example: a 900x600 view gives cells of 200, a 600x600 grid, and a 150-pixel left margin.
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int point) {
        // Example in the 900x600 view: point 5 is in column 2, row 1, so its centre is x = 150 +
        // 200*2.5 = 650 and y = 0 + 200*1.5 = 300.
        return (getWidth() - cellSize() * 3) / 2 + cellSize() * (point % 3 + 0.5f);
    }

    private float centerY(int point) {
        return (getHeight() - cellSize() * 3) / 2 + cellSize() * (point / 3 + 0.5f);
    }

    private void hit(float x, float y) {
        for (int i = 0; i < 9; i++) {
            // The hit radius of a third of a cell is less than half the spacing between centres,
            // so one touch sample adds at most one point; a point the finger crosses between two
            // samples is not added.
            if (!path.contains(i) && Math.hypot(x - centerX(i), y - centerY(i)) < cellSize() / 3) {
                path.add(i);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the pad ignores input until reset().
        if (locked) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture drops the previous path and the red state.
                path.clear();
                wrong = false;
                drawing = true;
                if (isSetting() && firstInput == null) {
                    // Fired only before the first of the two entries of a setting.
                    listener.onStartNewPassword();
                }
                hit(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                hit(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
                drawing = false;
                // A release that hit no point ends without any callback.
                if (!path.isEmpty()) {
                    finishDrawing();
                }
                break;
        }
        invalidate();
        return true;
    }

    private void finishDrawing() {
        StringBuilder drawn = new StringBuilder();
        int[] points = new int[path.size()];
        for (int i = 0; i < points.length; i++) {
            // Indices are shifted to 1 to 9 so that each point is one digit: the path [0, 4, 8]
            // becomes "159".
            points[i] = path.get(i) + 1;
            drawn.append(points[i]);
        }
        String password = drawn.toString();
        // Checked first, so a short entry leaves firstInput and the error count unchanged, and the
        // same step can be tried again.
        if (points.length < minLength) {
            wrong = true;
            listener.onPasswordTooShort(minLength);
        } else if (isSetting() && firstInput == null) {
            firstInput = password;
            listener.onRepeatInput(mode, password, points);
        } else if (isSetting()) {
            if (firstInput.equals(password)) {
                // Only the hash is stored; clearing firstInput makes the next gesture start a new
                // setting.
                PreferenceCache.getInstance().putString(KEY, Md5Util.md5(password));
                firstInput = null;
                listener.onComplete(mode);
            } else {
                // On a mismatch the first entry is discarded, so the next touch down fires
                // onStartNewPassword again.
                firstInput = null;
                wrong = true;
                listener.onPasswordMismatch();
            }
        } else if (Md5Util.md5(password).equals(getPassWord())) {
            errors = 0;
            listener.onComplete(mode);
        } else {
            wrong = true;
            errors++;
            // Example: after three wrong tries onError receives "2"; the fifth wrong try locks the
            // pad and fires onLockedOut instead of onError.
            if (errors >= MAX_ERRORS) {
                locked = true;
                listener.onLockedOut();
            } else {
                listener.onError(String.valueOf(MAX_ERRORS - errors));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dots have a radius of a sixth of a cell, for example 33.3 for 200-pixel cells, which is
        // half the hit radius.
        float radius = cellSize() / 6;
        // Red after a wrong entry, blue otherwise.
        int active = wrong ? Color.RED : Color.rgb(0, 111, 201);
        for (int i = 0; i < 9; i++) {
            boolean selected = path.contains(i);
            paint.setColor(selected ? active : Color.GRAY);
            paint.setStyle(selected ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(centerX(i), centerY(i), radius, paint);
        }
        paint.setColor(active);
        for (int i = 1; i < path.size(); i++) {
            canvas.drawLine(centerX(path.get(i - 1)), centerY(path.get(i - 1)), centerX(path.get(i)), centerY(path.get(i)), paint);
        }
        // The line to the finger is drawn only while the finger is down.
        if (drawing && !path.isEmpty()) {
            int last = path.get(path.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
    }
}
