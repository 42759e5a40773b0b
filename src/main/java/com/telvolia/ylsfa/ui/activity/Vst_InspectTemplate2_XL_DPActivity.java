/*
 * Shows, read-only, a visit's saved inspection results in a separate layout, using
 * DicDetailAdapter for the rows. initData builds one entry per InspectResult from the
 * "VisitWorkItem" extra and adds up every fill value. initListeners sets the title, the list and
 * the total. With no results the screen shows a toast and finishes.
 */
package com.telvolia.ylsfa.ui.activity;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.DecimalUtil;
import com.telvolia.mcsappframework.util.NumberUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.DicDetailAdapter;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.InspectResult;
import com.telvolia.ylsfa.model.entity.InspectResult_Detail;
import com.telvolia.ylsfa.model.entity.VisitWorkItem;
import com.telvolia.ylsfa.ui.common.BaseActivity;

import java.util.ArrayList;

public class Vst_InspectTemplate2_XL_DPActivity extends BaseActivity {
    private VisitWorkItem visitWorkItem;

    private ListView resultListView;
    private DicDetailAdapter resultAdapter;
    private LinearLayout countLayout;
    private TextView countText;
    private ArrayList<DicDataItem> products = new ArrayList<>();
    private double total;
    /**
     * Read from the intent but not used anywhere in this class; the total row is never hidden.
     */
    private String params2="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vst_inspecttemplate2_xl;
    }

    @Override
    protected void initViews() {
        resultListView =  (ListView) findViewById(R.id.lv_product);
        countLayout = (LinearLayout) findView(R.id.ll_Count);
        countText = (TextView) findView(R.id.tv_Count);
    }

    @Override
    protected void initData(){
        visitWorkItem = (VisitWorkItem) getIntent().getSerializableExtra("VisitWorkItem");
        params2=getIntent().getStringExtra("Params2");
        // listenersEnabled is cleared because initListeners indexes the first result, which does
        // not exist on this path.
        if (visitWorkItem == null || visitWorkItem.getInspectResults().size() == 0) {
            showToast("没有纪录！");
            finish();
            listenersEnabled = false;
        }else {
            for (InspectResult inspectResult:visitWorkItem.getInspectResults()){
                // The first detail of each result supplies the entry's key id and text, so every
                // result needs at least one detail.
                DicDataItem dicDataItem=new DicDataItem(inspectResult.getItems().get(0).getDim2KeyID(),inspectResult.getItems().get(0).getDim2KeyText());
               dicDataItem.setResult(inspectResult);
                products.add(dicDataItem);
            }
            resultAdapter=new DicDetailAdapter(this,R.layout.item_product_child_xl,products);
            // Adds up all details regardless of code; for example, 30, 20 and 10 display as
            // "合计:60.0".
            for (InspectResult inspectResult:visitWorkItem.getInspectResults()){
                for (InspectResult_Detail inspectResult_Detail:inspectResult.getItems()){
                    total= DecimalUtil.add(NumberUtil.toDouble(inspectResult_Detail.getFillValue()),total);
                }
            }
        }

    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText(visitWorkItem.getInspectResults().get(0).getInspectTemplateName());
        findViewById(R.id.navBack).setOnClickListener(this);
        if (products.size()>0){
            resultListView.setAdapter(resultAdapter);
        }
        countText.setText("合计:" + total);
    }
}
