/*
 * Binds the read-only cells of the same grid the edit cells use, with rows of
 * templateItems.size()+1 positions. Position 0 reads 项目, the rest of row 0 shows each template
 * item's title, and the first cell of each later row shows a dicItems group name. Answer cells
 * with fill mode 6 or 7 show the stored answer. isForViewType is the exact opposite of the edit
 * delegate's test, so each position goes to one of the two. Tapping a mode 6 cell opens a wheel of
 * the item's options; tapping a mode 7 cell opens a date picker checked against the item's min and
 * max. A valid choice is shown and stored as both fill name and fill value.
 */
package com.telvolia.ylsfa.displaycheck;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.component.WheelPickerPopup;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.InspectItemOption;
import com.telvolia.ylsfa.model.entity.InspectResult_Detail;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;

import java.util.ArrayList;
import java.util.Calendar;

public class TextItemDelegate implements ItemViewDelegate<String> {

    private ArrayList<InspectTemplate_Item> templateItems;
    private ArrayList<DicDataItem> dicItems;
    /**
     * One Calendar is shared by every date cell: it holds the last date picked, even one the range
     * check rejects, and seeds the next picker.
     */
    private Calendar calendar;

    /**
     * @param templateItems 公共模版班次Item数组
     * @param dicItems      被维护的结果Item数组
     */
    public TextItemDelegate(ArrayList<InspectTemplate_Item> templateItems, ArrayList<DicDataItem> dicItems) {

        this.templateItems = templateItems;
        this.dicItems = dicItems;
        this.calendar = Calendar.getInstance();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_inspecttemplate3_list_text_item;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        // The getItemIndex calls are reached only when the earlier tests fail, so the position is
        // past the header and is not a row label, and the index lies in 0..size-1; e.g. with 3
        // items, position 5 is checked against item 0.
        return position == 0 || position <= templateItems.size() || position % (templateItems.size() + 1) == 0 || templateItems.get(getItemIndex(position)).getItem().getFillMode() == 6 || templateItems.get(getItemIndex(position)).getItem().getFillMode() == 7;
    }

