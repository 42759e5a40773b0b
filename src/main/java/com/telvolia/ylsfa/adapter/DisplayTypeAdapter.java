/*
 * Lists display-check records as tappable labels named from a display-type dictionary and tracks
 * one selected row. Tapping a row stores its position, hands the record to the callback, then
 * redraws so the colours follow the new selection. setSelectedPosition lets callers move or clear
 * the selection the same way.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.view.View;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_DisplayCheck;

import java.util.ArrayList;

public class DisplayTypeAdapter extends SingleLayoutAdapter<VisitWorkItem_DisplayCheck> {

    public DisplayTypeAdapter(Context context, int layoutId, ArrayList<VisitWorkItem_DisplayCheck> list,
                              ArrayList<DicDataItem> dics,Converter<Void, VisitWorkItem_DisplayCheck> listener) {
        super(context, layoutId, list);
        items=dics;
        this.listener=listener;
    }

    private ArrayList<DicDataItem> items=new ArrayList<>();
    /**
     * -1 means no row is selected, since positions start at 0.
     */
    private int selectedPosition=-1;
    private Converter<Void, VisitWorkItem_DisplayCheck> listener;

    @Override
    protected void convert(ViewHolder viewHolder, final VisitWorkItem_DisplayCheck data, final int position) {
        // The label is the name of the dictionary entry whose ID equals the row's display type.
        // With no match, tv_string is left empty.
        viewHolder.setText(R.id.tv_string,"");
        for (DicDataItem item:items) {
            if(item.getID()==data.getDisplayType()){
                viewHolder.setText(R.id.tv_string,item.getName());
                break;
            }
        }
        // The selected row gets a transparent background and every other row gets white.
        viewHolder.setBackgroundColor(R.id.tv_string, selectedPosition ==position?0x00000000:0xffffffff);

        // The selected row is red whatever its fill state. Otherwise a null isFillComplete() gives
        // black, and any non-null value, true or false, gives light grey.
        if(position ==selectedPosition){
            viewHolder.setTextColor(R.id.tv_string,0xFFFF0000);
        }else if(data.isFillComplete()==null){
            viewHolder.setTextColor(R.id.tv_string,0xFF000000);
        }else{
            viewHolder.setTextColor(R.id.tv_string,0xFFcccccc);
        }
        viewHolder.setOnClickListener(R.id.tv_string, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored before the callback and the redraw, so both see the new
                // selection.
                selectedPosition =position;
                if(listener!=null){
                    listener.apply(data);
                }
                DisplayTypeAdapter.this.notifyDataSetChanged();
            }
        });
    }

    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition =selectedPosition;
        this.notifyDataSetChanged();
    }
}
