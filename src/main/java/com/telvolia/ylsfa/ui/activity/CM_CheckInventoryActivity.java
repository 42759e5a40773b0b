/*
 * Runs an inventory count for a client visit. Products arrive through showProducts, which fills
 * allProducts and reapplies quantities already saved for this visit. It then asks the presenter
 * for the client's stocked and must-sell products, and those callbacks set flags on the shared
 * Product objects. displayedProducts is the list the expandable adapter reads; the must-sell,
 * in-stock, all, search, scan and category-drawer paths each refill it in place and notify the
 * adapter. On confirm, each fresh-scope quantity above zero becomes a detail row on the visit work
 * item, which is inserted into the database before the screen closes with RESULT_OK.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.mcsappframework.qrcode.QRCodeActivity;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.ProductAdapter;
import com.telvolia.ylsfa.adapter.ProductCategoryAdapter;
import com.telvolia.ylsfa.data.ProductPresenter;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.FreshScope;
import com.telvolia.ylsfa.model.entity.MustSaleProduct;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.ProductList;
import com.telvolia.ylsfa.model.entity.VisitWorkItem;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_InventoryCheckDetail;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.ProductListView;
import com.telvolia.ylsfa.util.PinyinUtils;

import java.util.ArrayList;

/**
 * 库存盘点
 */

public class CM_CheckInventoryActivity extends BaseActivity implements ProductListView {
    /**
     * Visit id from the intent. When it is empty, products still load, but no work item is created
     * and the confirm button does nothing.
     */
    private String visitGuid;
    /**
     * Together with visitGuid this keys the saved work item lookup; initData falls back to
     * InventoryCheck when the intent carries none.
     */
    private String processCode;
    /**
     * Found in or built for the database in initListeners, and stays null without a visitGuid,
     * which is why showProducts checks it before reapplying saved quantities.
     */
    private VisitWorkItem visitWorkItem;

    //产品都在这里显示
    private ExpandableListView productListView;
    /**
     * Master list. Filters never remove from it, and quantity collection walks it, so counts
     * entered on products hidden by the current filter are still saved.
     */
    private ArrayList<Product> allProducts; // 所有产品
    /**
     * This exact list instance is given to the adapter in initData, so every filter clears and
     * refills it rather than replacing it.
     */
    private ArrayList<Product> displayedProducts;   // 显示的产品
    private ProductAdapter productAdapter;

    //侧边栏
    private DrawerLayout drawerLayout;
    private ListView categoryListView;
    private ProductCategoryAdapter categoryAdapter;
    /**
     * Source list for the category drawer, refilled from the current displayed products whenever a
     * filter button is pressed.
     */
    private ArrayList<Product> categoryProducts;
    /**
     * Called by the category adapter with the chosen products; it replaces the displayed list and
     * closes the drawer.
     */
    private Converter<Void, ArrayList<Product>> categoryCallback;

    //终端
    private ClientInfo clientInfo;
    //查询
    private EditText searchEdit;
    private LinearLayout searchLayout;
    //扫码
    private final int scanRequestCode = 100;
    private ProductPresenter presenter;

    /**
     * True when appStore holds a VEHICLE object; here it is only passed on to the product adapter.
     */
    private boolean hasVehicle; // 是否启用车销模式

