/*
 * Lets the user count a client's stock by freshness band and submits the counts as an inventory
 * check. Loading runs as a chain of presenter callbacks. Unsigned deliveries are checked first,
 * then the product list fills allProducts. The tab buttons, keyword search, scan result and
 * category drawer then narrow allProducts into filteredProducts for display. The confirm button
 * turns the counts in each product's first three FreshScope entries into check details and saves
 * the products; beginLoad then submits the check, and endLoad marks the client as checked for the
 * rest of today and closes the screen.
 */
package com.telvolia.ylsfa.ui.activity;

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
import com.telvolia.ylsfa.adapter.ProductAdapter3;
import com.telvolia.ylsfa.adapter.ProductCategoryAdapter;
import com.telvolia.ylsfa.data.InventoryPresenter;
import com.telvolia.ylsfa.data.SignInDeliveryPresenter;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.Delivery;
import com.telvolia.ylsfa.model.entity.FreshScope;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.ProductList;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_InventoryCheck;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_InventoryCheckDetail;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.DeliveryView;
import com.telvolia.ylsfa.ui.view.ProductSaleView;

import java.util.ArrayList;

/** 库存盘点
 */
public class CheckInventoryActivity extends BaseActivity implements ProductSaleView,DeliveryView{

    private ExpandableListView productListView;
    private LinearLayout searchLayout;
    private EditText searchEditText;
    /**
     * Request code that onActivityResult matches to recognise the scanner's reply.
     */
    private final int scanRequestCode=100;
    private InventoryPresenter inventoryPresenter;
    private ProductAdapter3 productAdapter;
    /**
     * Full product list from showSaleProducts; every filter reads from it, and the must-sale and
     * retailer flags are set on its elements.
     */
    private ArrayList<Product> allProducts;
    /**
     * Displayed list, handed to productAdapter at construction; it is never reassigned, only
     * changed in place with clear and addAll before notifyDataSetChanged.
     */
    private ArrayList<Product> filteredProducts;
    /**
     * Copy of filteredProducts that feeds the category drawer; only filterByCategory refreshes it,
     * so keyword filtering leaves the drawer on the last tab's products.
     */
    private ArrayList<Product> categoryProducts;
    private SignInDeliveryPresenter productPresenter;
    private ClientInfo clientInfo;
    private DrawerLayout drawerLayout;
    private ListView categoryListView;
    private ProductCategoryAdapter categoryAdapter;
    /**
     * Called by the category adapter with a chosen product subset; it replaces the displayed list,
     * closes the drawer and expands every group.
     */
    private Converter categoryCallback ;
    /**
     * Built by the confirm button and submitted by beginLoad; onClick is the only place it is
     * assigned.
     */
    private VisitWorkItem_InventoryCheck inventoryCheck;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkinventory;
    }

    @Override
    protected void initViews() {
        productListView=(ExpandableListView)findViewById(R.id.el_pdt);
        searchEditText=(EditText)findViewById(R.id.et_pdtname);
        searchLayout=(LinearLayout)findViewById(R.id.ll_search);
        drawerLayout=(DrawerLayout)findViewById(R.id.dl_checkinventory);
        categoryListView=(ListView)findViewById(R.id.lv_category);
    }

    @Override
    protected void initData() {
        productPresenter = new SignInDeliveryPresenter(this);
        inventoryPresenter = new InventoryPresenter(this);
        // The current client must already be stored under "ClientInfo"; its ID drives the
        // delivery, must-sale and retailer loads and the day's checked flag.
        clientInfo = (ClientInfo) appStore.getObject("ClientInfo");
        allProducts = new ArrayList<>();
        filteredProducts = new ArrayList<>();
        categoryProducts=new ArrayList<>();
        productAdapter=new ProductAdapter3(this,R.layout.layout_group_item,R.layout.activity_checkinventory_item,filteredProducts);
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
        findViewById(R.id.iv_direct).setOnClickListener(this);
        findViewById(R.id.iv_clear).setOnClickListener(this);

        Button fixedBrn = (Button) findViewById(R.id.funBtn);
        fixedBrn.setText("确定");
        fixedBrn.setOnClickListener(this);
        productListView.setAdapter(productAdapter);

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters on every edit, so clearing the field or setting a scanned code
                // re-filters without pressing search; an empty string matches every product.
                filterByKeyword(editable.toString());
            }
        });
        // Unsigned deliveries over the delivery list's default range are asked for first;
        // showDeliveries then loads the product list, which arrives in showSaleProducts and asks
        // for the must-sale and retailer lists.
        productPresenter.loadNeedSignInDeliveries(clientInfo.getID(), 0, DateUtil.formatDaysAgo(30), DateUtil.formatNow(DateUtil.datePattern));

        categoryAdapter=new ProductCategoryAdapter(this,R.layout.layout_category_child_item);
        categoryCallback = new Converter<Void, ArrayList<Product>>() {
            @Override
            public  Void apply(ArrayList<Product> pds) {
                filteredProducts.clear();
                filteredProducts.addAll(pds);
                productAdapter.notifyDataSetChanged();
                closeDrawer();
                expandAllGroups();
                return null;
            }
        };
        categoryAdapter.setProducts(categoryProducts,categoryCallback);
        categoryListView.setAdapter(categoryAdapter);

        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // move the content along with the sliding drawer
                View mContent = drawerLayout.getChildAt(0);
                // The content view moves by the drawer width times the slide fraction, e.g. a
                // 300-pixel drawer at 0.5 shifts it 150 pixels.
                mContent.setTranslationX(drawerView.getMeasuredWidth() * slideOffset);
                mContent.invalidate();
            }
            @Override
            public void onDrawerOpened(View drawerView) {
            }
            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }
    /**
     * Expands every group of the adapter's current data; keyword and drawer filtering call it, tab
     * filtering does not.
     */
    private void expandAllGroups(){
        for(int i=0;i<productAdapter.getGroupCount();i++){
            productListView.expandGroup(i);
        }
    }
    /**
     * Closes the start-side drawer only when it is open.
     */
    private void closeDrawer(){
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        }
    }
    private void toggleDrawer(){
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }
    /**
     * Rebuilds the drawer's source from the products now displayed, so the drawer's categories
     * follow the selected tab.
     */
    private void refreshCategoryList(){
        categoryProducts.clear();
        categoryProducts.addAll(filteredProducts);
        categoryAdapter.setProducts(categoryProducts,categoryCallback);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rbt_all:
                // Only the all-products tab shows the search bar; value 3 falls into the default
                // branch of filterByCategory and shows every product.
                searchLayout.setVisibility(View.VISIBLE);
                filterByCategory(3);
                break;
                case R.id.rbt_must:
                searchLayout.setVisibility(View.GONE);
                filterByCategory(1);
                break;
            case R.id.rbt_have:
                searchLayout.setVisibility(View.GONE);
                filterByCategory(2);
                break;
            case R.id.iv_direct:
                toggleDrawer();
                break;
            case R.id.ibt_search:
                // The text watcher has already filtered on each edit, so this reapplies the same
                // keyword and hides the keyboard; an empty field does nothing.
                if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
                    filterByKeyword(searchEditText.getText().toString());
                    hideKeyboard();
                }
                break;
            case R.id.ibt_scan:
                Intent intent =new Intent(this, QRCodeActivity.class);
                startActivityForResult(intent,scanRequestCode);
                break;
            case R.id.iv_clear:
                // Clearing fires the watcher with an empty keyword, which restores the full list.
                searchEditText.setText("");
                break;
            case R.id.funBtn:
                // A fresh check is created on every press, so details from an earlier attempt are
                // not carried over.
                inventoryCheck = new VisitWorkItem_InventoryCheck();
                inventoryCheck.setClient(clientInfo.getID());

                if(allProducts==null||allProducts.size()==0){
                    showToast("没有产品");
                    break;
                }
                for (Product p : allProducts) {
                    // Quantity is transient; CheckQuantity keeps the count in the saved product.
                    for (FreshScope s : p.getFreshScopes()) {
                        s.setCheckQuantity(s.getQuantity());
                    }
                    // Scope index maps to status and date window: index 0 is status 1 over the
                    // last three months, index 1 is status 2 from six to three months ago, and
                    // index 2 is status 3 from nine to six months ago. Entries of zero or less are
                    // skipped. For example, a count of 5 at index 1 gives a detail with status 2
                    // and quantity 5 spanning six to three months before today.
                    if(p.getFreshScopes().size()>0&&p.getFreshScopes().get(0).getQuantity()> 0)
                    {
                        VisitWorkItem_InventoryCheckDetail detail = new VisitWorkItem_InventoryCheckDetail();
                        detail.setProduct(p.getID());
                        detail.setStatus(1);
                        detail.setQuantity(p.getFreshScopes().get(0).getQuantity());
                        detail.setBeginDay(DateUtil.addMonths(DateUtil.formatNow(DateUtil.datePattern),-3));
                        detail.setEndDay(DateUtil.formatNow(DateUtil.datePattern));
                        inventoryCheck.getItems().add(detail);
                    }
                    if(p.getFreshScopes().size()>1&&p.getFreshScopes().get(1).getQuantity()> 0)
                    {
                        VisitWorkItem_InventoryCheckDetail detail = new VisitWorkItem_InventoryCheckDetail();
                        detail.setProduct(p.getID());
                        detail.setStatus(2);
                        detail.setQuantity(p.getFreshScopes().get(1).getQuantity());
                        detail.setBeginDay(DateUtil.addMonths(DateUtil.formatNow(DateUtil.datePattern),-6));
                        detail.setEndDay(DateUtil.addMonths(DateUtil.formatNow(DateUtil.datePattern),-3));
                        inventoryCheck.getItems().add(detail);
                    }
                    if(p.getFreshScopes().size()>2&&p.getFreshScopes().get(2).getQuantity()> 0)
                    {
                        VisitWorkItem_InventoryCheckDetail detail = new VisitWorkItem_InventoryCheckDetail();
                        detail.setProduct(p.getID());
                        detail.setStatus(3);
                        detail.setQuantity(p.getFreshScopes().get(2).getQuantity());
                        detail.setBeginDay(DateUtil.addMonths(DateUtil.formatNow(DateUtil.datePattern),-9));
                        detail.setEndDay(DateUtil.addMonths(DateUtil.formatNow(DateUtil.datePattern),-6));
                        inventoryCheck.getItems().add(detail);
                    }

                }
                // No scope held a positive count, so nothing is saved.
                if(inventoryCheck.getItems().size()==0){
                    showError("请输入盘点数量");
                    break;
                }
                // All products are saved, not only the filtered ones, carrying the CheckQuantity
                // values set above; the check itself is submitted in beginLoad.
                inventoryPresenter.saveProducts(allProducts);
                break;
        }
    }
    /**
     * Value 1 keeps must-sale products, value 2 keeps retailer products, and any other value keeps
     * all of them. The flags are set by showOrderedProducts and showPendingProducts, so a tab
     * chosen before those lists arrive shows only products already flagged.
     */
    private void filterByCategory(int categoryIndex) {
        filteredProducts.clear();
        switch (categoryIndex) {
            case 1:
                for (Product p : allProducts) {
                    if (p.isMustSale()) {
                        filteredProducts.add(p);
                    }
                }
                break;
            case 2:
                for (Product p : allProducts) {
                    if (p.isRetailer()) {
                        filteredProducts.add(p);
                    }
                }
                break;
            default:
                filteredProducts.addAll(allProducts);
                break;
        }
        productAdapter.notifyDataSetChanged();
        refreshCategoryList();
    }
    private void filterByKeyword(String keyword) {
        filteredProducts.clear();
        for (Product p : allProducts) {
            // Plain case-sensitive substring match on bar code or full name across all products,
            // whatever tab is selected; e.g. keyword "12" matches a bar code containing "123".
            if (p.getBarCode().contains(keyword) || p.getFullName().contains(keyword)) {
                filteredProducts.add(p);
            }
        }
        productAdapter.notifyDataSetChanged();
        expandAllGroups();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case scanRequestCode:
                // A cancelled scan leaves the search field unchanged.
                if (resultCode != RESULT_OK) {
                    break;
                }
                Bundle bundle = data.getExtras();
                if (data.getExtras().getStringArrayList("results") != null && data.getExtras().getStringArrayList("results").size() > 0) {
                    // Only the first scanned code is used; putting it into the search field lets
                    // the text watcher filter by it.
                    String result=bundle.getStringArrayList("results").get(0);
                    searchEditText.setText(result);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showDeliveries(ArrayList<Delivery> deliveries) {
        // Any unsigned delivery in the range interrupts loading with a prompt; otherwise products
        // load straight away.
        if(deliveries!=null&&deliveries.size()>0){
            showUnsignedDeliveryDialog();
        }else{
            inventoryPresenter.loadAllProducts();
        }
    }
    private void showUnsignedDeliveryDialog()
    {
        DialogUtil.showChoice(this, "有未签收的收货单，是否前去签收？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choosing to sign opens the delivery list and ends this screen.
                startActivityAndFinish(DeliveryListActivity.class);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Declining still loads products, so the count can go ahead while deliveries stay
                // unsigned.
                inventoryPresenter.loadAllProducts();
            }
        });
    }
    /**
     * Required by DeliveryView; this screen has no use for a single delivery.
     */
    @Override
    public void showDelivery(Delivery delivery) {

    }

    @Override
    public void showSaleProducts(ArrayList<Product> products) {
        // Fills the existing list so the filters keep reading the same object, then shows all
        // products before the flag lists are requested.
        allProducts.clear();
        allProducts.addAll(products);
        filterByCategory(3);
        inventoryPresenter.loadMustSaleProducts(clientInfo.getID());
        inventoryPresenter.loadRetailerProducts(clientInfo.getID());
    }

    @Override
    public void showOrderedProducts(ArrayList<ProductList> products) {
        // Marks each product whose ID appears in the list as must-sale, stopping the inner loop at
        // the first match; nothing is redrawn here, so the flag only shows on the next must-sale
        // filter.
        for (Product p : allProducts) {
            for (ProductList pl : products) {
                if (p.getID() == pl.getProduct()) {
                    p.setMustSale(true);
                    break;
                }
            }
        }
    }

    @Override
    public void showPendingProducts(ArrayList<ProductList> products) {
        // Same matching as showOrderedProducts, but it sets the retailer flag that the second tab
        // filters on.
        for (Product p : allProducts) {
            for (ProductList pl : products) {
                if (p.getID() == pl.getProduct()) {
                    p.setRetailer(true);
                    break;
                }
            }
        }
    }

    @Override
    public void beginLoad() {
        // Submits the check built by the confirm button; inventoryCheck stays null until that
        // button has been pressed.
        inventoryPresenter.submitInventoryCheck(inventoryCheck);
    }

    @Override
    public void endLoad() {
        showError("盘点成功");
        // Stores a per-client flag that expires at the end of today, e.g. client 42 gets the key
        // "IsCheck42".
        appStore.putObjectExpiringAt("IsCheck" + clientInfo.getID(), true, DateUtil.formatNow(DateUtil.datePattern)+" 23:59:59");
        finish();
    }

}
