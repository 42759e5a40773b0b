/*
 * Renders an inspection question whose fill mode is 12 as a tappable box listing the chosen
 * products, and lets the user change the choice in a PromotionProductDialog. convert builds the
 * numbered heading and shows the stored fill name with "|" turned into line breaks. Tapping
 * rebuilds the selection from that text by looking up each product ID by short name, then opens
 * the dialog. On confirm, the list is written back as "|"-terminated IDs and names, and the
 * required-field frame is re-evaluated.
 */
package com.telvolia.ylsfa.displaycheck;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolia.mcsappframework.adapter.delegate.ItemViewDelegate;
import com.telvolia.mcsappframework.adapter.ViewHolder;
import com.telvolia.mcsappframework.util.ScreenUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.dialog.PromotionProductDialog;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_PromotionInProduct;

import java.util.ArrayList;
import java.util.List;

public class InspectTextProductDelegate implements ItemViewDelegate<InspectTemplate_Item> {

    private ArrayList<InspectTemplate_Item> items;
    /**
     * Only used as the host context handed to PromotionProductDialog when the answer box is
     * tapped.
     */
    private Context context;

    public InspectTextProductDelegate(Context context, ArrayList<InspectTemplate_Item> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.activity_vst_inspecttemplate_text_product;
    }

    @Override
    public boolean isForViewType(InspectTemplate_Item item, int pos) {
        // This delegate binds only items whose fill mode equals 12.
        return item.getItem().getFillMode() == 12;
    }

    @Override
    public void convert(ViewHolder holder, final InspectTemplate_Item item, int pos) {

        // Heading: position plus one, the name, "(unit)" when a unit exists, a red star when
        // isMustFill is 1, and the subtitle in small grey text on a new line when present.
        holder.setText(R.id.tv_question, Html.fromHtml((pos + 1) + ". " + item.getItem().getName() + (TextUtils.isEmpty(item.getItem().getUnit()) ? "" : "(" + item.getItem().getUnit() + ")") + (item.getIsMustFill() == 1 ? " <font  color=\"#FF0000\">*</font>" : "") + (TextUtils.isEmpty(item.getItem().getSubTitle()) ? "" : "<br/> <font color=\"#8D8D8D\" ><small>" + item.getItem().getSubTitle() + "</small></font>")));

        final LinearLayout answerLayout = ((LinearLayout) holder.getView(R.id.ll_answer));

        setFrameStyle(item, answerLayout);



        final TextView answerView = (TextView) holder.getView(R.id.tv_answer);
        // A stored fill name "A|B|" shows as "A\nB\n"; the click listener parses this displayed
        // text, not the item, to rebuild the selection.
        answerView.setText(item.getFillName().replace("|", "\n"));
        answerView.setMinHeight(ScreenUtil.dpToPx(item.getItem().getFillMode() == 2 ? 80.0F : 40.0F));

        // 分类名称以逗号拼接后传给选择对话框
        List<String> propCodes = AppDatabase.getInstance().productDao().findClssifyName();
        // Names ["X","Y"] give "X,Y," with a trailing comma; a null or empty result gives "".
        String propCode = "";
        if (propCodes != null && propCodes.size() > 0) {
            for (String str : propCodes) {
                propCode += str+",";
            }
        }
        // propCode changes inside the loop, so an effectively final copy is needed for the
        // anonymous listener to capture.
        final String pCode = propCode;
        answerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onConfirm reads this same list object, so the dialog's changes to it become the
                // saved answer.
                ArrayList<VisitWorkItem_PromotionInProduct> selectedProducts = new ArrayList<>();

                // An empty box starts the dialog with no products; splitting "" would otherwise
                // yield one blank name.
                if (!answerView.getText().toString().equals("")) {
                    String[] p = answerView.getText().toString().split("\n");
                    for (String s : p) {
                        // The product ID is recovered from the displayed short name; the name
                        // itself is kept as the remark for the next write-back.
                        int productID = AppDatabase.getInstance().productDao().findIDByShortName(s);

                        VisitWorkItem_PromotionInProduct pip = new VisitWorkItem_PromotionInProduct();
                        pip.setProduct(productID);
                        pip.setRemark(s);
                        selectedProducts.add(pip);
                    }
                }

                PromotionProductDialog promotionProductDialog = new PromotionProductDialog(context, selectedProducts, pCode, new PromotionProductDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Products (5,"A") and (9,"B") give value "5|9|", fillName "A|B|" and text
                        // "A\nB\n"; confirming an empty list clears all three.
                        StringBuilder text = new StringBuilder();
                        StringBuilder value = new StringBuilder();
                        StringBuilder fillName = new StringBuilder();
                        for (VisitWorkItem_PromotionInProduct product : selectedProducts) {
                            value.append(product.getProduct() + "|");
                            fillName.append(product.getRemark() + "|");
                            text.append(product.getRemark() + "\n");
                        }
                        item.setFillValue(value.toString());
                        item.setFillName(fillName.toString());
                        answerView.setText(text.toString());
                        setFrameStyle(item, answerLayout);
                    }
                });
                promotionProductDialog.show();
            }
        });


    }

    /**
     * Red only when the fill name is empty and isMustFill equals 1, so confirming an empty
     * selection on a required item turns it red.
     */
    private void setFrameStyle(InspectTemplate_Item item, LinearLayout answerLayout) {
        answerLayout.setBackgroundResource((item.getFillName().length() == 0 && item.getIsMustFill() == 1) ? R.drawable.bg_ll_frame_red : R.drawable.bg_ll_frame);
    }
}
