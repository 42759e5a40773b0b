/*
 * Shows the products of the given classify names as an expandable list grouped by category. The
 * user can pick one product, filter by name or barcode text, or fill the filter from a scanned
 * code, and the pick is written back into the caller's list. onCreate loads the categories, marks
 * products already in selectedItems, and binds an adapter over groups, the list on screen, while
 * allGroups keeps the full set. Filtering rebuilds groups from allGroups around the same detail
 * objects, so check states survive a filter change. Save clears and refills the caller's
 * selectedItems in place before calling onSave, and a scanned code arrives at onCodeScanned as a
 * String event and goes into the search box.
 */
package com.telvolia.ylsfa.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telvolia.mcsappframework.expandable.SimpleExpandableAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.qrcode.QRCodeActivity;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.ExpandeablePDT;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_PromotionInProduct;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductSelectDialog extends Dialog {
    private Context context;
    private OnSaveListener listener;
    private ExpandableListView productList;
    private EditText searchEdit;
    private ImageButton scanButton;
    private SimpleExpandableAdapter adapter;
    /**
     * The list the adapter displays. Filtering clears and refills it, while allGroups keeps every
     * category loaded in onCreate.
     */
    private ArrayList<ExpandeablePDT> groups;
    private ArrayList<ExpandeablePDT> allGroups;
    /**
     * Supplied by the caller and changed in place. It is read to preselect products, then cleared
     * and refilled on save, so the caller sees the result through its own reference.
     */
    private ArrayList<VisitWorkItem_PromotionInProduct> selectedItems;
    private String classifyNames;

    public ProductSelectDialog(Context context, ArrayList<VisitWorkItem_PromotionInProduct> selectedItems, String classifyNames, OnSaveListener listener) {
        super(context, R.style.FullScreenDialog);
        this.context = context;
        this.selectedItems = selectedItems;
        this.classifyNames = classifyNames;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_productpic);
        // Registration lets onCodeScanned receive any String posted on the default EventBus, on the
        // main thread.
        EventBus.getDefault().register(this);

        ((TextView) findViewById(R.id.txtTitle)).setText("品项");

        productList = (ExpandableListView) findViewById(R.id.el_product);
        searchEdit = (EditText) findViewById(R.id.et_search);
        scanButton = (ImageButton) findViewById(R.id.ibt_scan);
        // The watcher is attached before groups, allGroups and adapter are created further down.
        // This works because afterTextChanged only fires once the user or a scan changes the text,
        // which happens after onCreate has finished.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text restores every category from allGroups.
                if (TextUtils.isEmpty(s.toString())) {
                    groups.clear();
                    groups.addAll(allGroups);
                    adapter.notifyDataSetChanged();
                } else {
                    // Matching is a case-sensitive contains on product name or barcode. For each
                    // category, a new group copies the category fields and holds only the matching
                    // details; categories with no match are left out. For example, the text "12"
                    // keeps a category only if some name or barcode in it contains "12".
                    groups.clear();
                    for (ExpandeablePDT item : allGroups) {
                        ExpandeablePDT lastgroups = new ExpandeablePDT();
                        ArrayList<ExpandeablePDTDetail> lastchild = new ArrayList<>();
                        for (ExpandeablePDTDetail detail : item.getPDTDetail()) {
                            if (detail.getPDTName().contains(s.toString()) || detail.getBarCode().contains(s.toString())) {
                                lastchild.add(detail);
                            }
                        }
                        if (lastchild.size() > 0) {
                            lastgroups.setCategory(item.getCategory());
                            lastgroups.setCategoryName(item.getCategoryName());
                            lastgroups.setCheck(item.getCheck());
                            lastgroups.setPriceID(item.getPriceID());
                            lastgroups.setDataClassify(item.getDataClassify());
                            lastgroups.setPDTDetail(lastchild);
                            groups.add(lastgroups);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

        groups = new ArrayList<>();
        allGroups = new ArrayList<>();
        // One group per product category of the given classify names; quotes are escaped for the SQL literal
        Cursor cursor = AppDatabase.getInstance().query("select distinct Category,CategoryName from Product where ClassifyName in ('" + classifyNames.replace("'", "''").replaceAll(",", "','") + "') order by Category");
        // Each row becomes a group with data classify 6. Its details are marked checked when their
        // product id matches an entry in selectedItems, so earlier picks show as selected.
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            final ExpandeablePDT parent = new ExpandeablePDT();
            parent.setDataClassify(6);
            parent.setCategory(cursor.getInt(0));
            parent.setCategoryName(cursor.getString(1));
            for (VisitWorkItem_PromotionInProduct pro : selectedItems) {
                for (ExpandeablePDTDetail item : parent.getChilds()) {
                    if (pro.getProduct() == item.getPDTID()) item.setisCheck(true);
                }
            }
            groups.add(parent);
        }
        // allGroups takes the same group objects as groups, so both lists share state until a
        // filter replaces the contents of groups with copies.
        allGroups.addAll(groups);
        if (cursor != null && !cursor.isClosed())
            cursor.close();
        adapter = new SimpleExpandableAdapter<ExpandeablePDT, ExpandeablePDTDetail>(
                context, R.layout.layout_pdt_groupitem, R.layout.dialog_productpic_childitem, groups) {

            @Override
            protected void convertGroup(ViewHolder holder, int groupPosition, ExpandeablePDT group, boolean isLastChild) {
                holder.setSelected(R.id.ibtn_groupexpand, isLastChild);
                TextView tvTitle = ((TextView) holder.getView(R.id.tv_brand));
                // The header shows the category name with its detail count, such as the name
                // followed by "(5)" for five products. It is drawn in red when the group's check
                // flag is set.
                tvTitle.setText(group.getCategoryName() + "(" + group.getChilds().size() + ")");
                if (group.getCheck())
                    tvTitle.setTextColor(Color.RED);
                else tvTitle.setTextColor(Color.BLACK);
            }

            @Override
            protected void convertChild(ViewHolder holder, int groupPosition, ExpandeablePDT group, int childPosition,
                                        final ExpandeablePDTDetail child, boolean isLastChild) {
                holder.setText(R.id.tv_pdtName, child.getPDTName());
                final RadioButton radioButton = ((RadioButton) holder.getView(R.id.rbtn_chose));
                radioButton.setChecked(child.getisCheck());
                // Tapping a checked row only unchecks it. Tapping an unchecked row runs the
                // single-choice sweep below across allGroups, not just the filtered list, and then
                // refreshes every row.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (child.getisCheck()) {
                            child.setisCheck(!child.getisCheck());
                            radioButton.setChecked(child.getisCheck());
                        } else {
                            // Single choice: only the tapped product stays checked
                            for (ExpandeablePDT g : allGroups) {
                                for (ExpandeablePDTDetail c : g.getChilds()) {
                                    // Details are matched by product id, so a product listed under
                                    // more than one category is checked in each of them.
                                    if (c.getPDTID() == child.getPDTID()) c.setisCheck(true);
                                    else c.setisCheck(false);
                                }
                            }
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        productList.setAdapter(adapter);

        findViewById(R.id.bt_Save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every checked detail across allGroups becomes one entry holding the product id,
                // with the name as remark, whatever the current filter. The listener is notified
                // and the dialog cancelled afterwards.
                selectedItems.clear();
                for (ExpandeablePDT item : allGroups) {
                    for (ExpandeablePDTDetail detail : item.getChilds()) {
                        VisitWorkItem_PromotionInProduct entity = new VisitWorkItem_PromotionInProduct();
                        if (detail.getisCheck()) {
                            entity.setProduct(detail.getPDTID());
                            entity.setRemark(detail.getPDTName());
                            selectedItems.add(entity);
                        }
                    }
                }
                if (listener != null)
                    listener.onSave();
                cancel();
            }
        });
        findViewById(R.id.navBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scanner is started for a result through the host activity, so context must
                // be an Activity. This dialog itself only receives codes through onCodeScanned.
                Intent intent = new Intent(context, QRCodeActivity.class);
                ((Activity) context).startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The registration made in onCreate is undone in onStop, so a dialog shown again registers
        // here. The isRegistered check stops a second registration on the first start, right after
        // onCreate.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // While unregistered, strings posted on the bus are not delivered to this dialog.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public interface OnSaveListener {
        void onSave();
    }

    //Event接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCodeScanned(String qrcode) {
        // Setting the text fires the search watcher, so a scanned barcode filters the list at
        // once.
        searchEdit.setText(qrcode);
    }
}