    /**
     * Taken once when initData runs and used as the work time of a newly built work item; the end
     * time is stamped separately on confirm.
     */
    private String workTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cm_check_inventory;
    }

    @Override
    protected void initViews() {
        productListView = findView(R.id.el_pdt);
        searchEdit = findView(R.id.et_pdtname);
        searchLayout = findView(R.id.ll_search);

        drawerLayout = findView(R.id.dl_checkinventory);
        categoryListView = findView(R.id.lv_category);
    }

    @Override
    protected void initData() {
        workTime = DateUtil.formatNow(DateUtil.dateTimePattern);
        visitGuid = getIntent().getStringExtra("VISITGUID");
        processCode = getIntent().getStringExtra("Code");
        processCode = TextUtils.isEmpty(processCode) ? "InventoryCheck" : processCode;
        clientInfo = (ClientInfo) getIntent().getSerializableExtra("RT");

        // Only the presence of the stored object matters, not its contents.
        hasVehicle = appStore.getObject("VEHICLE") != null;

        presenter = new ProductPresenter(this);
        allProducts = new ArrayList<>();
        displayedProducts = new ArrayList<>();
        categoryProducts = new ArrayList<>();

        productAdapter = new ProductAdapter(this, R.layout.layout_pdt_groupitem, R.layout.activity_cm_check_inventoryitem, displayedProducts, hasVehicle);
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText("库存盘点");
        findViewById(R.id.rbt_must).setOnClickListener(this);
        findViewById(R.id.rbt_have).setOnClickListener(this);
        findViewById(R.id.rbt_all).setOnClickListener(this);
        findViewById(R.id.navBack).setOnClickListener(this);
        findViewById(R.id.ibt_search).setOnClickListener(this);
        findViewById(R.id.ibt_scan).setOnClickListener(this);
        Button fun = findView(R.id.funBtn);
        fun.setText("确定");
        fun.setOnClickListener(this);
        findViewById(R.id.iv_direct).setOnClickListener(this);

        productListView.setAdapter(productAdapter);

        // Products load in both branches; only with a visit id is the saved work item fetched, or
        // a blank one built for this visit and process code.
        if (!TextUtils.isEmpty(visitGuid)) {
            presenter.loadProducts();

            visitWorkItem = AppDatabase.getInstance().visitWorkItemDao().find(visitGuid, processCode);
            if (visitWorkItem == null) {
                visitWorkItem = new VisitWorkItem();
                visitWorkItem.setProcessCode(processCode);
                visitWorkItem.setVisitGUID(visitGuid);
                visitWorkItem.setWorkTime(workTime);
            }
        } else
            presenter.loadProducts();

        // Editing the text filters live with the not-found toast off; the toast is reserved for
        // the search button and scan results.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                filterBySearch(false);
            }
        });

        categoryAdapter = new ProductCategoryAdapter(this, R.layout.layout_category_child_item);
        categoryCallback = new Converter<Void, ArrayList<Product>>() {
            @Override
            public Void apply(ArrayList<Product> products) {
                displayedProducts.clear();
                displayedProducts.addAll(products);
                productAdapter.notifyDataSetChanged();
                closeDrawerIfOpen();
                return null;
            }
        };
        categoryAdapter.setProducts(categoryProducts, categoryCallback);
        categoryListView.setAdapter(categoryAdapter);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerStateChanged(int state) {
            }

            // Moves the main content (the drawer layout's first child) by the drawer width times
            // the slide offset, so content slides with the drawer; a 300px drawer half open shifts
            // it 150px.
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                View mc = drawerLayout.getChildAt(0);
                mc.setTranslationX(drawerView.getMeasuredWidth() * slideOffset);
                mc.invalidate();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ibt_scan: // 扫码
                // The scanned text comes back in onActivityResult under this request code.
                startActivityForResult(new Intent(this, QRCodeActivity.class), scanRequestCode);
                break;
            case R.id.ibt_search:
                // Acts only on non-empty text and passes true so that an empty result shows a
                // toast.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    filterBySearch(true);
                    hideKeyboard();
                }
                break;
            case R.id.rbt_must:
                // Each filter button rebuilds displayedProducts and then copies it into the drawer
                // list, so the drawer offers only products from the current filter; the search box
                // is hidden for filtered views.
                closeDrawerIfOpen();
                filterMustSale();
                categoryProducts.clear();
                categoryProducts.addAll(displayedProducts);
                categoryAdapter.setProducts(categoryProducts, categoryCallback);
                searchLayout.setVisibility(View.GONE);
                break;
            case R.id.rbt_have:
                closeDrawerIfOpen();
                filterRetailer();
                categoryProducts.clear();
                categoryProducts.addAll(displayedProducts);
                categoryAdapter.setProducts(categoryProducts, categoryCallback);
                searchLayout.setVisibility(View.GONE);
                break;
            case R.id.rbt_all:
                closeDrawerIfOpen();
                showAllProducts();
                categoryProducts.clear();
                categoryProducts.addAll(displayedProducts);
                categoryAdapter.setProducts(categoryProducts, categoryCallback);
                // Clearing the text fires the watcher, which with empty text shows every product
                // again.
                searchEdit.setText("");
                searchLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.funBtn:
                if (!TextUtils.isEmpty(visitGuid)) {
                    // Details are rebuilt from the current quantities; if none is above zero,
                    // nothing is saved and the screen stays open.
                    collectInventoryDetails();
                    if (visitWorkItem.getInventoryCheck().getItems().size() == 0) {
                        showError("请输入盘点数量");
                        return;
                    }
                    visitWorkItem.setEndTime(DateUtil.formatNow(DateUtil.dateTimePattern));
                    AppDatabase.getInstance().visitWorkItemDao().insert(visitWorkItem);
                    setResult(Activity.RESULT_OK);
                    showError("保存成功");
                    finishScreen();
                    return;
                }
                break;
            case R.id.iv_direct:
                toggleDrawer();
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
     * Copies saved detail quantities back onto fresh scopes that match on both product id and
     * status. Produce dates other than 1900-01-01 go into the product remark, which
     * collectInventoryDetails reads back as the produce date.
     */
    private void applySavedQuantities() {
        for (VisitWorkItem_InventoryCheckDetail d : visitWorkItem.getInventoryCheck().getItems()) {
            for (Product p : allProducts) {
                for (FreshScope oq : p.getFreshScopes()) {
                    if (d.getProduct() == p.getID() && d.getStatus() == oq.getStatus()) {
                        oq.Quantity = d.getQuantity();
                        if (!"1900-01-01".equals(d.getProduceDate())) {
                            p.setRemark(d.getProduceDate());
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears and rebuilds the detail list so that counts set back to zero are not kept. It adds
     * one detail per fresh scope with a positive quantity across all products, not only displayed
     * ones.
     */
    private void collectInventoryDetails() {
        visitWorkItem.getInventoryCheck().getItems().clear();
        for (Product p : allProducts) {
            for (FreshScope oq : p.getFreshScopes()) {
                if (oq.Quantity > 0) {
                    VisitWorkItem_InventoryCheckDetail detail = new VisitWorkItem_InventoryCheckDetail();
                    detail.setProduct(p.getID());
                    detail.setStatus(oq.getStatus());
                    detail.setQuantity(oq.Quantity);
                    // The scope's end day feeds the begin date and its begin day feeds the end
                    // date. With days counted back from now, a scope of 0 to 30 days gives a range
                    // from 30 days ago up to today.
                    detail.setBeginDay(DateUtil.formatDaysAgo(oq.getEndDay()));
                    detail.setEndDay(DateUtil.formatDaysAgo(oq.getBeginDay()));
                    if (!TextUtils.isEmpty(p.getRemark())) {
                        // The remark is stored as the produce date only if it falls inside that
                        // range, ends included. For a range from 30 days ago to today, a date 10
                        // days ago is kept and one 40 days ago is dropped.
                        if (DateUtil.isNotAfter(detail.getBeginDay(), p.getRemark(), DateUtil.datePattern)
                                && DateUtil.isNotAfter(p.getRemark(), detail.getEndDay(), DateUtil.datePattern)) {
                            detail.setProduceDate(p.getRemark());
                        }
                    }
                    visitWorkItem.getInventoryCheck().getItems().add(detail);
                }
            }
        }
    }

    /**
     * Depends on the isMustSale flags set in showMustSaleProducts.
     */
    private void filterMustSale() {
        displayedProducts.clear();
        for (Product product : allProducts) {
            if (product.isMustSale) {
                displayedProducts.add(product);
            }
        }
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Depends on the isRetailer flags set in showProductLists.
     */
    private void filterRetailer() {
        displayedProducts.clear();
        for (Product product : allProducts) {
            if (product.isRetailer) {
                displayedProducts.add(product);
            }
        }
        productAdapter.notifyDataSetChanged();
    }

    private void showAllProducts() {
        displayedProducts.clear();
        displayedProducts.addAll(allProducts);
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Empty text restores every product. Otherwise a product matches when the text, as typed,
     * occurs in its bar code, box bar code or short name. It also matches when the text, with
     * spaces removed and lowercased, occurs in the pinyin or pinyin initials of the short name, so
     * "Ab C" is searched as "abc". isExist decides whether an empty result shows a toast.
     */
    private void filterBySearch(boolean isExist) {
        String search = searchEdit.getText().toString();
        if (TextUtils.isEmpty(search)) {
            displayedProducts.clear();
            displayedProducts.addAll(allProducts);
            productAdapter.notifyDataSetChanged();
        } else {
            displayedProducts.clear();
            for (Product p : allProducts) {
                if (p.getBarCode().indexOf(search) >= 0 || p.getBoxBarCode().indexOf(search) >= 0 || p.getShortName().indexOf(search) >= 0 || PinyinUtils.toPinyin(p.getShortName()).indexOf(search.replace(" ", "").toLowerCase()) >= 0 || PinyinUtils.toPinyinInitials(p.getShortName()).indexOf(search.replace(" ", "").toLowerCase()) >= 0) {
                    displayedProducts.add(p);
                }
            }
            if (displayedProducts.size() == 0 && isExist) {
                showToast("未找到" + search + "对应的品项");
            }
            productAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示所有产品
     */
    @Override
    public void showProducts(ArrayList<Product> products) {
        // A null list keeps the previous products. Saved quantities are applied before the adapter
        // is notified. The client lookups are requested only after allProducts is filled, so their
        // callbacks have products to flag, and the view then resets to all products.
        if (products != null) {
            allProducts.clear();
            allProducts.addAll(products);
        }
        if (visitWorkItem != null && visitWorkItem.getInventoryCheck().getItems() != null && visitWorkItem.getInventoryCheck().getItems().size() > 0) {
            applySavedQuantities();
        }
        productAdapter.notifyDataSetChanged();
        categoryProducts.clear();
        categoryProducts.addAll(allProducts);
        categoryAdapter.setProducts(categoryProducts, categoryCallback);
        presenter.loadClientProducts(clientInfo.getID());
        presenter.loadClientMustSale(clientInfo.getID());
        showAllProducts();
    }

    // 客户有货
    @Override
    public void showProductLists(ArrayList<ProductList> productLists) {
        // Marks each product whose id appears in the client's list, stopping at the first match
        // for each entry; a null or empty list changes nothing.
        if (productLists != null && productLists.size() > 0) {
            for (ProductList pl : productLists) {
                for (Product p : allProducts) {
                    if (pl.getProduct() == p.getID()) {
                        p.isRetailer = true;
                        break;
                    }
                }
            }
            productAdapter.notifyDataSetChanged();
        }
    }

    // 客户必售产品
    @Override
    public void showMustSaleProducts(ArrayList<MustSaleProduct> mustSalesProducts) {
        // Sets isMustSale on products in displayedProducts whose id matches a must-sell entry,
        // stopping at the first match for each entry.
        if (mustSalesProducts != null && mustSalesProducts.size() > 0) {
            for (MustSaleProduct ms : mustSalesProducts) {
                for (Product p : displayedProducts) {
                    if (ms.getProduct() == p.getID()) {
                        p.isMustSale = true;
                        break;
                    }
                }
            }
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case scanRequestCode:
                // Only a successful scan is used. Setting the text triggers the watcher; filtering
                // again with true adds the not-found toast.
                if (resultCode == RESULT_OK) {
                    String result = data.getExtras().getString("result");
                    searchEdit.setText(result);
                    filterBySearch(true);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
