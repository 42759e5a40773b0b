/*
 * Shows products in expandable groups with each child's check, advice and booked quantities, and
 * casts each product's extra object to RetailerSuggests. Quantities are held as a count of single
 * units and shown split into packages and leftover units by formatQuantity, using the product's
 * convert factor. Tapping the booked quantity opens a number picker preset to the current split.
 * The picked packages and units are combined back into a unit count, written into the suggestion
 * and redrawn in place. A header turns red, and a product name light blue, when a booked quantity
 * is above zero.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.telvolia.mcsappframework.expandable.GroupedExpandableAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.dialog.NumberPickDialog;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.RetailerSuggests;

import java.util.List;

public class ProductSuggestAdapter extends GroupedExpandableAdapter<Product> {

    private Context context;

    /**
     * Holds the suggestion of whichever child was bound or picked last. All rows share this field,
     * so the click and picker callbacks reload it from their own product before using it.
     */
    private RetailerSuggests suggest;


    public ProductSuggestAdapter(Context context, int groupViewResId, int childResId, List<Product> list) {
        super(context, groupViewResId, childResId, list);
        this.context = context;

    }


    @Override
    protected void convertGroup(ViewHolder holder, int groupPosition, String groupName, List<Product> list, boolean isExpanded) {
        holder.setText(R.id.tv_brand, groupName + "(" + list.size() + ")");
        holder.setSelected(R.id.ibtn_groupexpand, isExpanded);
        // The header is reset to black first, so a reused header view does not keep red from an
        // earlier group.
        holder.setTextColor(R.id.tv_brand, Color.BLACK);
        // The loop stops at the first child with a positive booked quantity.
        for (Product child : list) {
            if (((RetailerSuggests) child.getObject()).getBookQuantity() > 0) {
                holder.setTextColor(R.id.tv_brand, Color.RED);
                break;
            }
        }
    }

    @Override
    protected void convertChild(final ViewHolder holder, int groupPosition, String groupName, int childPosition, final Product product, boolean isLastChild) {
        suggest = (RetailerSuggests) product.getObject();
        // The detail section starts open only for products that are already booked.
        holder.setVisible(R.id.ll_detail, suggest.getBookQuantity() > 0);
        holder.setSelected(R.id.ibtn_childexpand, suggest.getBookQuantity() > 0);
        holder.setOnClickListener(R.id.ll_header, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the detail section. The expand button's selected state is then set from
                // the visibility read back after the change.
                holder.setVisible(R.id.ll_detail, holder.getView(R.id.ll_detail).getVisibility() != View.VISIBLE);
                holder.setSelected(R.id.ibtn_childexpand, holder.getView(R.id.ll_detail).getVisibility() == View.VISIBLE);
            }
        });

        holder.setTextColor(R.id.tv_pdtName, suggest.getBookQuantity() > 0 ? context.getResources().getColor(R.color.light_blue) : Color.BLACK);
        holder.setText(R.id.tv_pdtName, product.getShortName());
        holder.setText(R.id.tv_Check, formatQuantity(suggest.getCheckQuantity(), product.getConvertFactor(), product.getTrafficPackagingName(), product.getPackagingName()));
        holder.setText(R.id.tv_Advice, formatQuantity(suggest.getAdviceNumber(), product.getConvertFactor(), product.getTrafficPackagingName(), product.getPackagingName()));
        holder.setText(R.id.tv_Book, formatQuantity(suggest.getBookQuantity(), product.getConvertFactor(), product.getTrafficPackagingName(), product.getPackagingName()));

        holder.setOnClickListener(R.id.tv_Book, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                suggest = (RetailerSuggests) product.getObject();
                NumberPickDialog numberPickDialog = new NumberPickDialog(context, product.getShortName(), product.getTrafficPackagingName(), product.getPackagingName());
                numberPickDialog.show();
                // The picker is preset from the booked count; for example 25 units with a convert
                // factor of 12 presets 2 packages and 1 unit.
                numberPickDialog.setTValue(suggest.getBookQuantity() / product.getConvertFactor() + "");
                numberPickDialog.setPValue(suggest.getBookQuantity() % product.getConvertFactor() + "");
                numberPickDialog.setOnNumberListener(new NumberPickDialog.OnNumberListener() {
                    @Override
                    public void onNumberSet(int npackage, int nnumber) {
                        // For example, 2 packages and 1 unit with a factor of 12 store 25. Only
                        // this row's views are updated, so the group header colour changes only on
                        // the next rebind.
                        int bookquantity = product.getConvertFactor() * npackage + nnumber;
                        suggest = (RetailerSuggests) product.getObject();
                        suggest.setBookQuantity(bookquantity);
                        holder.setText(R.id.tv_Book, formatQuantity(suggest.getBookQuantity(), product.getConvertFactor(), product.getTrafficPackagingName(), product.getPackagingName()));
                        holder.setTextColor(R.id.tv_pdtName, suggest.getBookQuantity() > 0 ? context.getResources().getColor(R.color.light_blue) : Color.BLACK);
                    }
                });
            }
        });
    }

    /**
     * Renders a unit count as packages plus leftover units. For example, 25 with a unit of 12
     * gives "2" + packageName + "1" + unitName, and 24 gives only "2" + packageName. Zero gives an
     * empty string, and a unit of zero throws ArithmeticException.
     */
    public String  formatQuantity(int num, int unit, String packageName, String unitName) {
        if(num == 0) return "";
        String str = "";
        int per = num / unit;
        if (per != 0) str += per + packageName;
        int next = num % unit;
        if (next != 0) str += next + unitName;
        return str;
    }

}
