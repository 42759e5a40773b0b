/*
 * Full-screen editor for the inspection results of one item against an inspection template. On
 * creation it copies any existing result details onto the template's items and then lists those
 * items through InspectTemplateAdapter, which edits them in place. Save rebuilds the item's result
 * from the template items, but only when the template reports no incomplete entry. Clear deletes
 * the pictures of picture-type details and empties the result. Both buttons post the new detail
 * count on the default EventBus and close the dialog.
 */
package com.telvolia.ylsfa.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.InspectTemplateAdapter;
import com.telvolia.ylsfa.data.MessageUtils;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.InspectResult_Detail;
import com.telvolia.ylsfa.model.entity.InspectTemplate;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;

/**
 * 品项结果
 */
public class InspectDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private DicDataItem item;//品项项
    /**
     * Its items are reset and refilled on each onCreate, so values left over from an earlier item
     * do not show through.
     */
    private InspectTemplate template;//品项检查模板
    private RecyclerView recyclerView;

    public InspectDialog(Context context, DicDataItem item, InspectTemplate template) {
        super(context, R.style.FullScreenDialog);
        this.context = context;
        this.item = item;
        this.template = template;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_product_item);
        ((TextView) findViewById(R.id.txtTitle)).setText(item.getExtInfo().get("ShortName"));
        ((TextView) findViewById(R.id.funBtn)).setText("保存");
        ((TextView) findViewById(R.id.funBtn2)).setText("清除");
        initRecyclerView();
        bindListeners();
        // This has to run before the adapter below is created, so the list is bound to items that
        // already carry this item's saved values.
        fillTemplateItems();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));//LinearLayoutManager纵列表显示，StaggeredGridLayoutManager瀑布流显示
        recyclerView.setAdapter(new InspectTemplateAdapter(context, template.getItems()));
        recyclerView.setHasFixedSize(true);
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
    }

    private void bindListeners() {
        findViewById(R.id.funBtn).setOnClickListener(this);
        findViewById(R.id.funBtn2).setOnClickListener(this);
    }

    /**
     * For each template item, clears the fill name, value and remark, then copies them from the
     * result detail whose inspect item equals the template item's ID. The break keeps the first
     * match if several details share an ID. With no result, or an empty one, every template item
     * stays blank.
     */
    private void fillTemplateItems() {
        for (InspectTemplate_Item t : template.getItems()) {
            t.setFillName(null);
            t.setFillValue(null);
            t.setRemark("");
            if (item.getResult() != null && item.getResult().getItems().size() > 0) {
                for (InspectResult_Detail d : item.getResult().getItems()) {
                    if (d.getInspectItem() == t.getItem().getID()) {
                        t.setFillName(d.getFillName());
                        t.setFillValue(d.getFillValue());
                        t.setRemark(d.getRemark());
                        break;
                    }
                }
            }
        }
    }

    /**
     * Replaces the result details with one new detail per template item, in template order,
     * copying the filled values plus the product and dimension fields from the item. For example,
     * a template of 5 items yields exactly 5 details. The Integer posted at the end is that count.
     */
    private void saveResult() {
        item.getResult().getItems().clear();
        item.getResult().setInspectTemplate(template.getID());
        for (InspectTemplate_Item tmpT : template.getItems()) {
            InspectResult_Detail tmpD = new InspectResult_Detail();
            tmpD.setFillName(tmpT.getFillName());
            tmpD.setFillValue(tmpT.getFillValue());
            tmpD.setInspectItem(tmpT.getItem().getID());
            tmpD.setProduct(item.getID());
            tmpD.setProductName(item.getExtInfo().get("ShortName"));
            tmpD.setDim2KeyID(item.getID());
            tmpD.setDim2KeyValue(item.getValue());
            tmpD.setDim2KeyText(item.getName());
            tmpD.setFillMode(tmpT.getItem().getFillMode());
            tmpD.setRemark(tmpT.getRemark());
            tmpD.setNeedExtRemark(tmpT.getItem().getNeedExtRemark());
            tmpD.setCode(tmpT.getItem().getCode());
            item.getResult().getItems().add(tmpD);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(item.getResult().getItems().size());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.funBtn:
                onSaveClicked();
                break;
            case R.id.funBtn2:
                onClearClicked();
                break;
        }
    }

    /**
     * isFillComplete returns null when every entry is filled. Otherwise its value is put in front
     * of the toast text, nothing is saved, and the dialog stays open.
     */
    private void onSaveClicked() {
        if (template.isFillComplete() != null) {
            DialogUtil.showToast(template.isFillComplete() + "检查没有填写完整！");
        } else {
            saveResult();
            onBackPressed();
        }
    }

    private void onClearClicked() {
        // Details with fill mode 9 have their fill name passed to MessageUtils.deletePictures before
        // the list is emptied. After that the names are gone.
        for (InspectResult_Detail detail : item.getResult().getItems()) {
            if (detail.getFillMode() == 9) {
                MessageUtils.deletePictures(detail.getFillName());
            }
        }
        item.getResult().getItems().clear();
        // The count posted here is always 0, since the list was just cleared.
        org.greenrobot.eventbus.EventBus.getDefault().post(item.getResult().getItems().size());
        onBackPressed();
    }
}
