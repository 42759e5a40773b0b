/*
 * Lists promotion items by the name of their activity classify, found in the classify list by ID.
 * Only one row is selected at a time. Tapping a row records its position, passes the promotion to
 * the listener and redraws the list, and setSelectedPosition changes the selection from outside in
 * the same way.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_Promotion;

import java.util.ArrayList;

public class PromotionListAdapter extends SingleLayoutAdapter<VisitWorkItem_Promotion> {

    /**
     * The value -1 means no row is selected, so every row uses its unselected colours.
     */
    private int selectedPosition = -1;

    private ArrayList<DicDataItem> classifies;

    private Converter<Void, VisitWorkItem_Promotion> listener;

    public PromotionListAdapter(Context context, int layoutResId, ArrayList<VisitWorkItem_Promotion> dataItems, ArrayList<DicDataItem> classifies, final Converter<Void, VisitWorkItem_Promotion> listener) {
        super(context, layoutResId, dataItems);
        this.classifies = classifies;
        this.listener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final VisitWorkItem_Promotion promotion, final int position) {

        // Without a matching classify the text is left empty.
        holder.setText(R.id.tv_string, "");
        // The first classify with a matching ID supplies the name, and the loop stops there.
        for (DicDataItem item : classifies) {
            if (item.getID() == promotion.getActivityClassify()) {
                holder.setText(R.id.tv_string, item.getName());
                break;
            }
        }
        // The selected row gets a transparent background and red text. Other rows are white, with
        // black text when isFillComplete() returns null and light grey text otherwise.
        holder.setBackgroundColor(R.id.tv_string, selectedPosition == position ? Color.TRANSPARENT : Color.WHITE);
        if (position == selectedPosition) {
            holder.setTextColor(R.id.tv_string, Color.RED);
        } else {
            if (promotion.isFillComplete() == null) {
                holder.setTextColor(R.id.tv_string, Color.BLACK);
            } else {
                holder.setTextColor(R.id.tv_string, Color.LTGRAY);
            }
        }

        holder.setOnClickListener(R.id.tv_string, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored before the redraw, so the redraw shows the tapped row as
                // selected.
                selectedPosition = position;
                // The listener is optional; with a null listener the selection still changes and
                // the list still redraws.
                if (listener != null)
                    listener.apply(promotion);
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Redraws at once; passing -1 clears the selection.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
