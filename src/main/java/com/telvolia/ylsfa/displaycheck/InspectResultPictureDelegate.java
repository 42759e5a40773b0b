/*
 * Shows fill mode 9 results read-only. Each row has the group header and numbered question label
 * used by the template rows, followed by a horizontal strip of the pictures whose guids are stored
 * in the detail's fill name. Each guid becomes a bare Picture with only its guid set, and a new
 * PictureAdapter is built on every bind. Nothing here writes back into the detail.
 */
package com.telvolia.ylsfa.displaycheck;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.PictureAdapter;
import com.telvolia.ylsfa.model.entity.InspectResult_Detail;
import com.telvolia.ylsfa.model.entity.Picture;

import java.util.ArrayList;

public class InspectResultPictureDelegate implements ItemViewDelegate<InspectResult_Detail> {

    private ArrayList<InspectResult_Detail> items;

    public InspectResultPictureDelegate(ArrayList<InspectResult_Detail> items) {
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_inspecttemplate_list_picture_item;
    }

    // Fill mode 9: photos
    @Override
    public boolean isForViewType(InspectResult_Detail item, int position) {
        return item.getFillMode() == 9;
    }

    @Override
    public void convert(final ViewHolder holder, final InspectResult_Detail item, final int position) {
        TextView tv_group = (TextView) holder.getView(R.id.tv_group);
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
            // Groups A, A, B on rows 0 to 2 give headers on rows 0 and 2, because a header appears
            // only where the group differs from the previous row's group.
            if (!TextUtils.isEmpty(item.getItemGroup()) && !item.getItemGroup().equals(items.get(position - 1).getItemGroup())) {
                tv_group.setVisibility(View.VISIBLE);
                holder.setViewVisible(R.id.v_group, true);
                tv_group.setText(item.getItemGroup());
            } else {
                tv_group.setVisibility(View.GONE);
                holder.setViewVisible(R.id.v_group, false);
            }
        }
        // The label is built from the detail's own name, unit, required flag and subtitle fields
        // rather than from a nested item.
        holder.setText(R.id.tv_question, Html.fromHtml((position + 1) + ". " + item.getInspectItemName() +
                (!TextUtils.isEmpty(item.getUnit()) ? "(" + item.getUnit() + ")" : "") +
                (item.getIsMustFill() == 1 ? " <font  color=\"#FF0000\">*</font>" : "") +
                (TextUtils.isEmpty(item.getSubTitle()) ? "" : "<br/> <font color=\"#8D8D8D\" ><small>" + item.getSubTitle() + "</small></font>")));
        RecyclerView rv_photoList = (RecyclerView) holder.getView(R.id.RV_photoList);
        rv_photoList.setLayoutManager(new LinearLayoutManager(holder.getItemView().getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Fill name holds the picture guids separated by '|'
        ArrayList<Picture> list = new ArrayList<>();
        // For example "g1|g2" yields two pictures, g1 then g2, in stored order; the pipe is
        // escaped because split takes a regular expression.
        for (String guid : item.getFillName().split("\\|")) {
            Picture pic = new Picture();
            pic.setGuid(guid);
            list.add(pic);
        }
        // Building a new adapter on each bind keeps a recycled holder from showing the previous
        // row's pictures.
        PictureAdapter adapter = new PictureAdapter(holder.getItemView().getContext(), R.layout.activity_image_item, list);
        rv_photoList.setAdapter(adapter);
    }
}
