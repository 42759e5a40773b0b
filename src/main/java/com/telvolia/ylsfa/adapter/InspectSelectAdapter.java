/*
 * Rows are plain strings, but both delegates are built from the template items and dictionary
 * items instead of from the row list. They presumably read those lists to render each string row
 * as either text or an editable field.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;

import com.telvolia.mcsappframework.adapter.MultiItemAdapter;
import com.telvolia.ylsfa.displaycheck.EditTextItemDelegate;
import com.telvolia.ylsfa.displaycheck.TextItemDelegate;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;

import java.util.ArrayList;

public class InspectSelectAdapter extends MultiItemAdapter<String> {
    public InspectSelectAdapter(Context context, ArrayList<String> dataList, ArrayList<InspectTemplate_Item> templateItems, ArrayList<DicDataItem> dicItems) {
        super(context, dataList);
        addItemViewDelegate(new TextItemDelegate(templateItems, dicItems));
        addItemViewDelegate(new EditTextItemDelegate(templateItems, dicItems));

    }
}
