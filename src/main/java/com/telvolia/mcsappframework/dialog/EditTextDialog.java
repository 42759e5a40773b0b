/*
 * Dialog with a single edit box, prefilled with text and a hint, that hands its content to an
 * OnTextSubmitListener and closes. Several routes submit: the save button, releasing Enter or Back
 * in the box, and a press above the box. Each route goes through submit, which calls the listener,
 * hides the soft keyboard and dismisses.
 */
package com.telvolia.mcsappframework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.telvolia.mcsappframework.R;

public class EditTextDialog extends Dialog {
    private int inputType;
    private String text;
    private String hint = "";
    private OnTextSubmitListener callback;
    private EditText editText;

    public EditTextDialog(Context context, int inputType, String text, OnTextSubmitListener callback) {
        this(context, inputType, text, callback, "");
    }

    public EditTextDialog(Context context, int inputType, String text, OnTextSubmitListener callback, String hint) {
        super(context, R.style.EditTextDialog);
        this.inputType = inputType;
        this.text = text;
        this.callback = callback;
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edittext);

        editText = (EditText) findViewById(R.id.et_dialog);
        // The multi-line flag is added to whatever inputType the caller passes, so long text can
        // wrap over several lines.
        editText.setInputType(inputType | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setText(text);
        editText.setHint(hint);
        editText.setSelection(editText.getText().length());
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (event.getAction()) {
                    case KeyEvent.ACTION_DOWN:
                        // Consuming the Enter press stops the multi-line box from inserting a
                        // newline; the matching release then submits.
                        if (keyCode == KeyEvent.KEYCODE_ENTER) return true;
                        break;
                    case KeyEvent.ACTION_UP:
                        switch (keyCode) {
                            case KeyEvent.KEYCODE_ENTER:
                            case KeyEvent.KEYCODE_BACK:
                                submit();
                                break;
                        }
                        break;
                }
                // Other keys, and the Back release after submit, are not consumed and go on to
                // normal handling.
                return false;
            }
        });
        findViewById(R.id.bt_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int[] leftTop = new int[2];
                //获取输入框在屏幕中的坐标
                editText.getLocationOnScreen(leftTop);
                // Dialog.onTouchEvent sees only touches that no child view consumed; a press whose
                // y lies above the box's top counts as a submit.
                if (event.getY() < leftTop[1]) submit();
                break;
        }
        return super.onTouchEvent(event);
    }

    private void submit() {
        // The listener must be non-null; it receives the text as currently shown, which may be
        // empty.
        callback.onSubmit(editText.getText().toString());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dismiss();
    }

    public interface OnTextSubmitListener {
        void onSubmit(String text);
    }
}
