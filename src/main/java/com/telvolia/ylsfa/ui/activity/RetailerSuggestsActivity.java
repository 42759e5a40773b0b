/*
 * Builds a planned order from suggested product quantities for the current client. initData checks
 * a cached per-client flag. If it is missing, the user is asked whether to go to
 * CheckInventoryActivity; otherwise, or if they decline, beginLoad sets up the lists and adapters
 * and requests suggestions. Loaded items become allProducts, while the shown products list is a
 * subset chosen by the filter buttons, text search, barcode scan or category drawer. The next
 * button turns shown products with a positive booked quantity into a new Order and opens
 * OrderActivity in mode 3.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.ProductCategoryAdapter;
import com.telvolia.ylsfa.adapter.ProductSuggestAdapter;
import com.telvolia.ylsfa.data.ProductPresenter2;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.Order;
import com.telvolia.ylsfa.model.entity.OrderDetail;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.RetailerSuggests;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.ProductView;

import java.util.ArrayList;
import java.util.UUID;

/**
 * 订单建议量
 */
public class RetailerSuggestsActivity extends BaseActivity implements ProductView{

    private ExpandableListView productList;
    private EditText searchEdit;
    private DrawerLayout drawerLayout;
    private ListView categoryList;
    private ProductCategoryAdapter categoryAdapter;
    private LinearLayout searchLayout;
    private ProductPresenter2 presenter;
    private ClientInfo client;
    private ProductSuggestAdapter productAdapter;
    /**
     * Visible list backing productAdapter; every filter clears and refills it from allProducts.
     */
    private ArrayList<Product> products;
    /**
     * Full loaded set that every filter and search starts from; replaced by the presenter's list
     * in showProductItems.
     */
    private ArrayList<Product> allProducts;
    /**
     * Backing list for the category drawer, rebuilt from the visible products by
     * refreshCategories.
     */
    private ArrayList<Product> categoryProducts;
    /**
     * Invoked by the category adapter with a category's products; it replaces the visible list,
     * closes the drawer and expands all groups.
     */
    private Converter categoryCallback;
    /**
     * Request code for the scan activity, matched in onActivityResult.
     */
    private final int requestCodeScan =100;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkinventory;
    }

    @Override
    protected void initViews() {
        productList = (ExpandableListView) findViewById(R.id.el_pdt);
        searchEdit = (EditText) findViewById(R.id.et_pdtname);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        drawerLayout = (DrawerLayout) findViewById(R.id.dl_checkinventory);
        categoryList = (ListView) findViewById(R.id.lv_category);
    }

    @Override
    protected void initData() {
        client = (ClientInfo) appStore.getObject("ClientInfo");
        // A null cached "IsCheck" value for this client means no inventory check is recorded for
        // it.
        if (appStore.getCachedObject("IsCheck"+client.getID()) == null) {
            DialogUtil.showNonCancelableChoice(this, "今日还未盘点，是否前去盘点？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Choosing to check leaves for CheckInventoryActivity and finishes this
                    // screen, so beginLoad never runs.
                    startActivityAndFinish(CheckInventoryActivity.class);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Declining loads the suggestions anyway.
                    beginLoad();
                }
            });
        }else {
            beginLoad();
        }
    }
    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText("计划订货量");
        findViewById(R.id.rbt_must).setOnClickListener(this);
        findViewById(R.id.rbt_have).setOnClickListener(this);
        findViewById(R.id.rbt_all).setOnClickListener(this);

        findViewById(R.id.navBack).setOnClickListener(this);
        findViewById(R.id.ibt_search).setOnClickListener(this);
        findViewById(R.id.ibt_scan).setOnClickListener(this);
        findViewById(R.id.iv_direct).setOnClickListener(this);
        findViewById(R.id.iv_clear).setOnClickListener(this);
        Button funBtn = (Button) findViewById(R.id.funBtn);
        funBtn.setText("下一步");
        funBtn.setOnClickListener(this);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every text change, so programmatic setText calls from scan, clear and
                // the "all" button also re-filter.
                filterProducts(s.toString());
            }
        });
    }

    @Override
    public void showProductItems(ArrayList<Product> products) {
        // An empty result changes only allProducts; the visible list, adapter and categories keep
        // their earlier content.
        allProducts = products;
        if (allProducts.size() > 0) {
            this.products.clear();
            this.products.addAll(allProducts);
            productAdapter.notifyDataSetChanged();
            // Categories are rebuilt from the visible list after it is refilled.
            refreshCategories();
        }
    }

    /**
     * Lists and the product adapter are created before loadSuggests, so showProductItems finds
     * them whenever it is called back.
     */
    private void beginLoad(){
        products = new ArrayList<>();
        allProducts = new ArrayList<>();
        categoryProducts = new ArrayList<>();
        productAdapter = new ProductSuggestAdapter(this, R.layout.layout_group_item, R.layout.activity_retailersuggests_item, products);
        productList.setAdapter(productAdapter);
        presenter = new ProductPresenter2(this);
        // Suggestions load asynchronously to showProductItems, which needs the lists and adapter
        // created just above.
        presenter.loadSuggests(client.getID(),"N");
        categoryAdapter = new ProductCategoryAdapter(this, R.layout.layout_category_child_item);
        categoryCallback = new Converter<Void, ArrayList<Product>>() {
            @Override
            public Void apply(ArrayList<Product> input) {
                products.clear();
                products.addAll(input);
                productAdapter.notifyDataSetChanged();
                closeDrawer();
                expandAllGroups();
                return null;
            }
        };
        categoryAdapter.setProducts(categoryProducts, categoryCallback);
        categoryList.setAdapter(categoryAdapter);
        // Keeps the main content moving with the drawer.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                View mContent = drawerLayout.getChildAt(0);
                // Moves the content by drawer width times slide offset, e.g. a 300px drawer at
                // offset 0.5 shifts the content 150px.
                mContent.setTranslationX(drawerView.getMeasuredWidth() * slideOffset);
                mContent.invalidate();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }
        });
    }

    private void closeDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    private void expandAllGroups() {
        // Every group is expanded so rows that survived a filter are shown without manual
        // expanding.
        for (int i = 0, cnt = productAdapter.getGroupCount(); i < cnt; i++) {
            productList.expandGroup(i);
        }
    }

    private void toggleDrawer() {
        boolean isOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
        if (isOpen) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    private void refreshCategories() {
        categoryProducts.clear();
        // Categories come from the visible products, not allProducts, so the drawer reflects the
        // current filter.
        categoryProducts.addAll(products);
        categoryAdapter.setProducts(categoryProducts, categoryCallback);
    }

    private void filterProducts(String text) {
        products.clear();
        for (Product product : allProducts) {
            // Case-sensitive substring match against barcode, full name or short name. Empty text
            // matches every product because contains("") is true, and the search always starts
            // from allProducts, ignoring the must/have filters.
            if (product.getBarCode().contains(text) ||
                    product.getFullName().contains(text) ||
                    product.getShortName().contains(text)) {
                products.add(product);
            }
        }
        productAdapter.notifyDataSetChanged();
        expandAllGroups();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // On success the first scanned string goes into the search field, and the TextWatcher
            // then filters by it.
            case requestCodeScan:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    ArrayList<String> scanResults = data.getExtras().getStringArrayList("results");
                    String scanResult = scanResults.get(0);
                    searchEdit.setText(scanResult);
                }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rbt_must:
                // The must-sell and retailer filters hide the search bar and keep only products
                // whose flag is set.
                searchLayout.setVisibility(View.GONE);
                products.clear();
                for (Product product : allProducts) {
                    if (product.isMustSale()) {
                        products.add(product);
                    }
                }
                productAdapter.notifyDataSetChanged();
                refreshCategories();
                break;
            case R.id.rbt_have:
                searchLayout.setVisibility(View.GONE);
                products.clear();
                for (Product product : allProducts) {
                    if (product.isRetailer()) {
                        products.add(product);
                    }
                }
                productAdapter.notifyDataSetChanged();
                refreshCategories();
                break;
            case R.id.rbt_all:
                // "All" shows the search bar again. Clearing the text also fires the watcher,
                // whose empty filter gives the same full list.
                searchLayout.setVisibility(View.VISIBLE);
                products.clear();
                products.addAll(allProducts);
                productAdapter.notifyDataSetChanged();
                searchEdit.setText("");
                refreshCategories();
                break;

            case R.id.ibt_search:
                // The search button ignores empty text; otherwise it filters and hides the
                // keyboard.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    filterProducts(searchEdit.getText().toString());
                    hideKeyboard();
                }
                break;

            case R.id.ibt_scan:
                Intent i = new Intent(this, QRCodeActivity.class);
                // The result comes back to onActivityResult under requestCodeScan.
                startActivityForResult(i, requestCodeScan);
                break;

            case R.id.iv_clear:
                searchEdit.setText("");
                break;

            case R.id.iv_direct:
                toggleDrawer();
                break;

            case R.id.funBtn:
                // Nothing happens until a load has returned items. Only the visible products are
                // read, so products hidden by a filter are left out of the order.
                if (allProducts.size() > 0) {
                    Order order = new Order();
                    for (Product p : products) {
                        // Each product carries its RetailerSuggests in getObject, which holds the
                        // quantity the user booked.
                        RetailerSuggests rs = (RetailerSuggests) p.getObject();
                        if (rs.getBookQuantity() > 0) {
                            OrderDetail od = new OrderDetail();
                            od.setProduct(p.getID());
                            od.setProductName(p.getShortName());
                            od.setConvertFactor(p.getConvertFactor());
                            od.setPackingName_T(p.getTrafficPackagingName());
                            od.setPackingName_P(p.getPackagingName());
                            od.setOwnerType(p.getOwnerType());
                            od.setPrice(p.getSalesPrice());
                            od.setBarCode(p.getBarCode());
                            od.setBookQuantity(rs.getBookQuantity());
                            order.getItems().add(od);
                        }
                    }
                    // If no product has a positive booked quantity, a toast is shown and no order
                    // screen is opened.
                    if (order.getItems().size() == 0) {
                        showToast("请填写订单数量");
                        return;
                    }
                    // Passes -1 to DateUtil.formatDaysAgo as the default arrival time, which the
                    // user can change in OrderActivity.
                    order.setArriveTime(DateUtil.formatDaysAgo(-1));
                    order.setClient(client.getID());
                    // Each order gets a new random GUID.
                    order.setGUID(UUID.randomUUID().toString());
                    order.setApproveFlag(2);
                    order.setClassify(1);
                    order.setOwnerType(2);
                    // State 2 is the value that keeps OrderActivity's save button visible.
                    order.setState(2);
                    order.setOrderSource(4);
                    order.setSupplier(client.getSupplier());
                    Bundle bundle = new Bundle();
                    // Mode 3 makes OrderActivity save this order; on success it also finishes this
                    // screen.
                    bundle.putInt("mCode",3);
                    bundle.putSerializable("Order", order);
                    startActivityWithExtras(OrderActivity.class,bundle);
                }
                break;
        }
    }
}
