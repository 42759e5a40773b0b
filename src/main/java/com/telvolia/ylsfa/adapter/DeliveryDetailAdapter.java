/*
 * Lists delivery lines with their delivered and signed-in quantities. When the adapter is
 * editable, tapping the signed-in cell opens a NumberPickDialog that splits the quantity into T
 * and P units. A submitted value is written back onto the DeliveryDetail only if it does not
 * exceed the delivered quantity.
 */
package com.telvolia.ylsfa.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.SingleLayoutAdapter;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.dialog.NumberPickDialog;
import com.telvolia.ylsfa.model.entity.DeliveryDetail;

import java.util.ArrayList;

public class DeliveryDetailAdapter extends SingleLayoutAdapter<DeliveryDetail> {

    /**
     * Fixed at construction and decides whether the signed-in cell gets a click listener.
     */
    private boolean editable;
    private Context context;

    public DeliveryDetailAdapter(Context context, int layoutId, ArrayList<DeliveryDetail> objects, boolean editable) {
        super(context, layoutId, objects);
        this.context = context;
        this.editable = editable;
    }

    @Override
    protected void convert(ViewHolder viewHolder, final DeliveryDetail item, int position) {
        viewHolder.setText(R.id.tv_Product, item.getProductName());
        viewHolder.setText(R.id.tv_Delivery, item.getDeliveryQuantityT() + item.getDeliveryQuantityP());
        // Captured so the dialog callback can refresh this cell directly without a full redraw.
        final TextView signIn = (TextView) viewHolder.getView(R.id.tv_SignIn);
        signIn.setText(item.getSignInQuantityT() + item.getSignInQuantityP());
        if (editable) {
            viewHolder.setOnClickListener(R.id.tv_SignIn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final NumberPickDialog dialog = new NumberPickDialog(context, item.getProductName(), item.getPackingName_T(), item.getPackingName_P());
                    dialog.show();
                    // The stored quantity is split by the convert factor; with 25 and a factor of
                    // 12, the T field gets 2 and the P field gets 1.
                    dialog.setTValue(item.getSignInQuantity() / item.getConvertFactor() + "");
                    dialog.setPValue(item.getSignInQuantity() % item.getConvertFactor() + "");
                    dialog.setOnNumberListener(new NumberPickDialog.OnNumberListener() {
                        @Override
                        public void onNumberSet(int t, int p) {
                            // The picked values are recombined into the same unit; T 2 and P 1
                            // with factor 12 gives 25. If that exceeds the delivered quantity, a
                            // toast is shown and the item stays unchanged.
                            if (item.getConvertFactor() * t + p > item.getDeliveryQuantity()) {
                                DialogUtil.showToast("实收数量不能大于发货数量！");
                            } else {
                                // Written onto the item itself, so the list shared with the caller
                                // holds the new signed-in quantity.
                                item.setSignInQuantity(item.getConvertFactor() * t + p);
                                signIn.setText(item.getSignInQuantityT() + item.getSignInQuantityP());
                            }
                        }
                    });
                }
            });
        }
    }
}
