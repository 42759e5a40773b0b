/*
 * Builds the display-check list, whose rows are drawn by eleven delegates registered with the
 * multi-item base adapter. Every delegate receives the activity, the same record list, the
 * display-type dictionary, the change callback, and the client code and name. Edits from every row
 * kind are therefore reported through the one callback. The delegates differ in which extra
 * dictionaries they are given.
 */
package com.telvolia.ylsfa.adapter;

import android.app.Activity;

import com.telvolia.mcsappframework.adapter.MultiItemAdapter;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.ylsfa.displaycheck.DisplayCheck12Binder;
import com.telvolia.ylsfa.displaycheck.DisplayCheck13To18Binder;
import com.telvolia.ylsfa.displaycheck.DisplayCheck6Delegate;
import com.telvolia.ylsfa.displaycheck.DisplayCheck7Delegate;
import com.telvolia.ylsfa.displaycheck.DisplayCheckBinder;
import com.telvolia.ylsfa.displaycheck.DisplayCheckItemBinder;
import com.telvolia.ylsfa.displaycheck.DisplayCheckItemDelegate;
import com.telvolia.ylsfa.displaycheck.DisplayCheckOur2Delegate;
import com.telvolia.ylsfa.displaycheck.DisplayCheckOur3Delegate;
import com.telvolia.ylsfa.displaycheck.DisplayCheckOur4Delegate;
import com.telvolia.ylsfa.displaycheck.DisplayCheckOur5Delegate;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_DisplayCheck;

import java.util.ArrayList;

/**
 * 陈列检查适配器类
 */
public class VisitDisplayCheckAdapter extends MultiItemAdapter<VisitWorkItem_DisplayCheck> {

    /**
     * The extra dictionaries are routed selectively. oProducts and pdtCategories go to every
     * delegate except DisplayCheckItemDelegate, which gets items instead. pdtCategoryNames goes
     * only to DisplayCheckBinder, DisplayCheckOur3Delegate and DisplayCheckOur5Delegate.
     * pdtCategoriesFull goes only to DisplayCheck12Binder. Adding a delegate that needs one of
     * these means passing it here.
     */
    public VisitDisplayCheckAdapter(Activity context, ArrayList<VisitWorkItem_DisplayCheck> list,
                                    ArrayList<DicDataItem> displayTypes, ArrayList<DicDataItem> oProducts,
                                    ArrayList<DicDataItem> items, ArrayList<DicDataItem> pdtCategories, ArrayList<DicDataItem> pdtCategoriesFull,
                                    ArrayList<CharSequence> pdtCategoryNames, String clientCode, String clientName, Converter<Void, VisitWorkItem_DisplayCheck> notify) {

        super(context, list);
        addItemViewDelegate(new DisplayCheckBinder(context, list, displayTypes, oProducts, pdtCategories, pdtCategoryNames, notify, clientCode, clientName));
        addItemViewDelegate(new DisplayCheckOur2Delegate(context, list, displayTypes, oProducts, pdtCategories, notify, clientCode, clientName));
        addItemViewDelegate(new DisplayCheckOur3Delegate(context, list, displayTypes, oProducts, pdtCategories, pdtCategoryNames, notify, clientCode, clientName));
        addItemViewDelegate(new DisplayCheckOur4Delegate(context, list, displayTypes, oProducts, pdtCategories, notify, clientCode, clientName));
        addItemViewDelegate(new DisplayCheckOur5Delegate(context, list, displayTypes, oProducts, pdtCategories, pdtCategoryNames, notify, clientCode, clientName));
        addItemViewDelegate(new DisplayCheck6Delegate(context, list, displayTypes, oProducts, pdtCategories, notify, clientCode, clientName));
        addItemViewDelegate(new DisplayCheck7Delegate(context, list, displayTypes, oProducts, pdtCategories, notify, clientCode, clientName));
        addItemViewDelegate(new DisplayCheckItemBinder(context, list, displayTypes, oProducts, pdtCategories, notify, clientCode, clientName));
        addItemViewDelegate(new DisplayCheck12Binder(context, list, displayTypes, oProducts, pdtCategories, pdtCategoriesFull, notify, clientCode, clientName));
        addItemViewDelegate(new DisplayCheck13To18Binder(context, list, displayTypes, oProducts, pdtCategories, notify, clientCode, clientName));
        addItemViewDelegate(new DisplayCheckItemDelegate(context, list, displayTypes, items, notify, clientCode, clientName));
    }
}
