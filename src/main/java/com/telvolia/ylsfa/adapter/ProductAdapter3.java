/*
 * Shows products grouped under headers, and each product row has green, yellow and red freshness
 * cells. Every cell holds a quantity that can be edited through a numeric text dialog. Binding a
 * product pads its FreshScope list to three entries, and the click handlers rely on this when they
 * read and write indexes 0 to 2. Each edit updates the product's scope, the total stock line and
 * the name colour in place. A group header turns red when any product in it has a scope with a
 * positive check quantity.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.telvolia.mcsappframework.expandable.GroupedExpandableAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.dialog.EditTextDialog;
import com.telvolia.mcsappframework.util.NumberUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.dialog.NumberPickDialog;
import com.telvolia.ylsfa.model.entity.FreshScope;
import com.telvolia.ylsfa.model.entity.Product;

import java.util.Calendar;
import java.util.List;

public class ProductAdapter3 extends GroupedExpandableAdapter<Product> {
    private Context context;
    private Calendar calendar;

    public ProductAdapter3(Context context, int groupLayout, int childLayout, List<Product> itemList) {
        super(context, groupLayout, childLayout, itemList);
        quantityDialog = new NumberPickDialog(context, "", "", "");
        this.context = context;
        calendar = Calendar.getInstance();
    }

    private NumberPickDialog quantityDialog;

    @Override
    protected void convertGroup(final ViewHolder holder, int groupPosition, String group, List<Product> itemList, boolean isExpand) {
        // The header shows the group name with its product count; group "X" with 5 products shows
        // "X(5)".
        holder.setText(R.id.tv_brand, group + "(" + itemList.size() + ")");
        holder.setChecked(R.id.ibtn_groupexpand, isExpand);
        boolean hasFresh = false;
        // Black is set first because header views are reused; the loop below may then switch it to
        // red.
        holder.setTextColor(R.id.tv_brand, Color.BLACK);
        // Highlight the group when any product in it has a checked quantity
        for (Product p : itemList) {
            // The inner break leaves the scope loop, and the hasFresh check then breaks the
            // product loop, so scanning stops at the first match.
            for (FreshScope s : p.getFreshScopes()) {
                if (s.getCheckQuantity() > 0) {
                    hasFresh = true;
                    break;

                }
            }
            if (hasFresh) {
                holder.setTextColor(R.id.tv_brand, Color.RED);
                break;
            }
        }
    }

    @Override
    protected void convertChild(final ViewHolder holder, int groupPosition, String group, int childPosition, final Product product, boolean isLastChild) {
        holder.setText(R.id.tv_pdtName, product.getShortName());
        holder.setOnClickListener(R.id.ll_header, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the detail panel, and the expand button's checked state then follows the
                // new visibility.
                holder.setVisible(R.id.ll_detail, holder.getView(R.id.ll_detail).getVisibility() == View.VISIBLE ? false : true);
                holder.setChecked(R.id.ibtn_childexpand, holder.getView(R.id.ll_detail).getVisibility() == View.VISIBLE);
            }
        });
        // The four checks cover every combination of retailer and must-sale, so exactly one
        // background is set. Neither gives transparent, both gives the five-star icon, retailer
        // alone gives g_ico and must-sale alone gives x_ico.
        if (!product.isMustSale() && !product.isRetailer()) {
            holder.getView(R.id.iv_state).setBackgroundResource(R.color.transparent);
        }
        if (product.isRetailer() && product.isMustSale()) {
            holder.getView(R.id.iv_state).setBackgroundResource(R.mipmap.fivestar_ico);
        }
        if (product.isRetailer() && !product.isMustSale()) {
            holder.getView(R.id.iv_state).setBackgroundResource(R.mipmap.g_ico);
        }
        if (product.isMustSale() && !product.isRetailer()) {
            holder.getView(R.id.iv_state).setBackgroundResource(R.mipmap.x_ico);
        }
        // This test runs before the padding below, so the interval labels are only written for
        // products that arrived with more than two scopes.
        if (product.getFreshScopes().size() > 2) {
            holder.setText(R.id.tv_greenDateInterval, "3个月以内");
            holder.setText(R.id.tv_yellowDateInterval, "3~6个月");
            holder.setText(R.id.tv_redDateInterval, "6个月以上");
        }
        // All three freshness cells show the same packaging name.
        holder.setText(R.id.tv_greenpackagenameT, product.getTrafficPackagingName());
        holder.setText(R.id.tv_yellowpackagenameT, product.getTrafficPackagingName());
        holder.setText(R.id.tv_redpackagenameT, product.getTrafficPackagingName());
        // Make sure there are always three fresh scopes (green, yellow, red)
        final int greenquantity, yellowquantity, redquantity;
        // Each missing scope is appended as a new FreshScope and counted as 0. The checks run in
        // order, so a product with one scope gains a second and a third. This changes the
        // product's own list during binding.
        if (product.getFreshScopes().size() > 0) {
            greenquantity = product.getFreshScopes().get(0).getQuantity();
        } else {
            product.getFreshScopes().add(new FreshScope());
            greenquantity = 0;
        }
        if (product.getFreshScopes().size() > 1) {
            yellowquantity = product.getFreshScopes().get(1).getQuantity();
        } else {
            product.getFreshScopes().add(new FreshScope());
            yellowquantity = 0;
        }
        if (product.getFreshScopes().size() > 2) {
            redquantity = product.getFreshScopes().get(2).getQuantity();
        } else {
            product.getFreshScopes().add(new FreshScope());
            redquantity = 0;
        }

        // A zero or negative quantity shows as an empty cell.
        holder.setText(R.id.tv_greenquantityT, greenquantity > 0 ? greenquantity + "" : "");
        holder.setText(R.id.tv_yellowquantityT, yellowquantity > 0 ? yellowquantity + "" : "");
        holder.setText(R.id.tv_redquantityT, redquantity > 0 ? redquantity + "" : "");

        // For example, quantities 5, 0 and 2 give a total of 7, which shows the total line, turns
        // the name light blue and expands the detail. A total of 0 hides the line and collapses
        // the detail.
        holder.setVisible(R.id.tv_quantity, greenquantity + yellowquantity + redquantity > 0);
        holder.setText(R.id.tv_quantity, "总库存：" + (greenquantity + yellowquantity + redquantity) + "件");

        holder.setTextColor(R.id.tv_pdtName, context.getResources().getColor(greenquantity + yellowquantity + redquantity > 0 ? R.color.light_blue : R.color.black));
        holder.setVisible(R.id.ll_detail, greenquantity + yellowquantity + redquantity > 0);
        holder.setChecked(R.id.ibtn_childexpand, greenquantity + yellowquantity + redquantity > 0);
        holder.setOnClickListener(R.id.tv_greenquantityT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the cell's current text. The submitted text is parsed with
                // NumberUtil.toInt and stored into scope 0.
                new EditTextDialog(context, InputType.TYPE_CLASS_NUMBER, ((TextView) v).getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String content) {
                        int value = NumberUtil.toInt(content);
                        holder.setText(R.id.tv_greenquantityT, value > 0 ? value + "" : "");
                        product.getFreshScopes().get(0).setQuantity(value);
                        // The total is recomputed from all three scopes, and indexes 1 and 2 exist
                        // because binding padded the list. Only the colour and the total line are
                        // refreshed; the detail panel's visibility is left as it is.
                        int total = product.getFreshScopes().get(0).getQuantity() + product.getFreshScopes().get(1).getQuantity() + product.getFreshScopes().get(2).getQuantity();
                        holder.setTextColor(R.id.tv_pdtName, context.getResources().getColor(total > 0 ? R.color.light_blue : R.color.black));
                        holder.setVisible(R.id.tv_quantity, total > 0);
                        holder.setText(R.id.tv_quantity, "总库存：" + total + "件");
                    }
                }).show();

            }
        });
        holder.setOnClickListener(R.id.tv_yellowquantityT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same flow as the green cell, writing to scope 1.
                new EditTextDialog(context, InputType.TYPE_CLASS_NUMBER, ((TextView) v).getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String content) {
                        int value = NumberUtil.toInt(content);
                        holder.setText(R.id.tv_yellowquantityT, value > 0 ? value + "" : "");
                        product.getFreshScopes().get(1).setQuantity(value);
                        int total = product.getFreshScopes().get(0).getQuantity() + product.getFreshScopes().get(1).getQuantity() + product.getFreshScopes().get(2).getQuantity();
                        holder.setTextColor(R.id.tv_pdtName, context.getResources().getColor(total > 0 ? R.color.light_blue : R.color.black));
                        holder.setVisible(R.id.tv_quantity, total > 0);
                        holder.setText(R.id.tv_quantity, "总库存：" + total + "件");
                    }
                }).show();

            }
        });
        holder.setOnClickListener(R.id.tv_redquantityT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same flow as the green cell, writing to scope 2.
                new EditTextDialog(context, InputType.TYPE_CLASS_NUMBER, ((TextView) v).getText().toString(), new EditTextDialog.OnTextSubmitListener() {
                    @Override
                    public void onSubmit(String content) {
                        int value = NumberUtil.toInt(content);
                        holder.setText(R.id.tv_redquantityT, value > 0 ? value + "" : "");
                        product.getFreshScopes().get(2).setQuantity(value);
                        int total = product.getFreshScopes().get(0).getQuantity() + product.getFreshScopes().get(1).getQuantity() + product.getFreshScopes().get(2).getQuantity();
                        holder.setTextColor(R.id.tv_pdtName, context.getResources().getColor(total > 0 ? R.color.light_blue : R.color.black));
                        holder.setVisible(R.id.tv_quantity, total > 0);
                        holder.setText(R.id.tv_quantity, "总库存：" + total + "件");
                        // Clearing the red quantity to zero or less also clears the product's
                        // remark.
                        if (product.getFreshScopes().get(2).getQuantity() <= 0) {
                            product.setRemark("");
                        }
                    }
                }).show();

            }
        });
    }
}
