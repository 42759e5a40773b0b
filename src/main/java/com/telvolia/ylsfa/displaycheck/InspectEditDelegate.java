/*
 * Renders template rows that are answered by typing, covering text and numeric fill modes, in a
 * single EditText. convert shows a group header when the group changes, builds the question label,
 * picks the keyboard type from the fill mode and attaches one TextWatcher per holder. That watcher
 * checks the text against min/max bounds or a regular expression, stores it as the item's fill
 * name and value, and recolours the frame through updateBackground. Because holders are recycled,
 * the watcher finds its item through holder.getAdapterPosition() in the shared items list instead
 * of using the item passed to convert.
 */
package com.telvolia.ylsfa.displaycheck;

import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.NumberUtil;
import com.telvolia.mcsappframework.util.ScreenUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;

import java.util.ArrayList;

public class InspectEditDelegate implements ItemViewDelegate<InspectTemplate_Item> {

    private ArrayList<InspectTemplate_Item> items;

    public InspectEditDelegate(ArrayList<InspectTemplate_Item> items) {
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_inspecttemplate_list_edit_item;
    }

    // Fill modes edited as free text or numbers
    @Override
    public boolean isForViewType(InspectTemplate_Item item, int position) {
        // Accepts fill modes below 3, mode 8, and modes above 12 except 21; for example 1, 8 and
        // 13 match, while 4, 9, 11 and 21 do not.
        return item.getItem().getFillMode() < 3 ||
                (item.getItem().getFillMode() > 12 && item.getItem().getFillMode() != 21) ||
                item.getItem().getFillMode() == 8;
    }

    @Override
    public void convert(final ViewHolder holder, final InspectTemplate_Item item, int position) {
        final int index = position;
        TextView tv_group = (TextView) holder.getView(R.id.tv_group);
        // The first row shows its group when the group is non-empty; later rows show it only when
        // it is non-empty and differs from the previous row's group, so groups A, A, B give
        // headers on rows 0 and 2.
        if (position == 0) {
            if (!TextUtils.isEmpty(item.getItemGroup())) {
                tv_group.setVisibility(View.VISIBLE);
                holder.setViewVisible(R.id.v_group, true);
                tv_group.setText(item.getItemGroup());
            } else {
                tv_group.setVisibility(View.GONE);
                holder.setViewVisible(R.id.v_group, false);
            }
        } else {
            if (!TextUtils.isEmpty(item.getItemGroup()) && !item.getItemGroup().equals(items.get(position - 1).getItemGroup())) {
                tv_group.setVisibility(View.VISIBLE);
                holder.setViewVisible(R.id.v_group, true);
                tv_group.setText(item.getItemGroup());
            } else {
                tv_group.setVisibility(View.GONE);
                holder.setViewVisible(R.id.v_group, false);
            }
        }
        holder.setText(R.id.tv_question, Html.fromHtml((index + 1) + ". " + item.getItem().getName() +
                (!TextUtils.isEmpty(item.getItem().getUnit()) ? "(" + item.getItem().getUnit() + ")" : "") +
                (item.getIsMustFill() == 1 ? " <font  color=\"#FF0000\">*</font>" : "") +
                (TextUtils.isEmpty(item.getItem().getSubTitle()) ? "" : "<br/> <font color=\"#8D8D8D\" ><small>" + item.getItem().getSubTitle() + "</small></font>")));
        // The iv_data image is visible only for fill mode 7.
        holder.getView(R.id.iv_data).setVisibility(item.getItem().getFillMode() == 7 ? View.VISIBLE : View.GONE);
        final LinearLayout ll_answer = (LinearLayout) holder.getView(R.id.ll_answer);
        updateBackground(item, ll_answer);
        final EditText et_answer = (EditText) holder.getView(R.id.et_answer);
        int mode = InputType.TYPE_CLASS_TEXT;
        // Mode 8 gets an integer keyboard, mode 1 a decimal one, and every other mode plain text.
        switch (item.getItem().getFillMode()) {
            case 8:
                mode = InputType.TYPE_CLASS_NUMBER;
                break;
            case 1:
                mode = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            default:
                break;
        }
        et_answer.setInputType(mode);
        et_answer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Moves focus to the next focusable view below, and returns true so the action
                // counts as handled even when no such view is found.
                View nextEditView = v.focusSearch(View.FOCUS_DOWN);
                if (nextEditView != null)
                    nextEditView.requestFocus(View.FOCUS_DOWN);
                return true;
            }
        });
        // hasTextWatcher keeps a recycled holder from gaining one more watcher on each bind.
        if (!holder.hasTextWatcher(et_answer))
            holder.addTextWatcher(et_answer, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {

                }

                @Override
                public void afterTextChanged(final Editable editable) {
                    InspectTemplate_Item item = items.get(holder.getAdapterPosition());
                    // Modes 1 and 8 are compared with getMinValue and getMaxValue, each only when
                    // that bound is non-empty; other modes are matched against
                    // getRegularExpression when one is set.
                    if (item.getItem().getFillMode() == 1 || item.getItem().getFillMode() == 8) {
                        if (!TextUtils.isEmpty(item.getItem().getMinValue()) && NumberUtil.toDouble(editable) < NumberUtil.toDouble(item.getItem().getMinValue())) {
                            et_answer.setError("最小值为：" + item.getItem().getMinValue());
                        }
                        if (!TextUtils.isEmpty(item.getItem().getMaxValue()) && NumberUtil.toDouble(editable) > NumberUtil.toDouble(item.getItem().getMaxValue())) {
                            et_answer.setError("最大值为：" + item.getItem().getMaxValue());
                        }
                    } else {
                        if (!TextUtils.isEmpty(item.getItem().getRegularExpression()) && !editable.toString().matches(item.getItem().getRegularExpression()))
                            et_answer.setError("最大值为：确保文本格式为：" + item.getItem().getRegularExpression());
                    }
                    // The text is stored whether or not a check failed; setError only marks the
                    // field.
                    item.setFillName(editable.toString());
                    item.setFillValue(editable.toString());
                    updateBackground(item, ll_answer);
                }
            });
        // Setting the text after the watcher is attached fires afterTextChanged, so binding
        // re-runs the checks and writes the same text back into the item.
        et_answer.setText(item.getFillName());
        // Mode 2 gets an 80 dp minimum height, all other modes 40 dp.
        et_answer.setMinHeight(ScreenUtil.dpToPx(item.getItem().getFillMode() == 2 ? 80.0F : 40.0F));
    }

    private void updateBackground(InspectTemplate_Item item, LinearLayout ll_answer) {
        // The frame turns red only when the fill name is empty and isMustFill is 1; getFillName
        // must not return null here.
        ll_answer.setBackgroundResource(item.getFillName().length() == 0 && item.getIsMustFill() == 1 ? R.drawable.bg_ll_frame_red : R.drawable.bg_ll_frame);
    }
}
