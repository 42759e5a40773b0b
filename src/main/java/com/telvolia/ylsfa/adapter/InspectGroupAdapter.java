/*
 * Shows dictionary items in expandable groups. Each group header gives its name and child count,
 * and each child gives the "ShortName" value from its ext info. A header turns red when at least
 * one child's result is fill-complete, and a child turns light blue when its own result is
 * complete. Tapping a child opens an inspect dialog built from the item and the template passed to
 * the constructor, and cancelling it redraws the list so both colours are recomputed.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import com.telvolia.mcsappframework.expandable.GroupedExpandableAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.dialog.InspectDialog;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.InspectTemplate;

import java.util.List;

public class InspectGroupAdapter extends GroupedExpandableAdapter<DicDataItem> {

    private Context context;

    /**
     * The same template goes to every inspect dialog. It may be null, and then a child tap shows a
     * toast instead of opening a dialog.
     */
    private InspectTemplate template;

    public InspectGroupAdapter(Context context, int groupViewResId, int childResId, List<DicDataItem> list, InspectTemplate template) {
        super(context, groupViewResId, childResId, list);
        this.context = context;
        this.template = template;
    }


    @Override
    protected void convertGroup(ViewHolder holder, int groupPosition, String groupName, List<DicDataItem> list, boolean isExpanded) {
        // For example, a group "X" with three children shows "X(3)".
        holder.setText(R.id.tv_brand, groupName + "(" + list.size() + ")");
        holder.setSelected(R.id.ibtn_groupexpand, isExpanded);
        // The loop stops at the first complete child, so one complete child is enough to turn the
        // header red. An empty group, or one with no complete child, stays white.
        boolean isComplete = false;
        for (DicDataItem item : list) {
            if (item.getResult().isFillComplete()) {
                isComplete = true;
                break;
            }
        }
        holder.setTextColor(R.id.tv_brand, isComplete ? Color.RED : Color.WHITE);
    }

    @Override
    protected void convertChild(final ViewHolder holder, int groupPosition, String groupName, int childPosition, final DicDataItem item, boolean isLastChild) {
        // The row name is the "ShortName" entry in the ext info.
        holder.setText(R.id.tv_name, item.getExtInfo().get("ShortName"));
        holder.setTextColor(R.id.tv_name, item.getResult().isFillComplete() ? context.getResources().getColor(R.color.light_blue) :
                context.getResources().getColor(R.color.black));
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (template == null) {
                    DialogUtil.showLongToast("门店商品情况反馈模板未获取到，请同步数据后再试!");
                } else {
                    // A new dialog is created on every tap, all sharing the adapter's template.
                    final InspectDialog dialog = new InspectDialog(context, item, template);
                    dialog.show();
                    // On cancel the whole list is redrawn, which also updates the group header
                    // colour, not just the tapped row.
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

}
