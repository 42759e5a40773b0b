/*
 * Full-screen picker of promotion products grouped by product category. It queries the distinct
 * categories of products whose classify name is in the given comma-separated list and builds one
 * group per category. Children whose product ID already appears in the caller's products list
 * start out checked. Row clicks toggle each child's check flag. Save clears and refills that same
 * products list with one entry per checked child, calls the listener and closes, while the back
 * button closes without touching the list.
 */
package com.telvolia.ylsfa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telvolia.mcsappframework.expandable.SimpleExpandableAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.ExpandeablePDT;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_PromotionInProduct;

import java.util.ArrayList;

public class PromotionProductDialog extends Dialog {
    private Context context;
    private String classifyNames;
    private PromotionProductDialog.OnConfirmListener listener;
    private ExpandableListView expandableListView;
    /**
     * Caller-owned list. It is read to pre-check children and overwritten in place on Save, so the
     * caller sees the result through its own reference.
     */
    private ArrayList<VisitWorkItem_PromotionInProduct> products;

    public PromotionProductDialog(Context context, ArrayList<VisitWorkItem_PromotionInProduct> products, String classifyNames, PromotionProductDialog.OnConfirmListener listener) {
        super(context, R.style.FullScreenDialog);
        this.context = context;
        this.products = products;
        this.classifyNames = classifyNames;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_productpic);
        ((TextView) findViewById(R.id.txtTitle)).setText("促销品项");

        expandableListView = (ExpandableListView) findViewById(R.id.el_product);

        // 按品类分组的品项数据
        final ArrayList<ExpandeablePDT> groups = new ArrayList<ExpandeablePDT>();
        // Single quotes in the names are doubled and each comma becomes quote-comma-quote, so
        // "A,B" yields in ('A','B'). Ordering by Category fixes the group order.
        Cursor cursor = AppDatabase.getInstance().query("select distinct Category,CategoryName from Product where ClassifyName in ('" + classifyNames.replace("'", "''").replaceAll(",", "','") + "') order by Category");
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and no groups are shown.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ExpandeablePDT pdt = new ExpandeablePDT();
            pdt.setDataClassify(6);
            pdt.setCategory(cursor.getInt(0));
            pdt.setCategoryName(cursor.getString(1));
            // Marks a child as checked when any existing product matches its ID, so duplicate
            // entries in products have no further effect.
            for (VisitWorkItem_PromotionInProduct p : products) {
                for (ExpandeablePDTDetail c : pdt.getChilds()) {
                    if (p.getProduct() == c.getPDTID()) {
                        c.setisCheck(true);
                    }
                }
            }
            cursor.moveToNext();
            groups.add(pdt);
        }
        if (cursor != null && !cursor.isClosed())
            cursor.close();
        expandableListView.setAdapter(new SimpleExpandableAdapter<ExpandeablePDT, ExpandeablePDTDetail>(context, R.layout.layout_pdt_groupitem, R.layout.dialog_productpic_childitem, groups) {
            @Override
            protected void convertGroup(ViewHolder holder, int groupPosition, ExpandeablePDT group, boolean isExpanded) {
                holder.setSelected(R.id.ibtn_groupexpand, isExpanded);
                TextView ivHead = (TextView) holder.getView(R.id.tv_brand);
                // The header shows the category name and child count, e.g. "Drinks(12)". The color
                // is set in both branches because row views are reused and must not keep an
                // earlier group's color.
                ivHead.setText(group.getCategoryName() + "(" + group.getChilds().size() + ")");
                if (group.getCheck()) {
                    ivHead.setTextColor(Color.RED);
                } else {
                    ivHead.setTextColor(Color.BLACK);
                }
            }

            @Override
            protected void convertChild(ViewHolder holder, int groupPosition, ExpandeablePDT group, int childPosition, final ExpandeablePDTDetail child, boolean isLastChild) {
                holder.setText(R.id.tv_pdtName, child.getPDTName());
                final RadioButton rb = (RadioButton) holder.getView(R.id.rbtn_chose);
                // The radio button is set from the child's flag on every bind, because convert
                // views are reused across rows.
                rb.setChecked(child.getisCheck());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag on the child model is what Save reads; the button only mirrors
                        // it, so toggles survive scrolling.
                        child.setisCheck(!child.getisCheck());
                        rb.setChecked(child.getisCheck());
                    }
                });
            }
        });
        findViewById(R.id.bt_Save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilds the list in group-then-child order, with the remark carrying the
                // product name. Unchecked children add nothing.
                products.clear();
                for (ExpandeablePDT pdt : groups) {
                    for (ExpandeablePDTDetail c : pdt.getChilds()) {
                        VisitWorkItem_PromotionInProduct p = new VisitWorkItem_PromotionInProduct();
                        if (c.getisCheck()) {
                            p.setProduct(c.getPDTID());
                            p.setRemark(c.getPDTName());
                            products.add(p);
                        }
                    }
                }
                if (listener != null) {
                    listener.onConfirm();
                }
                cancel();
            }
        });
        findViewById(R.id.navBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
