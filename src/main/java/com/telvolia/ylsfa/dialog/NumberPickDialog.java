/*
 * Shows a two-field number entry dialog, with fields T and P and an optional earliest-date row,
 * and reports the parsed integers to one listener when OK is pressed. Callers construct it, call
 * show() so onCreate inflates and binds the views, and only then call setters such as setValues,
 * setTValue, setIcon or setEarliestDate, which write straight into those views. The date row
 * appears only for one icon. While that row is shown and empty, OK opens a date picker instead of
 * confirming. The picker checks the chosen day against the range from setDateRange and falls back
 * to its lower bound.
 */
package com.telvolia.ylsfa.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;

import java.util.Calendar;
import java.util.Date;

public class NumberPickDialog extends Dialog implements View.OnClickListener {
    private Context context;

    /**
     * Bounds for the earliest-date picker. The range check runs only when both are non-null, so
     * leaving either unset accepts any day.
     */
    private Date maxDate;
    private Date minDate;
    private TextView tvEarliestDate;
    private EditText etValueT;
    private EditText etValueP;
    private ImageView ivIcon;
    private int totalValue;
    private int unitValue;
    private TextView tvTitle;
    private String title;
    private TextView tvLabelT;
    private TextView tvLabelP;
    private String labelT;
    private String labelP;

    public NumberPickDialog(Context ctx) {
        super(ctx);
        context = ctx;
    }

    /**
     * Title and labels are kept here and copied into the views in onCreate, because the views do
     * not exist before then.
     */
    public NumberPickDialog(Context ctx, String title,String labelT,String labelP) {
        super(ctx);
        context = ctx;
        this.title=title;
        this.labelT=labelT;
        this.labelP=labelP;
    }
    /**
     * Only one listener is active at a time. Setting this one clears the date listener, and
     * setOnNumberDateListener clears this one, so OK notifies at most one of them.
     */
    public void setOnNumberListener(OnNumberListener listener) {
        this.numberDateListener = null;
        this.numberListener = listener;
    }

    public void setOnNumberDateListener(OnNumberDateListener listener) {
        this.numberListener = null;
        this.numberDateListener = listener;
    }

    private OnNumberListener numberListener;

    private OnNumberDateListener numberDateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before content is added, which is why it comes
        // before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tp_numpick);
        tvLabelT = (TextView) findViewById(R.id.tv_T);
        tvLabelP = (TextView) findViewById(R.id.tv_p);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvEarliestDate = (TextView) findViewById(R.id.tv_earliestDate);
        etValueT = (EditText) findViewById(R.id.et_T);
        etValueP = (EditText) findViewById(R.id.et_p);
        ivIcon = (ImageView) findViewById(R.id.iv_ico);

        ((TextView) findViewById(R.id.tv_title)).setText(title);
        tvLabelT.setText(labelT);
        tvLabelP.setText(labelP);

        findViewById(R.id.btn_OK).setOnClickListener(this);
        findViewById(R.id.btn_Cancel).setOnClickListener(this);
        findViewById(R.id.ibtn_Close).setOnClickListener(this);
        tvEarliestDate.setOnClickListener(this);

