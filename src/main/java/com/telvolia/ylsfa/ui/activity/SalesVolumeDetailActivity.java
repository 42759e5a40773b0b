/*
 * Creates, views, edits or deletes one sales-volume record and the product quantities in it.
 * initData chooses between a new record (no "SalesVolume" extra) and an existing one, sets
 * editable, and setEditMode builds the product adapter and asks the presenter for products;
 * showSalesProducts fills allProducts and displayProducts. Search text, barcode scans and the
 * category drawer only narrow displayProducts, while save reads quantities from allProducts and
 * calls add or update depending on whether the volume ID is empty. Presenter callbacks beginLoad,
 * refreshData and clearData leave this screen.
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
import android.widget.ListView;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.telvolia.mcsappframework.qrcode.QRCodeActivity;
import com.telvolia.mcsappframework.util.ActivityStack;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.ProductAdapter2;
import com.telvolia.ylsfa.adapter.ProductCategoryAdapter;
import com.telvolia.ylsfa.data.SalesVolumePresenter;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.SalesVolume;
import com.telvolia.ylsfa.model.entity.SalesVolumeDetail;
import com.telvolia.ylsfa.model.entity.UserInfo;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.SalesVolumeView;
import com.telvolia.ylsfa.util.PinyinUtils;

import java.util.ArrayList;

public class SalesVolumeDetailActivity extends BaseActivity implements SalesVolumeView {

    /**
     * Called by the category adapter with a product subset; it replaces the displayed products and
     * closes the drawer.
     */
    private Converter<Void, ArrayList<Product>> productCallback;
    private SalesVolumePresenter presenter;
    private DrawerLayout drawerLayout;
    private EditText searchEdit;
    private ExpandableListView groupList;
    private Button saveButton;
    private Button cancelButton;
    private ListView categoryList;
    private ArrayList<Product> allProducts;// 全部品项
    /**
     * Holds the same Product objects as allProducts, so a quantity set on a displayed product is
     * what save later reads from allProducts.
     */
    private ArrayList<Product> displayProducts;
    private ProductCategoryAdapter categoryAdapter;
    private ProductAdapter2 groupAdapter;
    private SalesVolume salesVolume;
    /**
     * Decides whether the product adapter allows edits and whether save and cancel are shown after
     * products load.
     */
    private boolean editable;
    /**
     * Must match the literal 100 tested in onActivityResult, whose parameter of the same name
     * shadows this field.
     */
    private final int requestCode = 100;
    private UserInfo userInfo;
    private ClientInfo client;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_salevolumedetail;
    }

    @Override
    protected void initViews() {
        groupList = (ExpandableListView) findView(R.id.el_pdt);
        saveButton = (Button) findView(R.id.bt_save);
        cancelButton = (Button) findView(R.id.bt_cancel);
        searchEdit = (EditText) findView(R.id.et_pdtname);
        drawerLayout = (DrawerLayout) findView(R.id.dl_checkinventory);
        categoryList = (ListView) findView(R.id.lv_category);
    }

    @Override
    protected void initData() {
        presenter = new SalesVolumePresenter(this);
        client = (ClientInfo) appStore.getObject("ClientInfo");
        userInfo = (UserInfo) appStore.getObject("USERINFO");
        displayProducts = new ArrayList<>();
        allProducts = new ArrayList<>();
        salesVolume = (SalesVolume) getIntent().getSerializableExtra("SalesVolume");
        if (salesVolume == null) {
            //新建销量提报
            presenter.loadSalesVolumes(client.getID(), 0);
            // A new record takes the client as supplier, the current staff as promotor and today's
            // date for both insert and sales date.
            salesVolume = new SalesVolume();
            salesVolume.setSupplier(client.getID());
            salesVolume.setPromotor(userInfo.getStaffID());
            salesVolume.setInsertTime(DateUtil.formatNow(DateUtil.datePattern));
            salesVolume.setSalesDate(DateUtil.formatNow(DateUtil.datePattern));
            editable = true;
            setEditMode(true);
        } else {
            String dateStr = DateUtil.convertFormat(salesVolume.getInsertTime(), DateUtil.datePattern);
            // Editable only when DateUtil.isNotAfter holds for the date two days ago against the
            // record's insert date and the record's promotor is the current staff.
            editable = DateUtil.isNotAfter(DateUtil.formatDaysAgo(2), dateStr, DateUtil.datePattern) && salesVolume.getPromotor() == userInfo.getStaffID();
            setEditMode(false);
        }
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText("销量提报");
        findViewById(R.id.navBack).setOnClickListener(this);
        findViewById(R.id.ibt_search).setOnClickListener(this);
        findViewById(R.id.ibt_scan).setOnClickListener(this);
        findViewById(R.id.iv_direct).setOnClickListener(this);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes false so typing never shows the no-match toast.
                filterProducts(false);
            }
        });

        categoryAdapter = new ProductCategoryAdapter(this, R.layout.layout_category_child_item);
        productCallback = new Converter<Void, ArrayList<Product>>() {
            @Override
            public Void apply(ArrayList<Product> products) {
                displayProducts.clear();
                displayProducts.addAll(products);
                groupAdapter.notifyDataSetChanged();
                closeDrawerIfOpen();
                return null;
            }
        };
        categoryAdapter.setProducts(allProducts, productCallback);
        categoryList.setAdapter(categoryAdapter);
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                View mContent = drawerLayout.getChildAt(0);
                // Moves the content view by drawer width times slide offset, for example 300 px at
                // offset 0.5 gives 150 px, so content slides with the drawer.
                ViewHelper.setTranslationX(mContent, drawerView.getMeasuredWidth()
                        * slideOffset);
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

    /**
     * Depends on initViews having bound saveButton, cancelButton and groupList, since initData
     * calls it.
     */
    private void setEditMode(boolean mode) {
        saveButton.setText(mode ? "提交" : "修改");
        cancelButton.setText(mode ? "重置" : "删除");
        if (!editable) showError("只能修改自己三天内的提报");
        // A fresh adapter is built so it takes the current editable flag; it shares
        // displayProducts with the filter and callbacks.
        groupAdapter = new ProductAdapter2(this, R.layout.layout_pdt_groupitem, R.layout.activity_salesvolumedetail_item, displayProducts, editable);
        groupList.setAdapter(groupAdapter);
        // The answer arrives in showSalesProducts, which fills the lists this adapter shows.
        presenter.loadSalesProducts(salesVolume);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ibt_search:
                // An empty keyword does nothing here; clearing the field already restores the full
                // list through the text watcher.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    filterProducts(true);
                    hideKeyboard();
                }
                break;
            case R.id.ibt_scan:
                //扫描  扫码最终得到的是商品的条形码信息
                Intent intent = new Intent(this, QRCodeActivity.class);
                startActivityForResult(intent, requestCode);//一定要实现onActivityResult方法才能收到回调
                break;
            case R.id.iv_direct:
                toggleDrawer();
                break;
            case R.id.funBtn:
                //切换到销量提报列表
                ActivityStack.getInstance().finishFirstMatching("SalesVolumeActivity");
                startActivityAndFinish(SalesVolumeActivity.class);
                break;
            case R.id.bt_save:
                // Items are rebuilt from scratch on each save, taking all products, including those
                // hidden by the search filter, with a quantity above 0.
                salesVolume.getItems().clear();
                // Uses allProducts, not displayProducts, so quantities entered before a search
                // still count.
                for (Product p : allProducts) {
                    if (p.getQuantity() > 0) {
                        SalesVolumeDetail d = new SalesVolumeDetail();
                        d.setProduct(p.getID());
                        d.setQuantity(p.getQuantity());
                        salesVolume.getItems().add(d);
                    }
                }
                // With no positive quantities it returns before any presenter call, leaving items
                // empty.
                if (salesVolume.getItems().size() == 0) {
                    showToast("请录入数量！");
                    return;
                }
                // An empty volume ID marks a record not yet saved, so it is added; otherwise it is
                // updated.
                if ("".equals(salesVolume.getVolumeID())) {
                    presenter.addSalesVolume(salesVolume);
                } else {
                    presenter.updateSalesVolume(salesVolume);
                }
                break;
            case R.id.bt_cancel:
                // For an unsaved record cancel acts as reset, zeroing every quantity; a saved
                // record is deleted only after the user confirms.
                if ("".equals(salesVolume.getVolumeID())) {
                    for (Product p : allProducts) {
                        p.setQuantity(0);
                    }
                    groupAdapter.notifyDataSetChanged();
                } else {
                    DialogUtil.showConfirm(this, "确认删除吗？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.deleteSalesVolume(salesVolume.getVolumeID());
                        }
                    });
                }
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

    private void filterProducts(boolean selectMsg) {
        String keyWord = searchEdit.getText().toString();
        // An empty keyword restores every product.
        if (TextUtils.isEmpty(keyWord)) {
            displayProducts.clear();
            displayProducts.addAll(allProducts);
            groupAdapter.notifyDataSetChanged();
        } else {
            displayProducts.clear();
            for (Product entity : allProducts) {
                // Barcode, box barcode and short name are matched against the raw keyword; pinyin
                // and pinyin initials against it with spaces removed and lowercased, so "Ab C" is
                // matched there as "abc".
                if (entity.getBarCode().indexOf(keyWord) >= 0 || entity.getBoxBarCode().indexOf(keyWord) >= 0
                        || entity.getShortName().indexOf(keyWord) >= 0
                        || PinyinUtils.toPinyin(entity.getShortName()).indexOf(keyWord.replace(" ", "").toLowerCase()) >= 0
                        || PinyinUtils.toPinyinInitials(entity.getShortName()).indexOf(keyWord.replace(" ", "").toLowerCase()) >= 0) {
                    displayProducts.add(entity);
                }
            }
            // The toast only appears for explicit searches and scans, when selectMsg is true.
            if (displayProducts.size() == 0 && selectMsg) {
                showToast("未找到" + keyWord + "对应的品项");
            }
            groupAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //RESULT_OK 为-1
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    ArrayList<String> results = bundle.getStringArrayList("results");
                    if (results != null && results.size() > 0) {
                        String resultcode = results.get(0);
                        // Setting the text already filters through the watcher; the explicit call
                        // below repeats it with selectMsg true so a failed match shows a toast.
                        searchEdit.setText(resultcode);
                    } else {
                        // No scan result clears the field, which brings back the full product
                        // list.
                        searchEdit.setText("");
                    }
                    filterProducts(true);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showSalesVolumes(ArrayList<SalesVolume> list) {
    }

    @Override
    public void showSalesProducts(ArrayList<Product> list) {
        // A null or empty list keeps whatever was loaded before and only warns.
        if (list != null && list.size() > 0) {
            allProducts.clear();
            allProducts.addAll(list);
            displayProducts.clear();
            displayProducts.addAll(list);
            groupAdapter.notifyDataSetChanged();
            // The category adapter gets the refilled allProducts so its subsets come from current
            // products.
            categoryAdapter.setProducts(this.allProducts, productCallback);
            if (editable) {
                // Save and cancel become visible only here, after products arrive, and only for
                // editable records.
                saveButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
            }
        } else {
            showToast("产品为空，请同步数据后重试！");
        }
    }

    @Override
    public void beginLoad() {
        // In this screen, beginLoad finishes an existing SalesVolumeActivity and opens a new one,
        // then finishes this screen. clearData just finishes it; endLoad only closes the progress
        // dialog, so the screen stays open once its products have loaded.
        ActivityStack.getInstance().finishFirstMatching("SalesVolumeActivity");
        startActivityAndFinish(SalesVolumeActivity.class);
    }

    @Override
    public void endLoad() {
        hideLoading();
    }

    @Override
    public void clearData() {
        finish();
    }

    @Override
    public void refreshData() {
        // Refreshing leaves this screen through beginLoad rather than reloading products.
        beginLoad();
    }
}