    @Override
    public void convert(final ViewHolder holder, final String item, int position) {
        final TextView tv_Answer = (TextView) holder.getView(R.id.tv_answer);
        // Color and click listener are reset because a recycled view may come from an answer cell
        // that had a listener.
        tv_Answer.setTextColor(Color.BLACK);
        tv_Answer.setOnClickListener(null);
        if (position == 0) {
            tv_Answer.setText("项目");
        } else if (position <= templateItems.size()) {
            // Header cells use position-1 as the template index, so position 1 is item 0. The
            // title gets the unit in parentheses, a red asterisk when IsMustFill is 1, and a small
            // grey subtitle.
            tv_Answer.setTextColor(Color.BLACK);
            //设置必填
            tv_Answer.setText(Html.fromHtml(templateItems.get(position - 1).getItem().getName() + (!TextUtils.isEmpty(templateItems.get(position - 1).getItem().getUnit()) ? ("(" + templateItems.get(position - 1).getItem().getUnit() + ")") : "")
                    + (templateItems.get(position - 1).getIsMustFill() == 1 ? " <font  color=\"#FF0000\">*</font>" : "")
                    + (!TextUtils.isEmpty(templateItems.get(position - 1).getItem().getSubTitle()) ? ("<br/> <font color=\"#8D8D8D\" ><small>" + templateItems.get(position - 1).getItem().getSubTitle() + "</small></font>") : "")));

        } else if (position % (templateItems.size() + 1) == 0) {
            tv_Answer.setTextColor(Color.BLACK);
            // Row-label cells use the same formula as getGroupIndex; e.g. size 3, position 8 shows
            // the name of dicItems.get(1).
            tv_Answer.setText(dicItems.get(position / (templateItems.size() + 1) - 1).getName());
        } else {
            //判断是否有回显的是否值
            try {
                // This uses the same default fallback as the edit cells. Lookup failures are
                // ignored and leave the text empty.
                String fillValue = dicItems.get(getGroupIndex(position)).getResult().getItems().get(getItemIndex(position)).getFillValue();
                //如果fillValue为null则执行默认值
                fillValue = fillValue == null ? templateItems.get(getItemIndex(position)).getFillName() : fillValue;
                dicItems.get(getGroupIndex(position)).getResult().getItems().get(getItemIndex(position)).setFillName(fillValue);
                dicItems.get(getGroupIndex(position)).getResult().getItems().get(getItemIndex(position)).setFillValue(fillValue);
                tv_Answer.setText(fillValue);
            } catch (Exception e) {
                tv_Answer.setText("");
            }

            // The listener reads holder.getAdapterPosition() at tap time, so it uses the cell's
            // current position rather than the one from this bind.
            tv_Answer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final InspectTemplate_Item item = templateItems.get(getItemIndex(holder.getAdapterPosition()));
                    switch (templateItems.get(getItemIndex(holder.getAdapterPosition())).getItem().getFillMode()) {
                        case 6://单选
                            WheelPickerPopup<InspectItemOption> popup = new WheelPickerPopup<InspectItemOption>(holder.getConvertView().getContext(),
                                    item.getItem().getOptions(), "Name",
                                    new WheelPickerPopup.OnItemChooseListener() {
                                        @Override
                                        public void onChoose(int index) {
                                            // The option's Name is shown and stored as both fill
                                            // name and fill value.
                                            tv_Answer.setText(item.getItem().getOptions().get(index).getName());
                                            dicItems.get(getGroupIndex(holder.getAdapterPosition())).getResult().getItems().get(getItemIndex(holder.getAdapterPosition())).setFillName(item.getItem().getOptions().get(index).getName());
                                            dicItems.get(getGroupIndex(holder.getAdapterPosition())).getResult().getItems().get(getItemIndex(holder.getAdapterPosition())).setFillValue(item.getItem().getOptions().get(index).getName());
                                        }
                                    });
                            popup.showAtLocation(tv_Answer, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 1);
                            break;
                        case 7://日期控件，配置最大最小值，
                            new DatePickerDialog(holder.getConvertView().getContext(),
                                    new DatePickerDialog.OnDateSetListener() {
                                        @Override
                                        public void onDateSet(DatePicker picker, int year, int month, int date) {

                                            // The picker's month is zero-based, as Calendar.set
                                            // expects, so it is passed through unchanged.
                                            calendar.set(year, month, date);
                                            String curdate = DateUtil.formatCalendar(calendar, DateUtil.datePattern);

                                            // Min and max are converted to datePattern before
                                            // comparing, and empty limits are skipped. A date
                                            // failing either check only shows a toast with the
                                            // limit and leaves the answer unchanged.
                                            if (!TextUtils.isEmpty(item.getItem().getMinValue()) && !DateUtil.isNotAfter(DateUtil.convertFormat(item.getItem().getMinValue(), DateUtil.datePattern), curdate, DateUtil.datePattern)) {
                                                DialogUtil.showLongToast("最小日期为：" + DateUtil.convertFormat(item.getItem().getMinValue(), DateUtil.datePattern));
                                            } else if (!TextUtils.isEmpty(item.getItem().getMaxValue()) && !DateUtil.isNotAfter(curdate, DateUtil.convertFormat(item.getItem().getMaxValue(), DateUtil.datePattern), DateUtil.datePattern)) {
                                                DialogUtil.showLongToast("最大日期为：" + DateUtil.convertFormat(item.getItem().getMaxValue(), DateUtil.datePattern));
                                            } else {
                                                tv_Answer.setText(curdate);
                                                dicItems.get(getGroupIndex(holder.getAdapterPosition())).getResult().getItems().get(getItemIndex(holder.getAdapterPosition())).setFillName(curdate);
                                                dicItems.get(getGroupIndex(holder.getAdapterPosition())).getResult().getItems().get(getItemIndex(holder.getAdapterPosition())).setFillValue(curdate);
                                            }
                                        }
                                    },
                                    calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH),
                                    calendar.get(Calendar.DATE)
                            ).show();
                            break;

                    }


                }
            });
        }
    }

    /**
     * Same row arithmetic as the edit delegate, so both delegates address the same result item for
     * a position.
     */
    private int getGroupIndex(int adapterPosition) {
        return adapterPosition / (templateItems.size() + 1) - 1;
    }

    /**
     * Returns -1 for row-label positions; callers reach it for answer cells only after those
     * positions are excluded.
     */
    private int getItemIndex(int adapterPosition) {
        return adapterPosition % (templateItems.size() + 1) - 1;
    }

}
