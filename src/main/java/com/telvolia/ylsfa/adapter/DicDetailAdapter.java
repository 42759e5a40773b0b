/*
 * Binds each dictionary item to a row that shows its name and a multi-line summary built from the
 * detail entries of its result. Each detail's fill name becomes one or more lines, and a fixed
 * unit suffix is appended once per detail.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.InspectResult_Detail;

import java.util.ArrayList;
import java.util.List;

public class DicDetailAdapter extends SingleLayoutAdapter<DicDataItem> {

    private Context context;

    public DicDetailAdapter(Context context, int layoutResId, List<DicDataItem> data) {
        super(context, layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final DicDataItem item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        ArrayList<InspectResult_Detail> items = item.getResult().getItems();
        // A null or empty detail list still sets the content text to empty, so a reused row does
        // not keep the previous item's summary.
        if (items != null && items.size() > 0) {
            StringBuilder content = new StringBuilder();
            for (InspectResult_Detail detail : items) {
                // A separator is added only before the second and later entries, so the text never
                // starts with a newline.
                if (content.length() > 0) {
                    content.append("\n");
                }
                // Each "|" in a fill name starts a new indented line; for example "A|B" renders as
                // "A", then "  B" followed by the suffix on the next line.
                content.append(detail.getFillName().replaceAll("\\|", "\n  ")).append(" 件");
            }
            holder.setText(R.id.tv_Content, content.toString());
        } else {
            holder.setText(R.id.tv_Content, "");
        }
    }

}
