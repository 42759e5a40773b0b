/*
 * Renders fill mode 4 rows as a column of check boxes, one per option, rebuilt on every bind. The
 * item's fill value holds the selected option codes joined by '|', and its fill name holds the
 * matching option names in the same order. Each box carries its option code in its tag. A click
 * parses the current fill value into a set, adds or removes that code, rebuilds both strings from
 * the set and recolours the frame. Restoring the checked state reads the same fill value, so the
 * click path and the bind path agree only through that string.
 */
package com.telvolia.ylsfa.displaycheck;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.InspectItemOption;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class InspectMultiChoiceDelegate implements ItemViewDelegate<InspectTemplate_Item> {

    private ArrayList<InspectTemplate_Item> items;

    public InspectMultiChoiceDelegate(ArrayList<InspectTemplate_Item> items) {
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_inspecttemplate_list_ll_item;
    }

    // Fill mode 4: multiple choice
    @Override
    public boolean isForViewType(InspectTemplate_Item item, int position) {
        return item.getItem().getFillMode() == 4;
    }

    @Override
    public void convert(final ViewHolder holder, final InspectTemplate_Item item, int position) {
        TextView tv_group = (TextView) holder.getView(R.id.tv_group);
        // The group header follows the same rule as the other template rows: it shows on the first
        // row when a group is set, and otherwise only where the group differs from the previous
        // row's group.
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
        // Besides the usual parts, the label carries a blue multi-select marker after the required
        // asterisk.
        holder.setText(R.id.tv_question, Html.fromHtml((position + 1) + ". " + item.getItem().getName() + (!TextUtils.isEmpty(item.getItem().getUnit()) ? "(" + item.getItem().getUnit() + ")" : "") +
                (item.getIsMustFill() == 1 ? " <font  color=\"#FF0000\">*</font>" : "") +
                " <font  color=\"#6699FF\">[ 多选 ]</font>" +
                (TextUtils.isEmpty(item.getItem().getSubTitle()) ? "" : "<br/> <font color=\"#8D8D8D\" ><small>" + item.getItem().getSubTitle() + "</small></font>")));
        final LinearLayout ll_answer = (LinearLayout) holder.getView(R.id.ll_answer);
        updateBackground(item, ll_answer);
        // Clearing first is needed because the holder is recycled; without it, check boxes from
        // earlier binds would stay in the layout.
        ll_answer.removeAllViews();

        for (int i = 0, len = item.getItem().getOptions().size(); i < len; i++) {
            CheckBox checkBox = new CheckBox(holder.getItemView().getContext());
            checkBox.setButtonDrawable(holder.getItemView().getContext().getResources().getDrawable(R.drawable.checkbox));
            // Padding is given in raw pixels, and setTextSize with one argument uses sp.
            checkBox.setPadding(30, 20, 20, 20);
            checkBox.setTextColor(Color.BLACK);
            checkBox.setTextSize(16);
            checkBox.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The pipe is escaped because split takes a regular expression; an unescaped
                    // "|" would split between every character.
                    Set<String> set = new HashSet<>(Arrays.asList(item.getFillValue().split("\\|")));
                    CheckBox checkBox = (CheckBox) v;
                    if (checkBox.isChecked()) {
                        set.add(v.getTag().toString());
                    } else {
                        set.remove(v.getTag().toString());
                    }
                    item.setFillName("");
                    item.setFillValue("");
                    // HashSet order decides the join order, so codes a and b can come out as "a|b"
                    // or "b|a"; a code with no matching option is added to the fill value but not
                    // to the fill name.
                    for (String code : set) {
                        if (item.getFillValue().equals(""))
                            item.setFillValue(code);
                        else
                            item.setFillValue(item.getFillValue() + "|" + code);
                        for (InspectItemOption option : item.getItem().getOptions()) {
                            if (code.equals(option.getCode())) {
                                if (item.getFillName().equals(""))
                                    item.setFillName(option.getName());
                                else
                                    item.setFillName(item.getFillName() + "|" + option.getName());
                                break;
                            }
                        }
                    }
                    // Drops one leading '|' from each string.
                    item.setFillValue(item.getFillValue().substring(item.getFillValue().startsWith("|") ? 1 : 0));
                    item.setFillName(item.getFillName().substring(item.getFillName().startsWith("|") ? 1 : 0));
                    updateBackground(item, ll_answer);
                }
            });
            checkBox.setText(item.getItem().getOptions().get(i).getName());
            checkBox.setTag(item.getItem().getOptions().get(i).getCode());
            // setChecked does not fire the OnClickListener, so restoring the state here does not
            // rewrite the item.
            checkBox.setChecked(Arrays.asList(item.getFillValue().split("\\|")).contains(item.getItem().getOptions().get(i).getCode()));
            ll_answer.addView(checkBox, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void updateBackground(InspectTemplate_Item item, LinearLayout ll_answer) {
        ll_answer.setBackgroundResource(item.getFillName().length() == 0 && item.getIsMustFill() == 1 ? R.drawable.bg_ll_frame_red : R.drawable.bg_ll_frame);
    }
}
