/*
 * Multi-select dialog over classification items, where the selection comes in and goes out as a
 * comma-joined string of names. onCreate marks each item's remark "Y" when its name is in that
 * string. Each row click toggles the flag and rebuilds both the string and the counter on the Save
 * button. Save passes the string to the listener and closes the dialog. Because the dialog is not
 * cancelable, back and outside touches do not close it.
 */
package com.telvolia.ylsfa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.DicDataItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 分类选择框
 */
public class ProductClassifyDialog extends Dialog {
    private ListView listView;
    private Button saveButton;
    private ArrayList<DicDataItem> items;
    /**
     * Names of the selected items joined by commas, in list order, with "" meaning none. It must
     * be non-null, since onCreate splits it.
     */
    private String selectedValue;// 选择内容
    private List<String> selectedList;// 选择内容列表形式
    private SingleLayoutAdapter<DicDataItem> classifyAdapter;// 分类属性适配器
    private ProductClassifyDialog.OnSelectListener listener;

    public ProductClassifyDialog(Context context, ArrayList<DicDataItem> classify,
                                 String selected, ProductClassifyDialog.OnSelectListener listener) {
        super(context);
        this.items = classify;
        this.selectedValue = selected;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(R.layout.dialog_productclassify);
        selectedList = Arrays.asList(selectedValue.split(","));
        saveButton = (Button) findViewById(R.id.bt_Save);
        listView = (ListView) findViewById(R.id.lv_productClassify);
        // Splitting "" yields one empty element, so the empty case is tested first to show 0;
        // "A,B" shows 2.
        saveButton.setText("已选 (" + (selectedValue.equals("") ? 0 : selectedList.size()) + ")");
        for (DicDataItem item : items) {
            if (selectedList.contains(item.getName())) {
                // The remark field doubles as the selection flag, and only "Y" counts as selected.
                item.setRemark("Y");
            } else {
                item.setRemark("N");
            }
        }
        classifyAdapter = new SingleLayoutAdapter<DicDataItem>(getContext(), R.layout.dialog_productpic_childitem, items) {
            @Override
            protected void convert(ViewHolder viewHolder, final DicDataItem classify, final int position) {
                viewHolder.setText(R.id.tv_pdtName, classify.getName());
                final RadioButton rb = (RadioButton) viewHolder.getView(R.id.rbtn_chose);
                rb.setChecked(classify.getRemark().equals("Y"));
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the flag and then rebuilds the selection from all items, so the
                        // string follows list order rather than click order.
                        classify.setRemark(classify.getRemark().equals("Y") ? "" : "Y");
                        rb.setChecked(classify.getRemark().equals("Y"));
                        StringBuilder sb = new StringBuilder();
                        for (DicDataItem item : items) {
                            if (item.getRemark().equals("Y")) {
                                sb.append(item.getName() + ",");
                            }
                        }
                        // Drops the trailing comma, so "A,B," becomes "A,B". With nothing selected
                        // the builder is empty and the value becomes "".
                        selectedValue = sb.length() > 1 ? sb.substring(0, sb.length() - 1) : "";
                        saveButton.setText("已选 (" + (selectedValue.equals("") ? 0 : Arrays.asList(selectedValue.split(",")).size()) + ")");
                    }
                });
            }
        };
        listView.setAdapter(classifyAdapter);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the current string even when the selection did not change.
                if (listener != null)
                    listener.onSelected(selectedValue);
                cancel();
            }
        });
    }

    public interface OnSelectListener {
        void onSelected(String selected);
    }
}
