/*
 * Lists dictionary items by name and colours each row by selection and completion.
 * setSelectedPosition moves the highlight and redraws the list.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.graphics.Color;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.DicDataItem;

import java.util.ArrayList;

public class DicDataAdapter extends SingleLayoutAdapter<DicDataItem> {

    /**
     * Defaults to 0, so the first row is drawn as selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    public DicDataAdapter(Context context, int layoutId, ArrayList<DicDataItem> dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    protected void convert(ViewHolder holder, DicDataItem item, int position) {
        holder.setText(R.id.tv_string, item.getName());
        // The selected row gets a transparent background so the parent's background shows through;
        // every other row is white.
        holder.setBackgroundColor(R.id.tv_string, selectedPosition == position ? Color.TRANSPARENT : Color.WHITE);
        // Selection takes priority over completion. A complete, unselected item is black and an
        // incomplete one is light gray; getResult must not return null here.
        if (position == selectedPosition) {
            holder.setTextColor(R.id.tv_string, Color.RED);
        } else if (item.getResult().isFillComplete()) {
            holder.setTextColor(R.id.tv_string, Color.BLACK);
        } else {
            holder.setTextColor(R.id.tv_string, Color.LTGRAY);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
