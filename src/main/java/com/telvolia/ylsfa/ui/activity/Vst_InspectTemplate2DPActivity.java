/*
 * Shows, read-only, the inspection results already saved for a visit, using the same layout as the
 * entry screen. initData turns each InspectResult from the "VisitWorkItem" extra into a list entry
 * and sums the fill values. initListeners then sets the title, the adapter and the total. With no
 * results the screen closes after a toast.
 */
package com.telvolia.ylsfa.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.DecimalUtil;
import com.telvolia.mcsappframework.util.NumberUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.DicItemAdapter;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.InspectResult;
import com.telvolia.ylsfa.model.entity.InspectResult_Detail;
import com.telvolia.ylsfa.model.entity.VisitWorkItem;
import com.telvolia.ylsfa.ui.common.BaseActivity;

import java.util.ArrayList;

public class Vst_InspectTemplate2DPActivity extends BaseActivity {
    private VisitWorkItem visitWorkItem;

    private ListView resultListView;
    private DicItemAdapter resultAdapter;
    private LinearLayout dateLayout;
    private LinearLayout countLayout;
    private TextView countText;
    private ArrayList<DicDataItem> products = new ArrayList<>();
    private double total;
    private String params2 = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vst_inspecttemplate2;
    }

    @Override
    protected void initViews() {
        resultListView = (ListView) findViewById(R.id.lv_product);
        dateLayout = (LinearLayout) findView(R.id.ll_date);
        countLayout = (LinearLayout) findView(R.id.ll_Count);
        countText = (TextView) findView(R.id.tv_Count);
    }

    @Override
    protected void initData() {
        // Hides the search bar and the drawer from the shared layout and shows the plain list
        // instead.
        findViewById(R.id.ll_search).setVisibility(View.GONE);
        findViewById(R.id.dl_checkinventory).setVisibility(View.GONE);
        findViewById(R.id.lv_product).setVisibility(View.VISIBLE);
        visitWorkItem = (VisitWorkItem) getIntent().getSerializableExtra("VisitWorkItem");
        params2 = getIntent().getStringExtra("Params2");
        // finish() alone does not stop lifecycle setup, and initListeners reads the first result,
        // so listenersEnabled is cleared on this path.
        if (visitWorkItem == null || visitWorkItem.getInspectResults().size() == 0) {
            showToast("没有纪录！");
            finish();
            listenersEnabled = false;
        } else {
            for (InspectResult inspectResult : visitWorkItem.getInspectResults()) {
                // Each result is expected to have at least one detail; the first detail supplies
                // the entry's key id and text.
                DicDataItem dicDataItem = new DicDataItem(inspectResult.getItems().get(0).getDim2KeyID(), inspectResult.getItems().get(0).getDim2KeyText());
                dicDataItem.setResult(inspectResult);
                products.add(dicDataItem);
            }
            resultAdapter = new DicItemAdapter(this, R.layout.activity_product_child_item, products);
            // Sums every detail's fill value whatever its code; for example, details 100 and 50
            // across two results give 150.
            for (InspectResult inspectResult : visitWorkItem.getInspectResults()) {
                for (InspectResult_Detail inspectResult_Detail : inspectResult.getItems()) {
                    total = DecimalUtil.add(NumberUtil.toDouble(inspectResult_Detail.getFillValue()), total);
                }
            }
        }

    }

    @Override
    protected void initListeners() {
        dateLayout.setVisibility(View.GONE);
        // The total row is shown only in sales-volume mode.
        countLayout.setVisibility(params2 != null && params2.equals("SalesVolumn_YNSFA") ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.txtTitle)).setText(visitWorkItem.getInspectResults().get(0).getInspectTemplateName());
        findViewById(R.id.navBack).setOnClickListener(this);
        if (products.size() > 0) {
            resultListView.setAdapter(resultAdapter);
        }
        countText.setText("合计:" + total);
    }
}
