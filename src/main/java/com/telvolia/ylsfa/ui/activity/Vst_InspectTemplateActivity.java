/*
 * Shows an inspection template as a scrolling question list and uploads the answers, optionally
 * split into pages where each dimension entry (DicDataItem) keeps its own InspectResult. initData
 * asks InspectPresenter for the template, and the showTemplate callback wires the adapter and
 * sticky-header scrolling, then calls onWorkItemLoaded to build and show the per-page results. The
 * template items always hold the answers of the page on screen, so saveDetailFields and
 * loadDetailFields copy values between them and the page details whenever the page changes or on
 * save. Saving gathers every page into the work item, keeps only complete pages and uploads;
 * showInspectStatus finishes the screen on success.
 */
package com.telvolia.ylsfa.ui.activity;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.DicDataAdapter;
import com.telvolia.ylsfa.adapter.InspectTemplateAdapter;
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
import com.telvolia.ylsfa.model.entity.VisitWorkItem;
import com.telvolia.ylsfa.service.LocationService;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.InspectView;

import java.util.ArrayList;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class Vst_InspectTemplateActivity extends BaseActivity implements InspectView {
    private ListView overviewList;
    private RecyclerView itemList;
    private LinearLayout questionLayout;
    private TextView nameText, questionText, groupText;
    private View groupDivider;

    private InspectTemplateAdapter adapter;
    private InspectPresenter loader;
    private InspectTemplate template;
    /**
     * One entry per page, each carrying its InspectResult; showTemplate adds a single blank entry
     * when the template has none, so there is always at least one page.
     */
    private ArrayList<DicDataItem> dimItems;
    private VisitWorkItem workItem;
    /**
     * Upload payload; its item list is rebuilt by buildResultTemp and then replaced by
     * hasFilledItems on every save.
     */
    private InspectResultTemp resultTemp;
    private String templateParams;
    private int templateType;
    /**
     * Index into dimItems of the page whose answers are currently in the template items.
     */
    private int currentIndex;
    /**
     * Adapter position of the first visible question; drives the sticky header text in beginLoad.
     */
    private int currentGroupPosition;
    private String visitGuid;
    private String processCode;
    /**
     * Height of questionLayout, re-read on each scroll state change and used to push the header
     * up.
     */
    private int headerHeight;
    /**
     * Stays 0 unless the template uses dimension mode; passed to the history screen.
     */
    private int dimItemSize;
    private LocationService locationService;
    private int templateId;
    private UserInfo userInfo;
    /**
     * Last non-empty address from the location callback; also stored in appStore under
     * "vstLocation".
     */
    private String address = "";
    private ArrayList<InspectResultTemp> resultList = new ArrayList<>();

    private AMapLocation currentLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vst_inspecttemplate;
    }

    @Override
    protected void initViews() {
        overviewList = (ListView) findViewById(R.id.lv_overview);
        itemList = (RecyclerView) findViewById(R.id.rv_list);
        nameText = (TextView) findViewById(R.id.tv_name);
        groupText = (TextView) findViewById(R.id.tv_group);
        questionText = (TextView) findViewById(R.id.tv_question);
        questionLayout = (LinearLayout) findViewById(R.id.ll_question);
        groupDivider = findViewById(R.id.v_group);
    }

    @Override
    protected void initData() {
        loader = new InspectPresenter(this);
        userInfo = (UserInfo) appStore.getObject("USERINFO");
        // getExtras() must not be null here; a non-empty "Params2" string wins over the int
        // "Template" extra, which defaults to 0.
        templateParams = getIntent().getExtras().getString("Params2");
        templateType = getIntent().getIntExtra("Template", 0);
        templateId = getIntent().getIntExtra("ID", 0);
        if (!TextUtils.isEmpty(templateParams)) {
            loader.loadInspectTemplate(templateParams);
        } else {
            loader.loadInspectTemplate(templateType); // 加载指定模板
        }

        // Starts with no inspect results, so buildDimResults creates fresh details for every page.
        workItem = new VisitWorkItem();
        resultTemp = new InspectResultTemp();
        // Ties pictures inserted in onActivityResult to this visit; after upload
        // MessageUtils.updatePicture uses it again.
        visitGuid = UUID.randomUUID().toString();

        bindLocationService();
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText(getIntent().getStringExtra("ModuleName"));
        findViewById(R.id.navBack).setOnClickListener(this);
        Button button = (Button) findViewById(R.id.funBtn);
        button.setText("查看历史");
        button.setOnClickListener(this);
        findViewById(R.id.bt_Save).setVisibility(View.VISIBLE);
        findViewById(R.id.bt_Save).setOnClickListener(this);
    }

    // 开始渲染数据
    private void beginLoad() {
        // A group label is shown for the first item when non-empty, otherwise only when the group
        // differs from the previous item; with groups A, A, B the label appears at positions 0 and
        // 2.
        if (currentGroupPosition == 0) {
            if (!TextUtils.isEmpty(template.getItems().get(currentGroupPosition).getItemGroup())) {
                groupText.setVisibility(View.VISIBLE);
                groupDivider.setVisibility(View.VISIBLE);
                groupText.setText(template.getItems().get(currentGroupPosition).getItemGroup());
            } else {
                groupText.setVisibility(View.GONE);
                groupDivider.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(template.getItems().get(currentGroupPosition).getItemGroup()) && !(template.getItems().get(currentGroupPosition).getItemGroup().equals(template.getItems().get(currentGroupPosition - 1).getItemGroup()))) {
                groupText.setVisibility(View.VISIBLE);
                groupDivider.setVisibility(View.VISIBLE);
                groupText.setText(template.getItems().get(currentGroupPosition).getItemGroup());
            } else {
                groupText.setVisibility(View.GONE);
                groupDivider.setVisibility(View.GONE);
            }
        }
        // Renders e.g. "3. Name(unit) *" with a red asterisk when IsMustFill is 1, plus a small
        // gray subtitle on a new line when present.
        questionText.setText(Html.fromHtml(String.valueOf(currentGroupPosition + 1) + ". " + template.getItems().get(currentGroupPosition).getItem().getName()
                + (!TextUtils.isEmpty(template.getItems().get(currentGroupPosition).getItem().getUnit()) ? "(" + template.getItems().get(currentGroupPosition).getItem().getUnit() + ")" : "")
                + (template.getItems().get(currentGroupPosition).getIsMustFill() == 1 ? " <font  color=\"#FF0000\">*</font>" : "")
                + (!TextUtils.isEmpty(template.getItems().get(currentGroupPosition).getItem().getSubTitle()) ? "<br/> <font color=\"#8D8D8D\" ><small>" + template.getItems().get(currentGroupPosition).getItem().getSubTitle() + "</small></font>" : "")
        ));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Order matters: the template is copied into resultTemp, the visible page is saved
            // into its details, all pages are put into workItem, and hasFilledItems then reads
            // workItem by page index. Nothing is uploaded when no page is complete.
            case R.id.bt_Save:
                buildResultTemp();
                saveDetailFields();
                saveResultsToWorkItem();
                if (hasFilledItems()) {
                    // Task id comes from the "ID" extra read in initData.
                    resultTemp.setInspectTask(templateId);
                    loader.uploadInspectResult(resultTemp);
                }
                break;
            case R.id.funBtn:
                // The history screen receives the same template parameters, task id and item
                // count.
                Bundle bundle = new Bundle();
                bundle.putString("Params2", templateParams);
                bundle.putInt("ID", templateId);
                bundle.putInt("DimItemSize", dimItemSize);
                startActivityWithExtras(Vst_InspectTemplateHistoryActivity.class, bundle);
            break;
        }
    }

    /**
     * Builds one InspectResultItem per template item from the values of the page on screen;
     * requires a ClientInfo object in appStore and leaves resultList holding just resultTemp.
     */
    private void buildResultTemp() {
        ArrayList<InspectResultItem> items = new ArrayList<>();
        resultList.clear();
        for (InspectTemplate_Item item : template.getItems()) {
            InspectResultItem resultItem = new InspectResultItem();
            resultItem.setFillName(item.getFillName());
            resultItem.setFillValue(item.getFillValue());
            resultItem.setIsMustFill(item.getIsMustFill());
            resultItem.setInspectItemName(item.getItem().getName());
            resultItem.setInspectItem(item.getItem().getID());
            resultItem.setRemark(item.getRemark());
            resultItem.setMaxValue(item.getItem().getMaxValue());
            resultItem.setMinValue(item.getItem().getMinValue());
            items.add(resultItem);
        }
        resultTemp.setItems(items);
        resultTemp.setInsertStaff(userInfo.getStaffID());
        resultTemp.setClient(((ClientInfo) appStore.getObject("ClientInfo")).getID());
        resultTemp.setInspectTemplate(template.getID());
        resultTemp.setInspectTemplateName(getIntent().getStringExtra("ModuleName"));
        resultList.add(resultTemp);
    }

    // 判断是否有已经被填写的项目
    private boolean hasFilledItems() {
        // Counts copied details, not pages: two pages of three items with only the first complete
        // give 3 and return true.
        int filledNums = 0; // 统计已填写的项目数
        if (workItem.getInspectResults().size() > 0) {
            // Discards the items buildResultTemp just added; only details of complete pages are
            // sent.
            resultTemp.getItems().clear();
            for (int i = 0; i < dimItems.size(); i++) {
                for (int j = 0; j < dimItems.get(i).getResult().getItems().size(); j++) {
                    if (dimItems.get(i).getResult().isFillComplete()) {
                        filledNums++;
                        InspectResultItem item = new InspectResultItem();
                        // Reads workItem results by the same index i as dimItems, which holds
                        // because saveResultsToWorkItem adds them in dimItems order.
                        item.setFillMode(workItem.getInspectResults().get(i).getItems().get(j).getFillMode());
                        item.setFillName(workItem.getInspectResults().get(i).getItems().get(j).getFillName());
                        item.setFillValue(workItem.getInspectResults().get(i).getItems().get(j).getFillValue());
                        item.setIsMustFill(workItem.getInspectResults().get(i).getItems().get(j).getIsMustFill());
                        item.setInspectItemName(workItem.getInspectResults().get(i).getItems().get(j).getInspectItemName());
                        item.setInspectItem(workItem.getInspectResults().get(i).getItems().get(j).getInspectItem());
                        item.setRemark(workItem.getInspectResults().get(i).getItems().get(j).getRemark());
                        item.setDim2KeyID(workItem.getInspectResults().get(i).getItems().get(j).getDim2KeyID());
                        item.setDim2KeyText(workItem.getInspectResults().get(i).getItems().get(j).getDim2KeyText());
                        item.setDim2KeyValue(workItem.getInspectResults().get(i).getItems().get(j).getDim2KeyValue());
                        resultTemp.getItems().add(item);
                    }
                }
            }
        }
        return filledNums > 0;
    }

    // 保存当前分页的填写内容到明细
    private void saveDetailFields() {
        // Matches details to template items by inspect item ID, so it must run before currentIndex
        // changes or the edits land on the wrong page.
        for (InspectTemplate_Item item : template.getItems()) {
            for (InspectResult_Detail detail : dimItems.get(currentIndex).getResult().getItems()) {
                if (detail.getInspectItem() == item.getItem().getID()) {
                    detail.setFillName(item.getFillName());
                    detail.setFillValue(item.getFillValue());
                    detail.setRemark(item.getRemark());
                    detail.setMaxValue(item.getItem().getMaxValue());
                    detail.setMinValue(item.getItem().getMinValue());
                }
            }
        }
    }

    // 分页填充各Recyclerview
    private void loadDetailFields() {
        // Reverse of saveDetailFields; min and max values are not copied back, and template items
        // without a matching detail keep their previous values.
        for (InspectTemplate_Item item : template.getItems()) {
            for (InspectResult_Detail detail : dimItems.get(currentIndex).getResult().getItems()) {
                if (detail.getInspectItem() == item.getItem().getID()) {
                    item.setFillName(detail.getFillName());
                    item.setFillValue(detail.getFillValue());
                    item.setRemark(detail.getRemark());
                }
            }
        }
        itemList.scrollToPosition(0);
        // Page title is the first detail's Dim2KeyText, so the page result needs at least one
        // detail, i.e. a template with at least one item.
        nameText.setText(dimItems.get(currentIndex).getResult().getItems().get(0).getDim2KeyText());
    }

    // 根据拜访品种生成的检查项目和detail列表，创建分页项目
    private void buildDimResults() {
        // Reuses an existing result whose first detail carries this page's ID; otherwise creates a
        // result with one detail per template item tagged with the page's ID, value and name.
        for (DicDataItem item1 : dimItems) {
            InspectResult result = null;
            for (InspectResult ir : workItem.getInspectResults())
            {
                if (ir.getItems().get(0).getDim2KeyID() == item1.getID()) {
                    result = ir;
                    break;
                }
            }
            if (result != null) {
                item1.setResult(result);
            } else {
                result = new InspectResult();
                result.setInspectTemplate(template.getID());
                for (InspectTemplate_Item item : template.getItems()) {
                    InspectResult_Detail detail = new InspectResult_Detail();
                    detail.setInspectItem(item.getItem().getID());
                    detail.setInspectItemName(item.getItem().getName());
                    detail.setIsMustFill(item.getIsMustFill());
                    detail.setDim2KeyID(item1.getID());
                    detail.setDim2KeyValue(item1.getValue());
                    detail.setDim2KeyText(item1.getName());
                    detail.setFillMode(item.getItem().getFillMode());
                    detail.setRemark(item.getRemark());
                    detail.setNeedExtRemark(item.getItem().getNeedExtRemark());
                    result.getItems().add(detail);
                }
                item1.setResult(result);
            }
        }
    }

    // 保存到总工作项
    private void saveResultsToWorkItem() {
        // Replaces the work item's results with the page results in dimItems order, the order
        // hasFilledItems depends on.
        workItem.getInspectResults().clear();
        for (DicDataItem item : dimItems) {
            InspectResult r = item.getResult();
            workItem.getInspectResults().add(r);
        }
    }

    private void bindLocationService() {
        Intent intent = new Intent(this, LocationService.class);
        bindService(intent, connection, BIND_AUTO_CREATE);
    }

    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to LocationService.LocationBinder, so binding any other service
            // type throws ClassCastException.
            locationService = ((LocationService.LocationBinder) service).getService();
            if (locationService != null) {
                locationService.requestLocation(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation amapLocation) {
                        currentLocation = amapLocation;
                        // hideLoading runs on every location callback. The address is only
                        // replaced when the new one is non-empty, so the last known address is
                        // kept.
                        hideLoading();
                        if (currentLocation != null && !TextUtils.isEmpty(currentLocation.getAddress())) {
                            address = currentLocation.getAddress();
                            appStore.putObject("vstLocation", (Object) address);
                        }
                    }
                });
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so no callback uses a disconnected service reference.
            locationService = null;
        }
    };

    // 显示加载的工作项
    public void onWorkItemLoaded(VisitWorkItem workItem) {
        // Replaces the work item, builds page results, then fills the template from page
        // currentIndex (0 on first load) before refreshing the list.
        this.workItem = workItem;
        buildDimResults();
        loadDetailFields(); // 根据选定内容加载第一个
        adapter.notifyDataSetChanged();
        // Only in dimension mode is the page list shown; selecting an entry saves the current
        // page, switches index and loads the chosen one.
        if (template.getDim2KeyMode() > 0) {
            final DicDataAdapter dicAdapter = new DicDataAdapter(this, R.layout.layout_string_item, dimItems);
            overviewList.setAdapter(dicAdapter); // 品种模式，设置List
            overviewList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    saveDetailFields(); // 保存当前的detail的填报内容
                    currentIndex = position; // 切换到选中的品种
                    loadDetailFields();
                    // Highlights the selected page so the list matches currentIndex.
                    dicAdapter.setSelectedPosition(currentIndex);
                    adapter.notifyDataSetChanged();
                }
            });
            overviewList.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.bt_Save).setVisibility(View.VISIBLE);
        // Renders the sticky header for the current first visible question.
        beginLoad();
    }

    // 显示加载的模板
    @Override
    public void showTemplate(InspectTemplate template) {
        // Presenter callback; everything below depends on the template being set first.
        this.template = template;
        if (template.getDim2KeyMode() > 0) { // 记录品种模式下的项目数
            dimItemSize = template.getItems().size();
        }
        // The template's own list is used, so the blank entry added below also becomes part of the
        // template.
        dimItems = template.getDim2KeyItems();
        if (dimItems.size() == 0) {
            dimItems.add(new DicDataItem());
        }

        adapter = new InspectTemplateAdapter(this, template.getItems());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        itemList.setLayoutManager(layoutManager);
        itemList.setAdapter(adapter);
        itemList.setHasFixedSize(true);
        itemList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                headerHeight = questionLayout.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Looks at the question after the first visible one; when its top reaches the
                // header bottom the header slides up by the overlap, e.g. header 120 and top 80
                // give setY(-40).
                View stickyInfoView = layoutManager.findViewByPosition(currentGroupPosition + 1);
                if (stickyInfoView != null) {
                    if (stickyInfoView.getTop() <= headerHeight) {
                        questionLayout.setY(-(headerHeight - stickyInfoView.getTop()));
                    } else {
                        questionLayout.setY(0);
                    }
                }

                // When a new question becomes first visible the header is reset to its place and
                // re-rendered for it.
                if (currentGroupPosition != layoutManager.findFirstVisibleItemPosition()) {
                    currentGroupPosition = layoutManager.findFirstVisibleItemPosition();
                    questionLayout.setY(0);
                    beginLoad();
                }
            }
        });
        // Uses the empty work item created in initData, so every page starts with new details.
        onWorkItemLoaded(workItem); // 加载模板后，立即加载数据
    }

    @Override
    public void showInspectStatus(int count) {
        // Upload succeeded: pictures of this visit are updated with the returned count, the info
        // broadcast is sent and the screen closes.
        DialogUtil.showToast("上传成功");
        MessageUtils.updatePicture(count, visitGuid);
        sendBroadcast(new Intent("com.telvolia.ylsfa.intent.UPLoadInfo"));
        finishScreen();
    }

    @Override
    public void showResults(ArrayList<InspectResult> results) {
    }

    // 返回时确认是否清除填写记录
    @Override
    public void onBackPressed() {
        // Leaves only when the user confirms; super is not called, so dismissing the dialog keeps
        // the screen open without saving.
        DialogUtil.showConfirm(this, "是否清除填写记录？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishScreen();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results skip everything, including the super call below.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                // Codes 1 and 2 are handled the same way: the file path comes in "result" and the
                // question position in "position"; a picture row is inserted with a new GUID,
                // relate type 4 and the file name after the last slash.
                case 1:
                    String result1 = data.getExtras().getString("result");
                    int position1 = data.getExtras().getInt("position");
                    if (!TextUtils.isEmpty(result1)) {
                        Picture pic = new Picture();
                        pic.setFilePath(result1);
                        pic.setGuid(UUID.randomUUID().toString());
                        pic.setRelateType(4);
                        pic.setFillName(result1.substring(result1.lastIndexOf("/") + 1));
                        pic.setProcessCode(processCode);
                        pic.setVisitGuid(visitGuid);
                        MessageUtils.insertPicture(pic);
                        // Appends the picture GUID to the item's FillName with a "|" separator,
                        // e.g. "" becomes "g1" and then "g1|g2"; FillValue mirrors FillName.
                        template.getItems().get(position1).setFillName(template.getItems().get(position1).getFillName() +
                                (template.getItems().get(position1).getFillName().length() > 0 ? "|" + pic.getGuid() : pic.getGuid()));
                        template.getItems().get(position1).setFillValue(template.getItems().get(position1).getFillName());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    String result2 = data.getExtras().getString("result");
                    int position2 = data.getExtras().getInt("position");
                    if (!TextUtils.isEmpty(result2)) {
                        Picture pic = new Picture();
                        pic.setFilePath(result2);
                        pic.setGuid(UUID.randomUUID().toString());
                        pic.setRelateType(4);
                        pic.setFillName(result2.substring(result2.lastIndexOf("/") + 1));
                        pic.setProcessCode(processCode);
                        pic.setVisitGuid(visitGuid);
                        MessageUtils.insertPicture(pic);
                        template.getItems().get(position2).setFillName(template.getItems().get(position2).getFillName() +
                                (template.getItems().get(position2).getFillName().length() > 0 ? "|" + pic.getGuid() : pic.getGuid()));
                        template.getItems().get(position2).setFillValue(template.getItems().get(position2).getFillName());
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 100:
                    // Only the first non-empty code is posted, as a String event delivered to
                    // EventBus subscribers of String.
                    ArrayList<String> barCodes = data.getExtras().getStringArrayList("results");
                    if (barCodes != null && barCodes.size() > 0 && barCodes.get(0).length() > 0) {
                        EventBus.getDefault().post(barCodes.get(0));
                    }
                    break;
            }
            // Forwards the result to the base class only after handling it here.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
