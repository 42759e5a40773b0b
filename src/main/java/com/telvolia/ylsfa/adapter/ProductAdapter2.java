/*
 * Groups products under a name with their count and shows each product's quantity split into large
 * and small packaging units. A product name turns red when its quantity is above zero, and a group
 * header turns red when any of its products does. When editable, tapping a product opens one
 * shared number picker, whose result is stored back as a small-unit total and redrawn.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.view.View;

import com.telvolia.mcsappframework.expandable.GroupedExpandableAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.dialog.NumberPickDialog;
import com.telvolia.ylsfa.model.entity.Product;

import java.util.List;

public class ProductAdapter2 extends GroupedExpandableAdapter<Product> {
    public ProductAdapter2(Context context, int groupLayoutId, int childLayoutId, List<Product> groups,boolean editable) {
        super(context, groupLayoutId, childLayoutId, groups);
        quantityDialog = new NumberPickDialog(context);
        this.editable=editable;
    }

    private boolean editable;
    /**
     * Created once per adapter and reused for every tapped product. Each tap replaces the dialog's
     * listener, so only the last opened product receives the result.
     */
    private NumberPickDialog quantityDialog;

    /**
     * quantity counts small units. With factor 12, a quantity of 25 gives
     * "2"+bigUnit+"1"+smallUnit, 24 gives "2"+bigUnit, 5 gives "5"+smallUnit, and 0 gives an empty
     * string. converFactor must be non-zero, or any non-zero quantity throws ArithmeticException.
     */
    public String formatQuantity(int quantity, int converFactor, String bigUnit, String smallUnit) {
        return quantity == 0 ? "" :
                ((quantity / converFactor == 0 ? "" : quantity / converFactor + bigUnit) +
                        (quantity % converFactor == 0 ? "" : quantity % converFactor + smallUnit));
    }


    @Override
    protected void convertGroup(ViewHolder groupViewHolder, int groupPosition, String oGroup, List<Product> oGroupItems, boolean isExpand) {
        groupViewHolder.setText(R.id.tv_brand, oGroup + "(" + oGroupItems.size() + ")");
        groupViewHolder.setChecked(R.id.ibtn_groupexpand, isExpand);


        // Stops at the first product whose quantity is above zero.
        boolean hasConductive = false;
        for (Product product : oGroupItems) {
            if (product.getQuantity() > 0) {
                hasConductive = true;
                break;
            }
        }

        groupViewHolder.setTextColor(R.id.tv_brand,hasConductive?0xffff0000:0xff000000);
    }

    @Override
    protected void convertChild(ViewHolder childViewHolder, int groupPosition,  String oGroup, int childPostion, final Product product, boolean isExpand) {
        childViewHolder.setText(R.id.tv_ProductName, product.getShortName());
        childViewHolder.setTextColor(R.id.tv_ProductName, product.getQuantity() > 0 ? 0xffff0000 : 0xff000000);

        childViewHolder.setText(R.id.tv_Quanity, formatQuantity(product.getQuantity(), product.getConvertFactor(),
                product.getTrafficPackagingName(), product.getPackagingName()));


        if (editable) {
            childViewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quantityDialog.show();
                    quantityDialog.setValues(product.getQuantity(), product.getConvertFactor());
                    quantityDialog.setEarliestDate(null);
                    quantityDialog.setOnNumberDateListener(new NumberPickDialog.OnNumberDateListener() {
                        @Override
                        public void onNumberDateSet(int big, int small, String date) {
                            // Rebuilds the small-unit total as factor × big + small, the inverse
                            // of formatQuantity: factor 12, big 2 and small 1 store 25. The date
                            // argument is ignored, and the redraw also refreshes the group
                            // header's red marker.
                            product.setQuantity(product.getConvertFactor() * big + small);
                            notifyDataSetChanged();
                        }
                    });
                    quantityDialog.setTitleAndLabels(product.getShortName(), product.getTrafficPackagingName(), product.getPackagingName());
                }
            });
        }
    }
}
