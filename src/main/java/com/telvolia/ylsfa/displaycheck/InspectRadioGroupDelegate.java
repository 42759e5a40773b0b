/*
 * Renders an inspection question whose fill mode is 3 as a single-choice radio group built from
 * the item's options, with a group header above the first row of each group. convert compares the
 * item's group with the previous entry in items to decide the header, builds the numbered heading,
 * and then recreates one RadioButton per option. Each button is tagged with its option code and
 * checked when that code equals the stored fill value. A click stores the code as the fill value
 * and the label as the fill name, then re-evaluates the red required-field frame.
 */
package com.telvolia.ylsfa.displaycheck;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.CommonUtils;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;

import java.util.ArrayList;

public class InspectRadioGroupDelegate implements ItemViewDelegate<InspectTemplate_Item> {

    /**
     * Read only to find the group of the previous position, so it must be the list the adapter
     * binds, in the same order.
     */
    private ArrayList<InspectTemplate_Item> items;

    public InspectRadioGroupDelegate(ArrayList<InspectTemplate_Item> items) {
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_inspecttemplate_list_rg_item;
    }

    @Override
    public boolean isForViewType(InspectTemplate_Item item, int pos) {
        return item.getItem().getFillMode() == 3;
    }

    @Override
    public void convert(ViewHolder holder, final InspectTemplate_Item item, final int pos) {

        final TextView tv_group = (TextView) holder.getView(R.id.tv_group);

        // 分组标题只在分组变化处显示
        if (pos == 0) {
            // The first row shows a header whenever it has a non-empty group.
            if (!TextUtils.isEmpty(item.getItemGroup())) {
                tv_group.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.v_group, true);
                tv_group.setText(item.getItemGroup());
            } else {
                tv_group.setVisibility(View.GONE);
                holder.setVisible(R.id.v_group, false);
            }
        } else {
            // Later rows show it only on a change. Groups A, A, B give headers at rows 0 and 2; an
            // empty group never shows a header.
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



        final RadioGroup radioGroup = (RadioGroup) holder.getView(R.id.rg_answer);
        // The frame is styled from the stored answer before the buttons are rebuilt, so a recycled
        // row never shows the previous item's state.
        setFrameStyle(item, radioGroup);
        // A recycled holder still holds the previous item's buttons; without clearing, options
        // from both bindings would pile up.
        radioGroup.removeAllViews();
        for (int j = 0, s = item.getItem().getOptions().size(); j < s; j++) {
            final RadioButton radioButton = new RadioButton(holder.getConvertView().getContext());
            radioButton.setButtonDrawable(holder.getConvertView().getContext().getResources().getDrawable(R.drawable.radiobutton));
            radioButton.setPadding(30, 20, 20, 20);
            radioButton.setTextColor(Color.BLACK);
            radioButton.setTextSize(16);
            // RadioGroup tracks its checked child by view ID, so each generated button needs its
            // own ID for exclusive checking to work.
            radioButton.setId(CommonUtils.nextId());
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is set further down, before any click can happen, and holds the
                    // option code that becomes the fill value.
                    item.setFillValue((String) v.getTag());
                    item.setFillName(((RadioButton) v).getText().toString());
                    setFrameStyle(item, radioGroup);
                }
            });
            radioButton.setText(item.getItem().getOptions().get(j).getName());
            radioButton.setTag(item.getItem().getOptions().get(j).getCode());
            // A stored fill value of "B" checks the option whose code is "B"; a value matching no
            // code leaves every button unchecked.
            radioButton.setChecked(item.getFillValue().equals(item.getItem().getOptions().get(j).getCode()));
            radioGroup.addView(radioButton, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }


    }

    /**
     * Red only when the fill name is empty and isMustFill equals 1, so a required question turns
     * plain once any option is clicked.
     */
    private void setFrameStyle(InspectTemplate_Item item, RadioGroup radioGroup) {
        radioGroup.setBackgroundResource((item.getFillName().length() == 0 && item.getIsMustFill() == 1) ? R.drawable.bg_ll_frame_red : R.drawable.bg_ll_frame);
    }
}
