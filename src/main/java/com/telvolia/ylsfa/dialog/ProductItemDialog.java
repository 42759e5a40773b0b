/*
 * Read-only full-screen view of one item's saved inspection result details, titled with the item's
 * name and listed through InspectResultAdapter2. It reuses the inspection editor's layout, but
 * only the first function button is wired: it is relabelled to close and calls onBackPressed. The
 * second button gets no listener here.
 */
package com.telvolia.ylsfa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.InspectResultAdapter2;
import com.telvolia.ylsfa.model.entity.DicDataItem;

/**
 * 品项结果视图
 */
public class ProductItemDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private DicDataItem item;//品项项
    private RecyclerView recyclerView;

    public ProductItemDialog(Context context, DicDataItem item) {
        super(context, R.style.FullScreenDialog);
        this.context = context;
        this.item = item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_item);
        ((TextView) findViewById(R.id.txtTitle)).setText(item.getName());
        ((TextView) findViewById(R.id.funBtn)).setText("关闭");
        initRecyclerView();
        bindClickListeners();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // item.getResult() must be non-null here, and the adapter is given the result's own detail
        // list.
        recyclerView.setAdapter(new InspectResultAdapter2(context, item.getResult().getItems()));
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
    }

    private void bindClickListeners() {
        findViewById(R.id.funBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.funBtn:
                onBackPressed();
                break;
        }
    }
}
