/*
 * Untitled loading dialog with a white, large circular spinner and an optional message. setMessage
 * works before or after the dialog is shown, because the text is kept in a field and onCreate
 * applies it once the views exist.
 */
package com.telvolia.mcsappframework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.CircularProgressDrawable;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvolia.mcsappframework.R;

public class ProgressDialog2 extends Dialog {

    private TextView tvMessage;
    private CharSequence message;

    public ProgressDialog2(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_progress);
        ProgressBar pb = (ProgressBar) findViewById(R.id.pb_loading);
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(getContext());
        circularProgressDrawable.setColorSchemeColors(Color.WHITE);
        circularProgressDrawable.setStyle(CircularProgressDrawable.LARGE);
        pb.setIndeterminateDrawable(circularProgressDrawable);
        tvMessage = (TextView) findViewById(R.id.txtTips);
        if (message != null) {
            tvMessage.setText(message);
        }
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        // tvMessage is null until onCreate, so the view is touched only while the dialog is
        // showing; a null message leaves the current text unchanged.
        if (isShowing() && message != null) {
            tvMessage.setText(message);
        }
    }
}
