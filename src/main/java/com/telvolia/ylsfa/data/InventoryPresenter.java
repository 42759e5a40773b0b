/*
 * Feeds a product sale view with all products from the local database and with a client's
 * must-sale and retailer lists from the server, and stores product edits and inventory-check
 * submissions. Database reads and writes happen off the main thread and their results come back on
 * it, while server replies arrive through callbacks built around the view. Saving products ends
 * with beginLoad and submitting a check ends with endLoad, so the view can tell the two apart.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.mcsappframework.concurrent.BackgroundTask;
import com.telvolia.mcsappframework.concurrent.ThreadPoolManager;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.db.BaseDbObserver;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.entity.ProductList;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_InventoryCheck;
import com.telvolia.ylsfa.model.impl.PBMServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.ProductSaleView;

import java.util.ArrayList;
import java.util.List;

public class InventoryPresenter {
    private ProductSaleView view;

    public InventoryPresenter(ProductSaleView view) {
        this.view = view;
    }

    public void loadAllProducts() {
        view.showAlertRes(R.string.loading_data);
        // The database stream is moved to the Android main thread before onData because the view
        // is touched there; the list is cast to ArrayList for the view.
        AppDatabase.getInstance().productDao().findAll().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseDbObserver<List<Product>>() {
            @Override
            public void onData(List<Product> list) {
                if (view != null)
                    view.showSaleProducts((ArrayList<Product>) list);
            }
        });
    }

    /**
     * Goes to the server every time, unlike ClientDataLoader, and shows the rows as ordered
     * products; a null reply shows nothing.
     */
    public void loadMustSaleProducts(int clientId) {
        PBMServiceImpl.getInstance().GetRetailerMustSaleProductList("" + clientId, new UiResultCallback<ArrayList<ProductList>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<ProductList> data, String message, int tag) {
                if (view != null && data != null)
                    view.showOrderedProducts(data);
            }
        });
    }

    /**
     * Retailer product rows are shown as pending products; a null reply is ignored.
     */
    public void loadRetailerProducts(int clientId) {
        PBMServiceImpl.getInstance().GetRetailerProductList("" + clientId, new UiResultCallback<ArrayList<ProductList>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<ProductList> data, String message, int tag) {
                if (view != null && data != null)
                    view.showPendingProducts(data);
            }
        });
    }

    public void submitInventoryCheck(VisitWorkItem_InventoryCheck workItemInventoryCheck) {
        view.showAlertRes(R.string.loading);
        // On success, hideLoading runs before endLoad.
        PBMServiceImpl.getInstance().RetailerInventoryCheck(workItemInventoryCheck, new UiResultCallback<String>(view) {
            @Override
            protected void onSuccess(int tag, String data, String message, int code) {
                if (view != null) {
                    view.hideLoading();
                    view.endLoad();
                }
            }
        });
    }

    /**
     * Updates the given products in the database on a pool thread and calls beginLoad on the main
     * thread only after that update finishes.
     */
    public void saveProducts(final ArrayList<Product> products) {
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            @Override
            protected void onBackground() {
                AppDatabase.getInstance().productDao().update(products);
            }

            @Override
            protected void onMainThread() {
                if (view != null)
                    view.beginLoad();
            }
        });
    }
}
