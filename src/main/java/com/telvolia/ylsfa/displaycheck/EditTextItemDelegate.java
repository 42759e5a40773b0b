/*
 * Binds the editable answer cells of an inspection grid whose rows are templateItems.size()+1
 * adapter positions wide. Row 0 and the first column of each row are left to the text delegate;
 * each later row is one dicItems group with one cell per template item. It takes every answer cell
 * whose template fill mode is neither 6 nor 7 and seeds the EditText from the group's result item,
 * falling back to the template default. It picks the keyboard from the fill mode and writes each
 * edit back to the result item as both fill name and fill value.
 */
package com.telvolia.ylsfa.displaycheck;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.InspectResult_Detail;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;

import java.util.ArrayList;

/**
 * 巡店模版:录入子Item
 */
public class EditTextItemDelegate implements ItemViewDelegate<String> {

    private ArrayList<InspectTemplate_Item> templateItems;
    private ArrayList<DicDataItem> dicItems;

    /**
     * @param templateItems 公共模版班次Item数组
     * @param dicItems      被维护的结果Item数组
     */
    public EditTextItemDelegate(ArrayList<InspectTemplate_Item> templateItems, ArrayList<DicDataItem> dicItems) {

        this.templateItems = templateItems;
        this.dicItems = dicItems;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_inspecttemplate3_list_edit_item;
    }

    @Override
    public boolean isForViewType(String item, int position) {
        // With 3 template items each row is 4 positions: 0–3 are the header row, 4, 8 and 12 are
        // row labels, and e.g. 6 is group 0, item 1.
        return position != 0 && position > templateItems.size() && position % (templateItems.size() + 1) != 0
                && templateItems.get(getItemIndex(position)).getItem().getFillMode() != 6
                && templateItems.get(getItemIndex(position)).getItem().getFillMode() != 7;
    }

    @Override
    public void convert(final ViewHolder holder, final String item, int position) {
        /** 录入框*/
        final EditText et_Answer = (EditText) holder.getView(R.id.et_answer);
        // Reset to plain text before setText because a recycled EditText may still carry the
        // previous cell's number input type.
        et_Answer.setInputType(InputType.TYPE_CLASS_TEXT);
        //判断是否有回显的是否值
        try {
            // A null value falls back to the template's default FillName and is written back as
            // both name and value, so a default that is shown is also saved. A missing group or
            // item throws, and the field is then cleared.
            String fillValue = dicItems.get(getGroupIndex(position)).getResult().getItems().get(getItemIndex(position)).getFillValue();
            //如果fillValue为null则执行默认值
            fillValue = fillValue == null ? templateItems.get(getItemIndex(position)).getFillName() : fillValue;

            dicItems.get(getGroupIndex(position)).getResult().getItems().get(getItemIndex(position)).setFillName(fillValue);
            dicItems.get(getGroupIndex(position)).getResult().getItems().get(getItemIndex(position)).setFillValue(fillValue);
            et_Answer.setText(fillValue);
        } catch (Exception e) {
            et_Answer.setText("");
        }


        //设置数字及数字小数的录入类型
        int intype = InputType.TYPE_CLASS_TEXT;
        // Fill mode 1 allows decimal numbers, mode 8 allows whole numbers, and any other mode
        // allows plain text.
        switch (templateItems.get(getItemIndex(position)).getItem().getFillMode()) {
            case 1:
                intype = InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER;
                break;
            case 8:
                intype = InputType.TYPE_CLASS_NUMBER;
                break;
            default:
                intype = InputType.TYPE_CLASS_TEXT;
                break;
        }
        et_Answer.setInputType(intype);


        // The watcher is added only once per holder, so it reads holder.getAdapterPosition() when
        // text changes instead of capturing this bind's position; on a recycled holder the setText
        // above also fires it.
        if (!holder.hasTextWatcher(et_Answer))
            //监听录入内容并回写结果
            holder.addTextWatcher((TextView) holder.getView(R.id.et_answer), new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // If the position falls outside dicItems or its result items, the stack trace
                    // is printed and the edit is not stored.
                    try {
                        dicItems.get(getGroupIndex(holder.getAdapterPosition())).getResult().getItems().get(getItemIndex(holder.getAdapterPosition())).setFillName(s.toString());
                        dicItems.get(getGroupIndex(holder.getAdapterPosition())).getResult().getItems().get(getItemIndex(holder.getAdapterPosition())).setFillValue(s.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    private int getGroupIndex(int adapterPosition) {
        // Integer division gives the row, minus 1 for the header row; e.g. size 3, position 9
        // gives 9/4-1 = 1.
        return adapterPosition / (templateItems.size() + 1) - 1;
    }

    private int getItemIndex(int adapterPosition) {
        // The remainder gives the column, minus 1 for the label column; e.g. size 3, position 9
        // gives 9%4-1 = 0, and row-label positions give -1.
        return adapterPosition % (templateItems.size() + 1) - 1;
    }

}
