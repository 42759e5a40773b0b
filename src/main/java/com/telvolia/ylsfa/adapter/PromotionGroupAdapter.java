/*
 * Adapts promotion work items by registering two item delegates, a PromotionItemBinder and a
 * PromotionItemDelegate. Both share the same data list, promotion types, activity list, listener,
 * union code and identity. The binder also gets mBrandsList and the product list, while the
 * delegate gets mProductBrandsList instead.
 */
package com.telvolia.ylsfa.adapter;

import android.app.Activity;

import com.telvolia.mcsappframework.adapter.MultiItemAdapter;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.ylsfa.displaycheck.PromotionItemBinder;
import com.telvolia.ylsfa.displaycheck.PromotionItemDelegate;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_Promotion;

import java.util.ArrayList;

public class PromotionGroupAdapter extends MultiItemAdapter<VisitWorkItem_Promotion> {

    public PromotionGroupAdapter(Activity context, ArrayList<VisitWorkItem_Promotion> data, ArrayList<DicDataItem> promotionTypes, ArrayList<DicDataItem> mActivityList, ArrayList<DicDataItem> mBrandsList, ArrayList<DicDataItem> mProductBrandsList, ArrayList<DicDataItem> productList, Converter<Void, VisitWorkItem_Promotion> listener, String unionCode, String identity) {
        super(context, data);
        // mProductBrandsList is not passed to the binder, and mBrandsList and productList are not
        // passed to the delegate.
        addItemViewDelegate(new PromotionItemBinder(context, data, promotionTypes, mActivityList, mBrandsList, productList, listener, unionCode, identity));
        addItemViewDelegate(new PromotionItemDelegate(context, data, promotionTypes, mActivityList, mProductBrandsList, listener, unionCode, identity));

    }
}
