/*
 * Renders one row of an inspection result list in a multi-type adapter: an optional group header,
 * a numbered question line built as HTML, the recorded answer and an image marker. The header
 * decision compares each row with the previous entry of the list given to the constructor. That
 * list must therefore be the same list, in the same order, that the adapter binds, or headers
 * appear in the wrong places.
 */
package com.telvolia.ylsfa.displaycheck;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.InspectResult_Detail;

import java.util.ArrayList;

public class InspectDetailTextDelegate implements ItemViewDelegate<InspectResult_Detail> {
    /**
     * Read only through position - 1 in convert and never modified here.
     */
    private ArrayList<InspectResult_Detail> items;

    public InspectDetailTextDelegate(ArrayList<InspectResult_Detail> items) {
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_inspecttemplate_list_text_item;
    }

    @Override
    public boolean isForViewType(InspectResult_Detail item, int position) {
        // Claims every detail whose fill mode is not 9.
        return item.getFillMode() != 9;
    }

    @Override
    public void convert(ViewHolder holder, final InspectResult_Detail result_Detail, int position) {
        TextView tv_group = (TextView) holder.getView(R.id.tv_group);

        // The first row has no predecessor, so its header shows whenever its group is non-empty.
        // Later rows show it only when the group changes: groups A, A, B show headers on rows 0
        // and 2.
        if (position == 0) {
            if (!TextUtils.isEmpty(result_Detail.getItemGroup())) {
                tv_group.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.v_group, true);
                tv_group.setText(result_Detail.getItemGroup());
            } else {
                tv_group.setVisibility(View.GONE);
                holder.setVisible(R.id.v_group, false);
            }
        } else {
            if (!TextUtils.isEmpty(result_Detail.getItemGroup()) && !result_Detail.getItemGroup().equals(items.get(position - 1).getItemGroup())) {
                tv_group.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.v_group, true);
                tv_group.setText(result_Detail.getItemGroup());
            } else {
                tv_group.setVisibility(View.GONE);
                holder.setVisible(R.id.v_group, false);
            }
        }
        // With position 2, name "Name" and unit "kg" this starts "3. Name(kg)". Fill mode 4
        // appends a blue bracketed tag, and a present subtitle goes on a new line in small grey
        // text.
        holder.setText(R.id.tv_question, Html.fromHtml((position + 1) + ". " + result_Detail.getInspectItemName() + (!TextUtils.isEmpty(result_Detail.getUnit()) ? ("(" + result_Detail.getUnit() + ")") : "") +
                (result_Detail.getFillMode() == 4 ? "  <font  color=\"#6699FF\">[ 多选 ]</font>" : "")
                + (!TextUtils.isEmpty(result_Detail.getSubTitle()) ? ("<br/> <font color=\"#8D8D8D\" >" + "<small>" + result_Detail.getSubTitle() + "</small></font>") : "")));
        // Fill mode 5 shows the fill name with the remark on its own line when the remark is
        // non-empty.
        if (result_Detail.getFillMode() == 5) {
            holder.setText(R.id.tv_answer, "  " + result_Detail.getFillName() + (!TextUtils.isEmpty(result_Detail.getRemark()) ? "\n" + result_Detail.getRemark() : ""));
        } else {
            // Each "|" starts a new indented line, so "A|B" shows as "  A" and "  B".
            holder.setText(R.id.tv_answer, "  " + result_Detail.getFillName().replaceAll("\\|", "\n  "));
        }
        // Shown only for fill mode 7. The view is hidden in every other case so that a recycled
        // row does not keep an earlier visibility.
        holder.getView(R.id.iv_data).setVisibility(result_Detail.getFillMode() == 7 ? View.VISIBLE : View.GONE);
    }

}