        // Any focus change on the T field, gained or lost, asks the window to keep the soft
        // keyboard visible. With the requestFocus below, this opens the keyboard on the T field
        // when the dialog appears.
        etValueT.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });
        etValueT.requestFocus();
    }

    /**
     * A value of "0" is written as an empty field rather than a zero. The value must be non-null
     * and the dialog already created, since etValueT is only assigned in onCreate.
     */
    public void setTValue(String value) {
        if (!value.equals("0")) {
            etValueT.setText(value);
        } else etValueT.setText("");
    }

    /**
     * The earliest-date row is shown only for the red icon resource. Any other icon hides it,
     * which also turns off the empty-date check on OK.
     */
    public void setIcon(int icon) {
        ivIcon.setImageResource(icon);
        tvEarliestDate.setVisibility(icon == R.mipmap.red_ico ? View.VISIBLE : View.GONE);
    }

    public void setPValue(String value) {
        if (!value.equals("0")) {
            etValueP.setText(value);
        } else etValueP.setText("");
    }

    public void setEarliestDate(String value) {
        tvEarliestDate.setText(value);
    }

    public void setDateRange(Date minDate, Date maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_Close:
            case R.id.btn_Cancel:
                dismiss();
                break;
            case R.id.tv_earliestDate:
                showEarliestDatePicker();
                break;
            case R.id.btn_OK:
                // While the date row is visible but still empty, OK does not confirm; it opens the
                // picker so that a date is chosen first.
                if (tvEarliestDate.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvEarliestDate.getText().toString()))
                    showEarliestDatePicker();
                else {
                    // The dialog is dismissed before the values are parsed and the listener is
                    // called.
                    dismiss();
                    // Empty or non-numeric text leaves the value at 0, because a failed parse is
                    // swallowed. For example, T "12" and P "" are reported as 12 and 0.
                    int tValue = 0, pValue = 0;
                    try {
                        tValue = Integer.parseInt(etValueT.getText().toString());
                    } catch (Exception ex) {
                    }
                    try {
                        pValue = Integer.parseInt(etValueP.getText().toString());
                    } catch (Exception ex) {
                    }
                    if (numberDateListener != null)
                        numberDateListener.onNumberDateSet(tValue, pValue, tvEarliestDate.getText().toString());
                    if (numberListener != null)
                        numberListener.onNumberSet(tValue, pValue);
                }
                break;
        }
    }

    private void showEarliestDatePicker() {
        // The picker opens on today's date, and the calendar keeps the current time of day. The
        // range comparison below therefore includes that clock time as well as the picked day.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                tvEarliestDate.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                // Out of the allowed range: fall back to the earliest allowed date
                if (minDate != null && maxDate != null && (calendar.getTime().compareTo(minDate) < 0 || calendar.getTime().compareTo(maxDate) > 0)) {
                    tvEarliestDate.setText(DateUtil.formatDateWithPattern(minDate, DateUtil.datePattern));
                    // The toast names the allowed range from minDate to maxDate in the same date
                    // pattern used for the field.
                    DialogUtil.showLongToast("请输入" + DateUtil.formatDateWithPattern(minDate, DateUtil.datePattern) + "~" +
                            DateUtil.formatDateWithPattern(maxDate, DateUtil.datePattern) + "区间值");
                }
            }
        }
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle("请选择最早日期");
        dialog.show();
    }

    public interface OnNumberListener {
        void onNumberSet(int tValue, int pValue);
    }

    public interface OnNumberDateListener {
        void onNumberDateSet(int tValue, int pValue, String date);
    }

    /**
     * Splits totalValue into whole units and a remainder. With totalValue 25 and unitValue 12, T
     * gets "2" and P gets "1"; with 24, T gets "2" and P is left empty, because zero parts stay
     * blank. unitValue must be non-zero, since integer division by zero throws
     * ArithmeticException.
     */
    public void setValues(int totalValue, int unitValue) {
        this.totalValue = totalValue;
        this.unitValue = unitValue;
        etValueT.setText(totalValue / unitValue != 0 ? totalValue / unitValue + "" : "");
        etValueP.setText(totalValue % unitValue != 0 ? totalValue % unitValue + "" : "");
    }

    /**
     * Unlike the constructor arguments, this writes directly into the views, so it only works
     * after onCreate.
     */
    public void setTitleAndLabels(String title,String labelT,String labelP){
        this.tvTitle.setText(title);
        this.tvLabelT.setText(labelT);
        this.tvLabelP.setText(labelP);
    }

    /**
     * Returns the units per T given to setValues, not the numbers currently typed in.
     */
    public int getTotalValue() {
        return this.unitValue;
    }
}
