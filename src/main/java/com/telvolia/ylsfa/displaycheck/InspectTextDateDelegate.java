/*
 * Renders inspection questions whose fill mode is 6 or 7 as a tappable answer box. Mode 6 opens a
 * wheel picker over the item's options; mode 7 opens a date picker whose result must fall within
 * the item's min and max values. Both paths write the choice into the item's fill name and fill
 * value, update the shown text and re-evaluate the red required-field frame. One Calendar, created
 * at the current date, is shared by every row this delegate binds, so each date picker opens at
 * the last date chosen in any of them.
 */
package com.telvolia.ylsfa.displaycheck;

import android.app.DatePickerDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.mcsappframework.util.ScreenUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.component.WheelPickerPopup;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;

import java.util.ArrayList;
import java.util.Calendar;

public class InspectTextDateDelegate implements ItemViewDelegate<InspectTemplate_Item> {

    private ArrayList<InspectTemplate_Item> items;
    /**
     * Shared by all rows and overwritten by every date the user picks, including dates later
     * rejected by the range check.
     */
    private Calendar calendar;

    public InspectTextDateDelegate(ArrayList<InspectTemplate_Item> items) {
        this.items = items;
        calendar = Calendar.getInstance();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_inspecttemplate_list_text_item;
    }

    @Override
    public boolean isForViewType(InspectTemplate_Item item, int pos) {
        // Fill modes 6 and 7 share this layout; the click handler branches on the same value.
        return item.getItem().getFillMode() == 6 || item.getItem().getFillMode() == 7;
    }

    @Override
    public void convert(ViewHolder holder, final InspectTemplate_Item item, final int pos) {

        final TextView tv_group = (TextView) holder.getView(R.id.tv_group);


        // Row 0 shows any non-empty group; later rows show it only when it differs from the
        // previous row's group.
        if (pos == 0) {
            if (!TextUtils.isEmpty(item.getItemGroup())) {
                tv_group.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.v_group, true);
                tv_group.setText(item.getItemGroup());
            } else {
                tv_group.setVisibility(View.GONE);
                holder.setVisible(R.id.v_group, false);
            }
        } else {
            if (!TextUtils.isEmpty(item.getItemGroup()) && !item.getItemGroup().equals(items.get(pos - 1).getItemGroup())) {
                tv_group.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.v_group, true);
                tv_group.setText(item.getItemGroup());
            } else {
                tv_group.setVisibility(View.GONE);
                holder.setVisible(R.id.v_group, false);
            }
        }

        holder.setText(R.id.tv_question, Html.fromHtml((pos + 1) + ". " + item.getItem().getName() + (TextUtils.isEmpty(item.getItem().getUnit()) ? "" : "(" + item.getItem().getUnit() + ")") + (item.getIsMustFill() == 1 ? " <font  color=\"#FF0000\">*</font>" : "") + (TextUtils.isEmpty(item.getItem().getSubTitle()) ? "" : "<br/> <font color=\"#8D8D8D\" ><small>" + item.getItem().getSubTitle() + "</small></font>")));

        // The iv_data icon is shown only for date questions (mode 7).
        holder.getView(R.id.iv_data).setVisibility(item.getItem().getFillMode() == 7 ? View.VISIBLE : View.GONE);
        final LinearLayout answerLayout = ((LinearLayout) holder.getView(R.id.ll_answer));

        // Styled from the stored answer on every bind, so a recycled row drops the previous item's
        // frame.
        setFrameStyle(item, answerLayout);



        final TextView answerView = (TextView) holder.getView(R.id.tv_answer);
        answerView.setText(item.getFillName());
        answerView.setMinHeight(ScreenUtil.dpToPx(item.getItem().getFillMode() == 2 ? 80.0F : 40.0F));

        answerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read at click time, and any value other than 6 or 7 makes the tap do
                // nothing.
                switch (item.getItem().getFillMode()) {
                    case 6:
                        WheelPickerPopup wheelPickerPopup = new WheelPickerPopup<>(holder.getConvertView().getContext(), item.getItem().getOptions(), "Name", new WheelPickerPopup.OnItemChooseListener() {
                            @Override
                            public void onChoose(int index) {
                                answerView.setText(item.getItem().getOptions().get(index).getName());
                                item.setFillName(item.getItem().getOptions().get(index).getName());
                                // Both fill name and fill value get the option's name; the
                                // option's code is never stored by this path.
                                item.setFillValue(item.getItem().getOptions().get(index).getName());
                                setFrameStyle(item, answerLayout);
                            }
                        });
                        // Shown anchored to the bottom centre of the window that holds answerView.
                        wheelPickerPopup.showAtLocation(answerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 1);
                        break;
                    case 7:
                        // The picker's initial date comes from the shared calendar, so it reflects
                        // the last date set in any row.
                        DatePickerDialog datePickerDialog = new DatePickerDialog(holder.getConvertView().getContext(), new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // The month arrives zero-based from the picker and goes straight
                                // into Calendar.set, which uses the same convention.
                                calendar.set(year, month, dayOfMonth);
                                String date = DateUtil.formatCalendar(calendar, DateUtil.datePattern);

                                // 所选日期须在最小、最大日期范围内
                                if (TextUtils.isEmpty(item.getItem().getMinValue()) || DateUtil.isNotAfter(DateUtil.convertFormat(item.getItem().getMinValue(), DateUtil.datePattern), date, DateUtil.datePattern)) {

                                    // An empty bound imposes no limit. The minimum is tested
                                    // first, so a date that fails both bounds reports only the
                                    // minimum.
                                    if (TextUtils.isEmpty(item.getItem().getMaxValue()) || DateUtil.isNotAfter(date, DateUtil.convertFormat(item.getItem().getMaxValue(), DateUtil.datePattern), DateUtil.datePattern)) {
                                        answerView.setText(date);
                                        item.setFillName(date);
                                        item.setFillValue(date);
                                        setFrameStyle(item, answerLayout);
                                    } else {
                                        // The toast shows the bound reformatted to datePattern,
                                        // and the item keeps its previous answer.
                                        DialogUtil.showLongToast("最大日期为：" + DateUtil.convertFormat(item.getItem().getMaxValue(), DateUtil.datePattern));
                                    }
                                } else {
                                    DialogUtil.showLongToast("最小日期为：" + DateUtil.convertFormat(item.getItem().getMinValue(), DateUtil.datePattern));
                                }
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Red only when the fill name is empty and isMustFill equals 1; a rejected date leaves the
     * frame as it was.
     */
    private void setFrameStyle(InspectTemplate_Item item, LinearLayout answerLayout) {
        answerLayout.setBackgroundResource((item.getFillName().length() == 0 && item.getIsMustFill() == 1) ? R.drawable.bg_ll_frame_red : R.drawable.bg_ll_frame);
    }
}
