/*
 * Records promotion activity feedback for one client visit, keeping own-brand and competitor
 * promotions in two separate lists. initData loads dictionary data and any saved work item for the
 * visit GUID and process code, and initListeners then wires two adapters. The left list shows the
 * promotions of the current side, and the right list shows the one promotion held in
 * selectedPromotions. Adding, selecting and deleting promotions all re-bind the two adapters. Save
 * or back merges both lists into the work item and inserts it, or deletes it when empty. Photo
 * results append picture GUIDs to the selected promotion.
 */
package com.telvolia.ylsfa.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telvolia.mcsappframework.dialog.ChoiceDialog;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.PromotionGroupAdapter;
import com.telvolia.ylsfa.adapter.PromotionListAdapter;
import com.telvolia.ylsfa.util.PictureUtils;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.Picture;
import com.telvolia.ylsfa.model.entity.UserInfo;
import com.telvolia.ylsfa.model.entity.VisitWorkItem;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_Promotion;
import com.telvolia.ylsfa.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Vst_PromotionActivity extends BaseActivity {

    /**
     * The work item is looked up or created from the pair visitGuid and processCode, and the same
     * pair is used again when it is deleted or when pictures are stored.
     */
    private String visitGuid; private String processCode; private VisitWorkItem visitWorkItem;//拜访临时数据
    private ClientInfo client; private UserInfo userInfo; //外部传入的拜访客户信息
    private RadioGroup typeGroup;//品牌还是竞品
    private RadioButton ownBrandRadio;//本品
    private RadioButton otherBrandRadio;//竞品
    private ListView overviewList;//活动列表
    private ListView itemList;//活动展示
    private PromotionListAdapter classifyAdapter;
    private PromotionGroupAdapter promotionAdapter;


    private ArrayList<DicDataItem> promotionTypes;//活动类型
    private ArrayList<DicDataItem> activityClassifies;//活动分类
    private ArrayList<DicDataItem> ownBrands;//本品品牌
    private ArrayList<DicDataItem> otherBrands;//竞品品牌
    private ArrayList<DicDataItem> productClassifies;//产品分类

    /**
     * Every path that fills this list clears it first, so it holds at most one promotion: the one
     * being edited in the right-hand list.
     */
    private ArrayList<VisitWorkItem_Promotion> selectedPromotions;//临时选中的活动展示列表
    private ArrayList<VisitWorkItem_Promotion> ownPromotions;//本公司
    private ArrayList<VisitWorkItem_Promotion> otherPromotions;//竞品


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vst_checkdisplay;
    }

    @Override
    protected void initViews() {
        ownBrandRadio = (RadioButton) findView(R.id.rbt_our);
        otherBrandRadio = (RadioButton) findView(R.id.rbt_other);
        typeGroup = (RadioGroup) findView(R.id.rg_top);
        overviewList = (ListView) findView(R.id.lv_overview);
        itemList = (ListView) findView(R.id.lv_list);
    }

    @Override
    protected void initData() {
        // The client's ID builds the location key passed to the group adapter, and the user name
        // comes from userInfo, so both must be present before initListeners runs.
        client = (ClientInfo) getIntent().getSerializableExtra("RT");
        userInfo = (UserInfo) appStore.getObject("USERINFO");
        promotionTypes = (ArrayList<DicDataItem>) AppDatabase.getInstance().dicDataItemDao().find("VST_PromotionType");
        activityClassifies = (ArrayList<DicDataItem>) AppDatabase.getInstance().dicDataItemDao().find("VST_ActivityClassify");
        productClassifies = (ArrayList<DicDataItem>) AppDatabase.getInstance().dicDataItemDao().find("PDT_ProductClassify");
        List<DicDataItem> brands = AppDatabase.getInstance().dicDataItemDao().find("PDT_ProductBrand");
        ownBrands = new ArrayList<>();
        otherBrands = new ArrayList<>();
        for (DicDataItem dicDataItem : brands) {
            // Brand items whose value is "1" count as own brands and those with "2" as competitor
            // brands; any other value falls into neither list.
            if ("1".equals(dicDataItem.getValue()))
                ownBrands.add(dicDataItem);
            if ("2".equals(dicDataItem.getValue()))
                otherBrands.add(dicDataItem);
        }
        // Both lists must be non-empty, because adding a promotion reads promotionTypes.get(0) and
        // indexes activityClassifies by the chosen dialog position. finish() does not stop this
        // method, so the return is what skips the rest.
        if (promotionTypes == null || promotionTypes.size() == 0 || activityClassifies == null || activityClassifies.size() == 0) {
            showToast("基础数据为空！请同步数据后在试！");
            finish();
            listenersEnabled = false;
            return;
        }
        ownPromotions = new ArrayList<>();
        otherPromotions = new ArrayList<>();
        selectedPromotions = new ArrayList<>();
        Intent intent = getIntent();
        processCode = intent.getStringExtra("Code");
        visitGuid = intent.getStringExtra("VISITGUID");
        // An empty or missing visit GUID aborts the screen, since every later lookup and delete is
        // keyed on it.
        if (visitGuid == null || visitGuid.equals("")) {
            DialogUtil.showToast("数据获取失败！");
            finish();
            listenersEnabled = false;
            return;
        } else {
            visitWorkItem = AppDatabase.getInstance().visitWorkItemDao().find(visitGuid, processCode);
            // A saved item that has no promotions is treated the same as none and is replaced by a
            // fresh item stamped with the current time.
            if (visitWorkItem != null && visitWorkItem.getPromotions() != null && visitWorkItem.getPromotions().size() > 0) {
                for (VisitWorkItem_Promotion checkPromotion : visitWorkItem.getPromotions()) {
                    if (ownBrands.size() == 0)
                        otherPromotions.add(checkPromotion);
                    for (DicDataItem ownBrand : ownBrands) {
                        // Saved promotions are split by matching brand ID against the own-brand
                        // list. One goes to the competitor list when the last own brand is
                        // reached without a match, or when there are no own brands. The check
                        // follows the break, so a match on the last brand stays in the own list.
                        if (ownBrand.getID() == checkPromotion.getBrand()) {
                            ownPromotions.add(checkPromotion);
                            break;
                        }
                        if (ownBrand == ownBrands.get(ownBrands.size() - 1)) {
                            otherPromotions.add(checkPromotion);
                        }
                    }
                }

            } else {
                visitWorkItem = new VisitWorkItem();
                visitWorkItem.setVisitGUID(visitGuid);
                visitWorkItem.setProcessCode(processCode);
                visitWorkItem.setWorkTime(DateUtil.formatNow(DateUtil.dateTimePattern));
            }

        }
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText("促销活动反馈");
        Button funBtn = (Button) findView(R.id.funBtn);
        funBtn.setText("添加");
        ownBrandRadio.setText("本品活动");
        otherBrandRadio.setText("竞品活动");
        funBtn.setOnClickListener(this);
        findViewById(R.id.navBack).setOnClickListener(this);
        findViewById(R.id.bt_Save).setOnClickListener(this);
        // The left adapter starts empty and is filled by showFirstPromotion below. Tapping a row
        // replaces the single selected promotion and refreshes the right list.
        classifyAdapter = new PromotionListAdapter(this, R.layout.layout_string_item, new ArrayList<VisitWorkItem_Promotion>(), activityClassifies, new Converter<Void, VisitWorkItem_Promotion>() {
            @Override
            public Void apply(VisitWorkItem_Promotion visitWorkItem_promotion) {
                selectedPromotions.clear();
                selectedPromotions.add(visitWorkItem_promotion);
                promotionAdapter.notifyDataSetChanged();
                return null;
            }
        });
        overviewList.setAdapter(classifyAdapter);
        // The delete callback removes the promotion by reference, not by equals, from the list
        // matching its brand type (1 is own, anything else is competitor). It then rebinds the
        // left list with no selected row. A null argument only refreshes both lists.
        promotionAdapter = new PromotionGroupAdapter(this, selectedPromotions, promotionTypes, activityClassifies, ownBrands, otherBrands, productClassifies, new Converter<Void, VisitWorkItem_Promotion>() {
            @Override
            public Void apply(VisitWorkItem_Promotion visitWorkItem_promotion) {
                int i;
                if (visitWorkItem_promotion != null) {
                    ArrayList<VisitWorkItem_Promotion> temps;
                    if (visitWorkItem_promotion.getBrandType() == 1) {
                        temps = ownPromotions;
                    } else {
                        temps = otherPromotions;
                    }
                    for (i = 0; i < temps.size(); i++) {
                        if ((temps.get(i)) == visitWorkItem_promotion) {
                            temps.remove(i);
                            break;
                        }
                    }
                    classifyAdapter.replaceData(visitWorkItem_promotion.getBrandType() == 1 ? ownPromotions : otherPromotions);
                    classifyAdapter.setSelectedPosition(-1);
                }
                classifyAdapter.notifyDataSetChanged();
                promotionAdapter.notifyDataSetChanged();
                return null;
            }
        }, appStore.getString("vstLocation" + client.getID()), userInfo.getUserName());
        itemList.setAdapter(promotionAdapter);
        // Starts on the own-brand side, with its first promotion selected if there is one.
        showFirstPromotion(true);
        ownBrandRadio.setOnClickListener(this);//本品按钮
        otherBrandRadio.setOnClickListener(this);//竞品按钮
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rbt_our:
                showFirstPromotion(true);
                break;
            case R.id.rbt_other:
                showFirstPromotion(false);
                break;
            case R.id.bt_Save://保存 //保存工作项  未填写完整弹出提示
                // isFillComplete returns text naming what is still missing, and blank or null
                // means complete. The first incomplete promotion blocks saving, with own
                // promotions checked before competitor ones.
                if (ownPromotions != null && ownPromotions.size() > 0) {
                    for (VisitWorkItem_Promotion ownPromotion : ownPromotions) {
                        if (ownPromotion.isFillComplete() != null && !ownPromotion.isFillComplete().trim().equals("")) {
                            DialogUtil.showToast("请确保" + ownPromotion.isFillComplete() + "填写完整！");
                            return;
                        }
                    }
                }
                if (otherPromotions != null && otherPromotions.size() > 0) {
                    for (VisitWorkItem_Promotion otherPromotion : otherPromotions) {
                        if (otherPromotion.isFillComplete() != null && !otherPromotion.isFillComplete().trim().equals("")) {
                            DialogUtil.showToast("请确保" + otherPromotion.isFillComplete() + "填写完整！");
                            return;
                        }
                    }
                }
                beginLoad();
                break;
            case R.id.funBtn://添加活动名称  根据本品或竞品还有选择的活动项构建一个活动
                // The dialog shows activity classifies by their "Name" field, so position indexes
                // activityClassifies directly.
                new ChoiceDialog<DicDataItem>(this, "选择活动", "Name", activityClassifies, new ChoiceDialog.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(Object item, int position) {
                        // The side comes from the checked radio button. If neither is checked, no
                        // promotion is created.
                        switch (typeGroup.getCheckedRadioButtonId()) {
                            case R.id.rbt_our:
                                if (ownBrands == null || ownBrands.size() == 0) {
                                    showToast("没有本品品牌信息，请同步数据之后重试！");
                                    return;
                                }
                                VisitWorkItem_Promotion visitWorkItem_promotion = new VisitWorkItem_Promotion();
                                // A new promotion defaults to the first brand of its side and the
                                // first promotion type; only the activity classify comes from the
                                // user's choice.
                                visitWorkItem_promotion.setBrand(ownBrands.get(0).getID());
                                visitWorkItem_promotion.setBrandType(1);
                                visitWorkItem_promotion.setPromotionType(promotionTypes.get(0).getID());
                                visitWorkItem_promotion.setActivityClassify(activityClassifies.get(position).getID());
                                ownPromotions.add(visitWorkItem_promotion);
                                // Selecting the last entry shows the promotion that was just
                                // appended in the right list.
                                showLastPromotion(true);
                                break;
                            case R.id.rbt_other:
                                if (otherBrands == null || otherBrands.size() == 0) {
                                    showToast("没有竞品品牌信息，请同步数据之后重试！");
                                    return;
                                }
                                visitWorkItem_promotion = new VisitWorkItem_Promotion();
                                visitWorkItem_promotion.setBrand(otherBrands.get(0).getID());
                                visitWorkItem_promotion.setBrandType(2);
                                visitWorkItem_promotion.setPromotionType(promotionTypes.get(0).getID());
                                visitWorkItem_promotion.setActivityClassify(activityClassifies.get(position).getID());
                                otherPromotions.add(visitWorkItem_promotion);
                                showLastPromotion(false);
                                break;
                        }
                    }
                }).show();
                break;
        }

    }

    private void beginLoad() {

        // The work item's promotions are rebuilt from scratch, with own promotions first and then
        // competitors, so deletions made on screen are carried over.
        visitWorkItem.getPromotions().clear();
        visitWorkItem.getPromotions().addAll(ownPromotions);
        visitWorkItem.getPromotions().addAll(otherPromotions);
        if (visitWorkItem.getPromotions().size() == 0) {
            // With nothing left to store, the stored work item is removed, and result code 1
            // (RESULT_FIRST_USER) is returned instead of RESULT_OK.
            AppDatabase.getInstance().visitWorkItemDao().delete(visitWorkItem);
            setResult(1);
            finish();
            return;
        }
        visitWorkItem.setEndTime(DateUtil.formatNow(DateUtil.dateTimePattern));
        AppDatabase.getInstance().visitWorkItemDao().insert(visitWorkItem);
        setResult(RESULT_OK);
        finish();
    }

    /*不保存退出方法，删除之前添加的数据*/
    private void discardVisit() {
        // Pictures are removed for every promotion in both lists, including those loaded from an
        // earlier save, before the stored work item is deleted.
        for (VisitWorkItem_Promotion ownPromotion : ownPromotions) {
            PictureUtils.deletePicturesByGuids(ownPromotion.getPhotosGUID());
        }
        for (VisitWorkItem_Promotion otherPromotion : otherPromotions) {
            PictureUtils.deletePicturesByGuids(otherPromotion.getPhotosGUID());
        }
        AppDatabase.getInstance().visitWorkItemDao().delete(visitGuid, processCode);
        setResult(1);
        finish();
    }

    /**
     * Rebinds the left list to one side and selects index 0. When that side is empty, the right
     * list is cleared and left blank.
     */
    private void showFirstPromotion(boolean own) {
        classifyAdapter.replaceData(own ? ownPromotions : otherPromotions);
        selectedPromotions.clear();
        if (own) {
            if (ownPromotions.size() > 0) {
                classifyAdapter.setSelectedPosition(0);
                selectedPromotions.add(ownPromotions.get(0));
            }
        } else {
            if (otherPromotions.size() > 0) {
                classifyAdapter.setSelectedPosition(0);
                selectedPromotions.add(otherPromotions.get(0));
            }
        }
        promotionAdapter.notifyDataSetChanged();
    }

    /**
     * Same as showFirstPromotion, but selects the last index: with 3 promotions, position 2 is
     * highlighted and shown.
     */
    private void showLastPromotion(boolean own) {
        classifyAdapter.replaceData(own ? ownPromotions : otherPromotions);
        selectedPromotions.clear();
        if (own) {
            if (ownPromotions.size() > 0) {
                classifyAdapter.setSelectedPosition(ownPromotions.size() - 1);
                selectedPromotions.add(ownPromotions.get(ownPromotions.size() - 1));
            }
        } else {
            if (otherPromotions.size() > 0) {
                classifyAdapter.setSelectedPosition(otherPromotions.size() - 1);
                selectedPromotions.add(otherPromotions.get(otherPromotions.size() - 1));
            }
        }
        promotionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // The same completeness rule as Save applies. An incomplete promotion opens a confirm
        // dialog, and confirming discards the visit data, including its pictures.
        if (ownPromotions != null && ownPromotions.size() > 0) {
            for (VisitWorkItem_Promotion ownPromotion : ownPromotions) {
                if (ownPromotion.isFillComplete() != null && !ownPromotion.isFillComplete().trim().equals("")) {
                    DialogUtil.showConfirm(Vst_PromotionActivity.this, "未填写完整，是否不保存退出？\n确定:不保存退出 取消:返回填写", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            discardVisit();
                        }
                    });
                    return;
                }
            }
        }
        if (otherPromotions != null && otherPromotions.size() > 0) {
            for (VisitWorkItem_Promotion otherPromotion : otherPromotions) {
                if (otherPromotion.isFillComplete() != null && !otherPromotion.isFillComplete().trim().equals("")) {
                    DialogUtil.showConfirm(Vst_PromotionActivity.this, "未填写完整，是否不保存退出？\n确定:不保存退出 取消:返回填写", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            discardVisit();
                        }
                    });
                    return;
                }
            }
        }

        // When everything is complete, back works as Save.
        beginLoad();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is RESULT_CANCELED, so a cancelled photo capture changes nothing.
        if (resultCode == 0)
            return;
        switch (requestCode) {

            case 1:
                String filePath = data.getExtras().getString("result");
                // position is an index into selectedPromotions, which holds at most one entry, so
                // only 0 is in range.
                int index = data.getExtras().getInt("position");
                if (!TextUtils.isEmpty(filePath)) {
                    Picture picture = new Picture();
                    picture.setFilePath(filePath);
                    picture.setGuid(UUID.randomUUID().toString());
                    picture.setRelateType(4);
                    // The stored file name is the text after the last "/": "/sdcard/p/a.jpg" gives
                    // "a.jpg".
                    picture.setFillName(filePath.substring(filePath.lastIndexOf("/") + 1));
                    picture.setProcessCode(processCode);
                    picture.setVisitGuid(visitGuid);
                    AppDatabase.getInstance().pictureDao().insert(picture);
                    // The GUIDs are joined with "|": an empty value becomes "g1", and "g1" becomes
                    // "g1|g2". The existing value must be non-null, because length() is called on
                    // it.
                    selectedPromotions.get(index).setPhotosGUID(selectedPromotions.get(index).getPhotosGUID() + (selectedPromotions.get(index).getPhotosGUID().length() > 0 ? ("|" + picture.getGuid()) : picture.getGuid()));
                    promotionAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
