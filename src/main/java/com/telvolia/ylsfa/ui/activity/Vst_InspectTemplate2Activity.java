/*
 * Lets the user fill in an inspection template for each product in a list, then uploads the filled
 * values. initData reads the intent extras, registers on EventBus and asks InspectPresenter for
 * the template. The presenter answers through the InspectView callback showTemplate, which builds
 * the product lists and wires up the expandable list and the category drawer. Text search, barcode
 * scans and category picks all narrow or open entries drawn from the supplier-filtered product
 * set. Saving copies every filled detail into resultTemp and passes it to the presenter. template
 * and the product lists stay null until showTemplate runs, so filtering, scanning and saving
 * depend on it having been called.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.telvolia.mcsappframework.qrcode.QRCodeActivity;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.DecimalUtil;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.mcsappframework.util.NumberUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.DicDataCategoryAdapter;
import com.telvolia.ylsfa.adapter.InspectGroupAdapter;
import com.telvolia.ylsfa.data.InspectPresenter;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.dialog.InspectDialog;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.InspectResult;
import com.telvolia.ylsfa.model.entity.InspectResultItem;
import com.telvolia.ylsfa.model.entity.InspectResultTemp;
import com.telvolia.ylsfa.model.entity.InspectResult_Detail;
import com.telvolia.ylsfa.model.entity.InspectTemplate;
import com.telvolia.ylsfa.model.entity.SupplierProduct;
import com.telvolia.ylsfa.model.entity.UserInfo;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.InspectView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Vst_InspectTemplate2Activity extends BaseActivity implements InspectView {


    private String visitGuid;
    private UserInfo userInfo;
    private InspectPresenter presenter;

    private EditText productNameEdit;
    private ExpandableListView productListView;
    private DrawerLayout drawerLayout;

    private ListView categoryListView;

    /**
     * The list returned by template.getDim2KeyItems(). Saving walks this full list, so values
     * typed for products now hidden by a filter are still uploaded.
     */
    private ArrayList<DicDataItem> allProducts;
    /**
     * Backing list given to productAdapter. It is only changed in place with clear and addAll
     * followed by notifyDataSetChanged, so reassigning it would detach it from the adapter.
     */
    private ArrayList<DicDataItem> filteredProducts;
    /**
     * Products left after the supplier filter. This is the base set for text search, for scan
     * matching and for the category drawer.
     */
    private ArrayList<DicDataItem> categoryProducts;

    private DicDataCategoryAdapter categoryAdapter;
    private InspectGroupAdapter productAdapter;
    /**
     * Called by the category adapter with the chosen subset, which then replaces what the product
     * list shows.
     */
    private Converter<Void, ArrayList<DicDataItem>> categoryCallback;

    private String inspectCode;
    private int templateType;
    private int processType;

    private InspectTemplate template;

    /**
     * The template's item count when its Dim2KeyMode is above zero, otherwise 0; only passed on to
     * the history screen.
     */
    private int dimItemSize;
    private LinearLayout dateLayout;
    private TextView dateText;

    private LinearLayout countLayout;
    private TextView countText;


    /**
     * Must match the case in onActivityResult that handles scan results.
     */
    private final int scanRequestCode = 100;

    /**
     * The value "SalesVolumn_YNSFA" turns on sales-volume mode: the date and total rows are shown,
     * a date is required, and the 500 limit is checked on save.
     */
    private String params2 = "";

    /**
     * Upload payload. Its inspect text follows the switch, and its item list is rebuilt on every
     * save attempt that passes validation.
     */
    private InspectResultTemp resultTemp = new InspectResultTemp();
    /**
     * Keeps the last picked date, so the date dialog reopens on it.
     */
    private Calendar calendar = Calendar.getInstance();

    private Switch answerSwitch;
    private TextView stateText;
    /**
     * Set by collectInspectResults and read straight after it in onClick to decide whether to
     * upload.
     */
    private boolean validationFailed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vst_inspecttemplate2;
    }

    @Override
    protected void initViews() {
        productListView = (ExpandableListView) findViewById(R.id.el_pdt);
        productNameEdit = (EditText) findViewById(R.id.et_pdtname);
        drawerLayout = (DrawerLayout) findViewById(R.id.dl_checkinventory);
        categoryListView = (ListView) findViewById(R.id.lv_category);

        dateLayout = (LinearLayout) findViewById(R.id.ll_date);
        dateText = (TextView) findViewById(R.id.tv_InventoryDate);

        countLayout = (LinearLayout) findView(R.id.ll_Count);
        countText = (TextView) findView(R.id.tv_Count);
        answerSwitch = (Switch) findView(R.id.sw_answer);
        stateText = (TextView) findView(R.id.tv_state);
    }

    @Override
    protected void initData() {
        // Registration is paired with unregister in onDestroy, and it lets OnReceiveResultCount
        // get Integer events.
        EventBus.getDefault().register(this);
        visitGuid = getIntent().getStringExtra("VISITGUID");
        params2 = getIntent().getStringExtra("Params2");
        inspectCode = getIntent().getStringExtra("Code");
        templateType = getIntent().getIntExtra("Template", 0);
        processType = getIntent().getIntExtra("Process", 0);
        userInfo = (UserInfo) appStore.getObject("USERINFO");
        presenter = new InspectPresenter(this);
        // getStringExtra gives null when the extra is missing, so params2 is checked for null
        // before the comparison.
        if (params2 != null && params2.equals("SalesVolumn_YNSFA")) {
            dateLayout.setVisibility(View.VISIBLE);
            countLayout.setVisibility(View.VISIBLE);
            // The switch starts unchecked, so the default answer text matches the state the switch
            // is in.
            resultTemp.setInspectText("否");
        } else {
            dateLayout.setVisibility(View.GONE);
            countLayout.setVisibility(View.GONE);
        }
        // The loaded template comes back through showTemplate.
        presenter.loadInspectTemplate(params2);
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText(getIntent().getStringExtra("ModuleName"));
        findViewById(R.id.navBack).setOnClickListener(this);

        Button dpBtn = (Button) findViewById(R.id.funBtn);
        dpBtn.setText("查看历史");
        dpBtn.setOnClickListener(this);

        findViewById(R.id.ibt_search).setOnClickListener(this);
        findViewById(R.id.ibt_scan).setOnClickListener(this);
        findViewById(R.id.bt_Save).setVisibility(View.VISIBLE);
        findViewById(R.id.bt_Save).setOnClickListener(this);
        findViewById(R.id.iv_direct).setOnClickListener(this);
        dateText.setOnClickListener(this);
        // Filters on every edit with isSearch false, so typing never raises the "not found" toast.
        productNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filterProducts(false);
            }
        });
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                View mContent = drawerLayout.getChildAt(0);
                // 这里是 main 内主要内容
                ViewHelper.setTranslationX(mContent, drawerView.getMeasuredWidth() * slideOffset);
                mContent.invalidate();// 刷新界面
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

        });

        // The switch sets the answer text, and it also decides which way the 500 limit is checked
        // in collectInspectResults.
        answerSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                resultTemp.setInspectText(isChecked ? "是" : "否");
                stateText.setText(isChecked ? "是" : "否");
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // In sales-volume mode a date must be chosen first. Upload happens only when
            // validation passed and at least one filled item was collected.
            case R.id.bt_Save://up
                if (params2 != null && params2.equals("SalesVolumn_YNSFA")) {
                    if (TextUtils.isEmpty(dateText.getText().toString())) {
                        showToast("必须选择销量日期");
                        break;
                    }
                }
                collectInspectResults();
                if (!validationFailed) {
                    if (resultTemp.getItems().size() > 0) {
                        presenter.uploadInspectResult(resultTemp);
                    } else {
                        showToast("请填写完整信息");
                    }
                }

                break;
            case R.id.funBtn://查看历史
                // The history screen gets the same mode string and the dimension item count.
                Bundle params = new Bundle();
                params.putString("Params2", params2);
                params.putInt("DimItemSize", dimItemSize);
                startActivityWithExtras(Vst_InspectTemplateHistoryActivity.class, params);
                break;
            case R.id.ibt_search:
                String productName = productNameEdit.getText().toString();
                // An empty query does nothing here, because the text watcher already shows every
                // product.
                if (!TextUtils.isEmpty(productName)) {
                    filterProducts(true);
                    hideKeyboard();
                }
                break;
            case R.id.ibt_scan:
                Intent intent = new Intent(this, QRCodeActivity.class);
                startActivityForResult(intent, scanRequestCode);
                break;
            case R.id.iv_direct:
                toggleDrawer();
                break;
            case R.id.tv_InventoryDate:
                // Dates after today are replaced by today's date and a toast is shown; picking
                // tomorrow therefore fills in today.
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        // Both sides are formatted with datePattern before they are compared, so
                        // only the date part counts.
                        boolean isNotAfter = DateUtil.isNotAfter(DateUtil.formatCalendar(calendar, DateUtil.datePattern), DateUtil.formatNow(DateUtil.datePattern), DateUtil.datePattern);
                        if (isNotAfter) {
                            dateText.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                        } else {
                            dateText.setText(DateUtil.formatNow(DateUtil.datePattern));
                            showToast("销量提报日期不能大于当天日期");
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    private void closeDrawerIfOpen() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }

    private void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    /**
     * Visits every product in allProducts and copies each result detail that has both a fill name
     * and a fill value into a new InspectResultItem. In sales-volume mode, a mode-1 value must be
     * at least 500 when the switch is on and at most 500 when it is off. For example, 600 with the
     * switch off shows a toast and returns at once, leaving resultTemp's earlier items in place.
     */
    private void collectInspectResults() {
        validationFailed = false;
        ArrayList<InspectResultItem> resultItems = new ArrayList<>();
        for (DicDataItem dicDataItem : allProducts) {
            InspectResult result = dicDataItem.getResult();
            if (result.getItems().size() > 0) {
                for (int i = 0; i < result.getItems().size(); i++) {
                    // Details missing a name or a value are skipped without any message.
                    if (!TextUtils.isEmpty(result.getItems().get(i).getFillName())&&!TextUtils.isEmpty(result.getItems().get(i).getFillValue())) {
                        if (params2 != null && params2.equals("SalesVolumn_YNSFA")) {
                            if (answerSwitch.isChecked()) {
                                if (result.getItems().get(i).getFillMode()==1&&NumberUtil.toDouble(result.getItems().get(i).getFillValue()) < 500) {
                                    showToast(result.getItems().get(i).getProductName() + "不能少于500");
                                    validationFailed = true;
                                    return;
                                }
                            }else {
                                if (result.getItems().get(i).getFillMode()==1&&NumberUtil.toDouble(result.getItems().get(i).getFillValue()) > 500) {
                                    showToast(result.getItems().get(i).getProductName() + "不能超过500");
                                    validationFailed = true;
                                    return;
                                }
                            }
                        }
                        InspectResultItem item = new InspectResultItem();
                        item.setProductName(result.getItems().get(i).getProductName());
                        item.setProduct(result.getItems().get(i).getProduct());
                        item.setFillName(result.getItems().get(i).getFillName());
                        item.setFillValue(result.getItems().get(i).getFillValue());
                        item.setIsMustFill(result.getItems().get(i).getIsMustFill());
                        item.setFillMode(result.getItems().get(i).getFillMode());
                        // The inspect item name comes from the template item at the same index i
                        // as the result detail.
                        item.setInspectItemName(template.getItems().get(i).getItem().getName());
                        item.setDim2KeyValue(result.getItems().get(i).getDim2KeyValue());
                        item.setDim2KeyID(result.getItems().get(i).getDim2KeyID());
                        item.setDim2KeyText(result.getItems().get(i).getDim2KeyText());
                        item.setInspectItem(result.getItems().get(i).getInspectItem());
                        resultItems.add(item);
                    }
                }
            }
        }
        // Header fields are set only after a full pass with no failure. The client comes from
        // appStore's "ClientInfo", and the date text goes into PreImproveDate; it stays empty when
        // no date was picked.
        resultTemp.setItems(resultItems);
        resultTemp.setInsertStaff(userInfo.getStaffID());
        resultTemp.setClient(((ClientInfo) appStore.getObject("ClientInfo")).getID());
        resultTemp.setInspectTemplate(template.getID());
        resultTemp.setInspectTemplateName(getIntent().getStringExtra("ModuleName"));
        resultTemp.setPreImproveDate(dateText.getText().toString());
    }

    /**
     * Matches product remarks as a case-insensitive substring. Empty text shows every product in
     * the supplier-filtered set.
     */
    private void filterProducts(boolean isSearch) {
        String productName = productNameEdit.getText().toString();
        if (TextUtils.isEmpty(productName)) {
            filteredProducts.clear();
            filteredProducts.addAll(categoryProducts);
            productAdapter.notifyDataSetChanged();
        } else {
            filteredProducts.clear();
            for (DicDataItem product : categoryProducts) {
                if (product.getRemark().toLowerCase().contains(productName.toLowerCase())) {
                    filteredProducts.add(product);
                }
            }
            // The toast appears only for an explicit search-button press that finds nothing.
            if (filteredProducts.size() == 0 && isSearch) {
                showToast("未找到" + productName + "对应的品项");
            }
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens InspectDialog for the first product in categoryProducts whose remark contains the
     * scanned text. If nothing matches, nothing is shown. Cancelling the dialog refreshes the list
     * so values entered in it become visible.
     */
    private void showMatchingProduct(String productName) {
        for (DicDataItem product : categoryProducts) {
            if (product.getRemark().toLowerCase().contains(productName.toLowerCase())) {
                InspectDialog dialog = new InspectDialog(this, product, template);
                dialog.show();
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        productAdapter.notifyDataSetChanged();
                    }
                });
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Asks for confirmation and finishes only on the confirm button, dropping any unsaved
        // entries; dismissing the dialog keeps the screen open.
        DialogUtil.showConfirm(this, "是否清除填写记录？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case scanRequestCode:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // Only the first string in the scanner's "results" list is used, and an empty
                    // string is ignored.
                    ArrayList<String> result = bundle.getStringArrayList("results");
                    if (result != null && result.size() > 0) {
                        String codeResult = result.get(0);
                        if (codeResult.length() > 0) {
                            showMatchingProduct(result.get(0));
                        }
                    }
                }
                break;

            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*
     * InspectView
     */

    @Override
    public void showTemplate(InspectTemplate template) {
        // Keeps the template and sets dimItemSize when the template uses a second dimension.
        this.template = template;
        if (template.getDim2KeyMode() > 0) {

            dimItemSize = template.getItems().size();
        }
        allProducts = this.template.getDim2KeyItems();
        filteredProducts = new ArrayList<>();
        filteredProducts.addAll(allProducts);
        categoryProducts = new ArrayList<>();
        // When the supplier-product table has rows, a product is kept only if its ExtInfo
        // "Product" equals some SupplierProduct product id as a string; for example, "12" stays
        // only if a row has product 12. When the table is empty, every product is kept.
        List<SupplierProduct> findAll = AppDatabase.getInstance().supplierProductDao().findAll();
        if (findAll.size() != 0) {
            // 只保留供应商产品中存在的品项
            Iterator<DicDataItem> iterator = filteredProducts.iterator();
            while (iterator.hasNext()) {
                DicDataItem next = iterator.next();
                boolean isExists = false;
                for (SupplierProduct supplierProduct : findAll) {
                    if (next.getExtInfo().get("Product") != null && next.getExtInfo().get("Product").equals(String.valueOf(supplierProduct.getProduct()))) {
                        isExists = true;
                    }
                }
                if (!isExists) {
                    iterator.remove();
                }
            }
        }

        // Taken after the supplier filter, so search, scan and categories never bring back removed
        // products.
        categoryProducts.addAll(filteredProducts);
        productAdapter = new InspectGroupAdapter(this, R.layout.layout_group_item, R.layout.activity_product_child_item, filteredProducts, this.template);
        productListView.setAdapter(productAdapter);
        categoryAdapter = new DicDataCategoryAdapter(this, R.layout.layout_category_child_item);
        // Replaces the visible list with the chosen category's products and closes the drawer.
        categoryCallback = new Converter<Void, ArrayList<DicDataItem>>() {
            @Override
            public Void apply(ArrayList<DicDataItem> dicDataItems) {
                filteredProducts.clear();
                filteredProducts.addAll(dicDataItems);
                productAdapter.notifyDataSetChanged();
                closeDrawerIfOpen();
                return null;
            }
        };
        categoryAdapter.setDicItems(categoryProducts, categoryCallback);
        categoryListView.setAdapter(categoryAdapter);
    }


    @Override
    public void showInspectStatus(int status) {
        // The status value is not checked: any callback shows the success toast and closes the
        // screen.
        DialogUtil.showToast("上传成功");
        finish();
    }

    @Override
    public void showResults(ArrayList<InspectResult> results) {

    }

    /**
     * The Integer payload is ignored. The total is recomputed from scratch as the sum of fill
     * values on details coded "SalesVolumn-01" across all template items, filtered or not; for
     * example, 120 and 80.5 give "合计:200.5".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnReceiveResultCount(Integer data) {
        double total = 0;
        for (DicDataItem dicDataItem : this.template.getDim2KeyItems()) {
            if (dicDataItem.getResult().getItems().size() > 0) {
                for (InspectResult_Detail item : dicDataItem.getResult().getItems()) {
                    if ("SalesVolumn-01".equals(item.getCode())) {
                        total = DecimalUtil.add(NumberUtil.toDouble(item.getFillValue()), total);
                    }
                }
            }
        }
        countText.setText("合计:" + total);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
