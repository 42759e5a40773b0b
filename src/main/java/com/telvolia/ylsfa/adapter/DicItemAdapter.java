/*
 * Lists dictionary items by name, and shows in light blue those whose result already holds at
 * least one detail entry. Tapping a row opens a product item dialog for that item. Cancelling the
 * dialog redraws the whole list, so each colour is recomputed from the item's current result.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.dialog.ProductItemDialog;
import com.telvolia.ylsfa.model.entity.DicDataItem;

import java.util.List;

public class DicItemAdapter extends SingleLayoutAdapter<DicDataItem> {
    private Context context;

    public DicItemAdapter(Context context, int layoutResId, List<DicDataItem> data) {
        super(context, layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final DicDataItem item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        // The colour depends only on whether the result's item list is non-empty; the count itself
        // is not shown.
        holder.setTextColor(R.id.tv_name, item.getResult().getItems().size() > 0 ? context.getResources().getColor(R.color.light_blue) :
                context.getResources().getColor(R.color.black));
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the item object itself, so the redraw after cancel reads
                // whatever state the item holds at that point.
                final ProductItemDialog dialog = new ProductItemDialog(context, item);
                dialog.show();
                // The listener is attached after show(). Only a cancel refreshes the list; a plain
                // dismiss does not fire onCancel.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        notifyDataSetChanged();
                    }
                });
            }
        });
    }
}
