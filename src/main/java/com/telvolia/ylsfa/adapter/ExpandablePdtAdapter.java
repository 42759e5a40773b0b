/*
 * Shows product groups with checkable product children in a two-level list. Each group header
 * shows its category name and an expand indicator, and tapping a child flips its isCheck flag and
 * updates the checkbox in place.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.view.View;

import com.telvolia.mcsappframework.expandable.SimpleExpandableAdapter;
import com.telvolia.mcsappframework.expandable.model.ExpandableItem;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.ExpandeablePDT;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;

import java.util.List;

public class ExpandablePdtAdapter extends SimpleExpandableAdapter<ExpandeablePDT, ExpandeablePDTDetail> {

    public ExpandablePdtAdapter(Context context, int layoutId, int childLayoutId, List<? extends ExpandableItem<ExpandeablePDTDetail>> groups) {
        // The unchecked cast only relabels the list. Its elements must really be ExpandeablePDT,
        // or a ClassCastException appears later when a group is bound.
        super(context, layoutId, childLayoutId, (List<ExpandeablePDT>) groups);
    }
    @Override
    protected void convertGroup(ViewHolder groupViewHolder, int groupPosition, final ExpandeablePDT oGroup, boolean isExpand) {
        groupViewHolder.setText(R.id.tv_brand, oGroup.getCategoryName());
        groupViewHolder.setChecked(R.id.ibtn_groupexpand, isExpand);
    }
    @Override
    protected void convertChild(final ViewHolder childViewHolder, int groupPosition, ExpandeablePDT oGroup, int childPostion, final ExpandeablePDTDetail oItem, boolean isExpand) {
        childViewHolder.setText(R.id.tv_ModuleName, oItem.getPDTName());
        childViewHolder.setChecked(R.id.cb_inHome, oItem.getisCheck());
        childViewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The flag is kept on the model and the checkbox is updated directly, without
                // notifyDataSetChanged. A recycled row reads the flag back from the model in
                // convertChild.
                oItem.setisCheck(!oItem.getisCheck());
                childViewHolder.setChecked(R.id.cb_inHome, oItem.getisCheck());
            }
        });
    }
}
