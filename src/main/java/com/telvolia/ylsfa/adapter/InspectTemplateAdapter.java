/*
 * Renders inspection template items through ten delegates covering date text, edit fields, radio
 * groups, multiple choice, switches, pictures, city pickers and product selection. Every delegate
 * is given the same list the adapter displays, so changes a delegate makes to an item are visible
 * to the others. The city and product delegates also receive the Context.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;

import com.telvolia.mcsappframework.adapter.MultiItemAdapter;
import com.telvolia.ylsfa.displaycheck.CityPickerItemDelegate;
import com.telvolia.ylsfa.displaycheck.InspectCityDelegate;
import com.telvolia.ylsfa.displaycheck.InspectEditDelegate;
import com.telvolia.ylsfa.displaycheck.InspectMultiChoiceDelegate;
import com.telvolia.ylsfa.displaycheck.InspectPictureDelegate;
import com.telvolia.ylsfa.displaycheck.InspectProductSelectDelegate;
import com.telvolia.ylsfa.displaycheck.InspectRadioGroupDelegate;
import com.telvolia.ylsfa.displaycheck.InspectSwitchDelegate;
import com.telvolia.ylsfa.displaycheck.InspectTextDateDelegate;
import com.telvolia.ylsfa.displaycheck.InspectTextProductDelegate;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;

import java.util.ArrayList;

/**
 * The delegate set is fixed at construction; supporting a new item kind means registering one more
 * delegate here.
 */
public class InspectTemplateAdapter extends MultiItemAdapter<InspectTemplate_Item> {
    public InspectTemplateAdapter(Context context, ArrayList<InspectTemplate_Item> dataList) {
        super(context, dataList);
        addItemViewDelegate(new InspectTextDateDelegate(dataList));
        addItemViewDelegate(new InspectEditDelegate(dataList));
        addItemViewDelegate(new InspectRadioGroupDelegate(dataList));
        addItemViewDelegate(new InspectMultiChoiceDelegate(dataList));
        addItemViewDelegate(new InspectSwitchDelegate(dataList));
        addItemViewDelegate(new InspectPictureDelegate(dataList));
        addItemViewDelegate(new CityPickerItemDelegate(context, dataList));
        addItemViewDelegate(new InspectCityDelegate(context, dataList));
        addItemViewDelegate(new InspectTextProductDelegate(context, dataList));
        addItemViewDelegate(new InspectProductSelectDelegate(context, dataList));
    }
}
