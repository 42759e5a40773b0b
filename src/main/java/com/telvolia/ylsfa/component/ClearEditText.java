/*
 * An EditText that shows a clear icon in its right compound drawable only while it has focus and
 * contains text. Tapping inside that icon's horizontal band empties the field. Focus changes and
 * text changes each recompute whether the icon is visible.
 */
package com.telvolia.ylsfa.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.telvolia.ylsfa.R;

public class ClearEditText extends EditText
        implements TextWatcher, View.OnFocusChangeListener {
    private Drawable clearIcon;
    private boolean focused;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Index 2 is the right drawable, so an icon given in the layout takes precedence over the
        // default mipmap. Bounds must be set because setCompoundDrawables draws using the
        // drawable's bounds.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.mipmap.icon_delete);
        }
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // The icon starts hidden and appears only after focus arrives with text present.
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The band lies between the left edge of the right padding, which includes the
                // drawable, and the plain right padding. For example, with width 300, total right
                // padding 60 and right padding 10, an up-event at x from 240 to 290 clears the
                // text.
                boolean isClear = (event.getX() > (getWidth() - getTotalPaddingRight())) &&
                        (event.getX() < ((getWidth() - getPaddingRight())));
                if (isClear) {
                    // Clearing fires onTextChanged, which hides the icon while the field is
                    // focused.
                    setText("");
                }
            }
        }
        // The event always reaches EditText, so cursor placement and focus still work after a
        // clear.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().toString().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除按钮的显示与隐藏
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable rightDrawable = visible ? clearIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                rightDrawable,
                getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            // The focused guard keeps text set while unfocused from showing the icon.
            setClearIconVisible(s.toString().length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
