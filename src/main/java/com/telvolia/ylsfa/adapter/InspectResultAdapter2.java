/*
 * Shows inspection result details through two item delegates, one for text and one for pictures,
 * and both are given the same list the adapter displays.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;

import com.telvolia.mcsappframework.adapter.MultiItemAdapter;
import com.telvolia.ylsfa.displaycheck.InspectDetailTextDelegate;
import com.telvolia.ylsfa.displaycheck.InspectResultPictureDelegate;
import com.telvolia.ylsfa.model.entity.InspectResult_Detail;

import java.util.ArrayList;

public class InspectResultAdapter2 extends MultiItemAdapter<InspectResult_Detail> {
    public InspectResultAdapter2(Context context, ArrayList<InspectResult_Detail> dataList) {
        super(context, dataList);
        addItemViewDelegate(new InspectDetailTextDelegate(dataList));
        addItemViewDelegate(new InspectResultPictureDelegate(dataList));
    }
}
