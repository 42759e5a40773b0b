/*
 * Shows an inspection template as a grid and uploads the filled values. initData reads the intent
 * extras and asks the presenter to load the template. The presenter answers through showTemplate,
 * which builds the grid and, via beginLoad, gives each dimension item an empty result. Saving
 * flattens those per-dimension results into the shared result object and hands it to the
 * presenter, whose showInspectStatus callback closes the screen. Camera results return through
 * onActivityResult and append picture guids to template items.
 */
package com.telvolia.ylsfa.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.InspectSelectAdapter;
import com.telvolia.ylsfa.data.InspectPresenter;
import com.telvolia.ylsfa.data.MessageUtils;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.InspectResult;
import com.telvolia.ylsfa.model.entity.InspectResultItem;
import com.telvolia.ylsfa.model.entity.InspectResultTemp;
import com.telvolia.ylsfa.model.entity.InspectResult_Detail;
import com.telvolia.ylsfa.model.entity.InspectTemplate;
import com.telvolia.ylsfa.model.entity.InspectTemplate_Item;
import com.telvolia.ylsfa.model.entity.Picture;
import com.telvolia.ylsfa.model.entity.UserInfo;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.InspectView;

import java.util.ArrayList;
import java.util.UUID;

public class Vst_InspectTemplate3Activity extends BaseActivity implements InspectView {
    private String processCode;
    private String visitGuid;
    private RecyclerView recyclerView;
    private ArrayList<DicDataItem> dimItems;
    private InspectTemplate template;
    private InspectPresenter presenter;
    private InspectSelectAdapter adapter;
    /**
     * Holds the template's item count only when its Dim2KeyMode is positive; otherwise it stays 0.
     * It is passed to the history screen.
     */
    private int dimItemSize;
    private String params = "";
    private int templateType, processType;
    /**
     * One upload object reused across saves; each buildSaveData call replaces its item list and
     * header fields.
     */
    private InspectResultTemp result = new InspectResultTemp();
    private UserInfo userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vst_inspecttemplate3;
    }

    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
    }

    @Override
    protected void initData() {
        presenter = new InspectPresenter(this);
        userInfo = (UserInfo) appStore.getObject("USERINFO");
        processCode = getIntent().getStringExtra("Code");
        visitGuid = getIntent().getStringExtra("VISITGUID");
        templateType = getIntent().getIntExtra("Template", 0);
        processType = getIntent().getIntExtra("Process", 0);
        // The same Params2 string is forwarded unchanged when the history screen is opened.
        params = getIntent().getStringExtra("Params2");
        // The template arrives later through showTemplate; until then template and dimItems are
        // null, and beginLoad and buildSaveData both read them.
        presenter.loadInspectTemplate(params);
    }

    @Override
    protected void initListeners() {
        TextView tv = (TextView) findViewById(R.id.txtTitle);
        tv.setText(getIntent().getStringExtra("ModuleName"));
        findViewById(R.id.navBack).setOnClickListener(this);
        Button btSaveg = (Button) findViewById(R.id.funBtn);
        btSaveg.setText("查看历史");
        btSaveg.setOnClickListener(this);
        findViewById(R.id.bt_Save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle params = null;
        switch (v.getId()) {
            case R.id.bt_Save:
                // Must run before the upload so the result carries the current cell values,
                // client, staff and template fields.
                buildSaveData();
                presenter.uploadInspectResult(result);
                break;
            case R.id.funBtn:
                params = new Bundle();
                // The history screen gets the same template parameters plus the dimension size
                // computed in showTemplate.
                params.putString("Params2", this.params);
                params.putInt("DimItemSize", dimItemSize);
                startActivityWithExtras(Vst_InspectTemplateHistoryActivity.class, params);
                break;
        }
    }

    /**
     * Replaces any earlier result on each dimension item with a fresh one holding one detail per
     * template item, in template order, tagged with that dimension's id, value and name; 2
     * dimension items and 3 template items give 2 results of 3 details each.
     */
    private void beginLoad() {
        for (DicDataItem dimItem : dimItems) {
            InspectResult r;
            r = new InspectResult();
            r.setInspectTemplate(template.getID());
            for (InspectTemplate_Item o : template.getItems()) {
                InspectResult_Detail item = new InspectResult_Detail();
                item.setInspectItem(o.getItem().getID());
                item.setInspectItemName(o.getItem().getName());
                item.setIsMustFill(o.getIsMustFill());
                item.setDim2KeyID(dimItem.getID());
                item.setDim2KeyValue(dimItem.getValue());
                item.setDim2KeyText(dimItem.getName());
                item.setFillMode(o.getItem().getFillMode());
                item.setRemark(o.getRemark());
                item.setNeedExtRemark(o.getItem().getNeedExtRemark());
                r.getItems().add(item);
            }
            dimItem.setResult(r);
        }
    }

    /**
     * Walks every dimension item's result and copies each detail into a flat list, so 2 dimensions
     * with 3 details each give 6 upload items in dimension order.
     */
    private void buildSaveData() {
        ArrayList<InspectResultItem> list = new ArrayList<>();
        InspectResult r;
        for (DicDataItem dimItem : dimItems) {
            r = dimItem.getResult();
            if (r.getItems().size() > 0) {
                for (int i = 0; i < r.getItems().size(); i++) {
                    InspectResultItem item = new InspectResultItem();
                    item.setProductName(r.getItems().get(i).getProductName());
                    item.setDim2KeyText(r.getItems().get(i).getDim2KeyText());
                    item.setProduct(r.getItems().get(i).getProduct());
                    item.setFillName(r.getItems().get(i).getFillName());
                    item.setFillValue(r.getItems().get(i).getFillValue());
                    item.setIsMustFill(r.getItems().get(i).getIsMustFill());
                    item.setFillMode(r.getItems().get(i).getFillMode());
                    // The name comes from the template by the same index i, which relies on
                    // beginLoad having added exactly one detail per template item in template
                    // order.
                    item.setInspectItemName(template.getItems().get(i).getItem().getName());
                    item.setDim2KeyValue(r.getItems().get(i).getDim2KeyValue());
                    item.setInspectItem(r.getItems().get(i).getInspectItem());
                    list.add(item);
                }
            }
        }
        result.setItems(list);
        // The client id is read from the app store at save time, not when the screen opens.
        result.setClient(((ClientInfo) appStore.getObject("ClientInfo")).getID());
        result.setInsertStaff(userInfo.getStaffID());
        result.setInspectTemplate(template.getID());
        result.setInspectTemplateName(getIntent().getStringExtra("ModuleName"));

    }

    @Override
    public void showTemplate(InspectTemplate _info) {
        template = _info;
        // A null template closes the screen at once and clears listenersEnabled, so no later click
        // acts on the missing template.
        if (template == null) {
            showToast("未能获取到检查模板，请同步数据后重试！");
            finishScreen();
            listenersEnabled = false;
        } else {
            if (template.getDim2KeyMode() > 0) {
                dimItemSize = template.getItems().size();
            }
            dimItems = template.getDim2KeyItems();
            // With no dimension items a blank one is added, so the grid still has one data row and
            // beginLoad still builds one result.
            if (dimItems.size() == 0) {
                dimItems.add(new DicDataItem());
            }
            // grid cells: (items + 1) columns by (dimension items + 1) rows
            ArrayList<String> data = new ArrayList<>((template.getItems().size() + 1) * (dimItems.size() + 1));
            // For example, 3 template items and 2 dimension items give 4 columns by 3 rows, that
            // is 12 blank cells.
            for (int i = 0; i < (template.getItems().size() + 1) * (dimItems.size() + 1); i++) {
                data.add("");
            }
            adapter = new InspectSelectAdapter(this, data, template.getItems(), dimItems);
            // Span count equals item count plus one, which wraps the flat cell list into rows of
            // that width.
            GridLayoutManager manager = new GridLayoutManager(this, template.getItems().size() + 1);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);
            // Runs after the adapter is built; it sets results on the same dimItems objects the
            // adapter was given.
            beginLoad();
        }
    }

    @Override
    public void showResults(ArrayList<InspectResult> list) {
    }


    @Override
    public void showInspectStatus(int result) {
        // The status value is ignored; any call of this callback is shown as a successful upload
        // and ends the screen.
        DialogUtil.showToast("上传成功");
        finishScreen();
    }


    @Override
    public void onBackPressed() {
        // Back closes the screen only after the user confirms; super is not called, so the default
        // back action never runs.
        DialogUtil.showConfirm(this, "是否清除填写记录？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishScreen();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results skip both the picture handling and the super call.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 1:
                    Bundle bundle = data.getExtras();
                    String dataString = bundle.getString("result");
                    // Position indexes into the template's item list, not into the grid cells.
                    int position = bundle.getInt("position");
                    if (!TextUtils.isEmpty(dataString)) {
                        Picture picture = new Picture();
                        picture.setFilePath(dataString);
                        picture.setGuid(UUID.randomUUID().toString());
                        // The stored picture gets a new random guid plus this screen's process
                        // code and visit guid from the intent.
                        picture.setRelateType(4);
                        // The file name is the text after the last "/", or the whole path when it
                        // has none.
                        picture.setFillName(dataString.substring(dataString.lastIndexOf("/") + 1));
                        picture.setProcessCode(processCode);
                        picture.setVisitGuid(visitGuid);
                        MessageUtils.insertPicture(picture);
                        // append the picture guid to the item's fill name, separated by "|"
                        template.getItems().get(position).setFillName(template.getItems().get(position).getFillName() + (template.getItems().get(position).getFillName().length() > 0 ? "|" + picture.getGuid() : picture.getGuid()));
                        // For example, an empty fill name becomes "g1", then "g1|g2" after a
                        // second picture, and the fill value mirrors it.
                        template.getItems().get(position).setFillValue(template.getItems().get(position).getFillName());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
