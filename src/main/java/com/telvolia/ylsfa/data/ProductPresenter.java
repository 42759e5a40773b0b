/*
 * Supplies a product list view with all locally stored products and with a client's product and
 * must-sale lists. The full list is read from the database in the background, while the client
 * lists come from ClientDataLoader, which reports back to onResult with type 7903 or 7905.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.mcsappframework.concurrent.BackgroundTask;
import com.telvolia.mcsappframework.concurrent.ThreadPoolManager;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.ui.view.ProductListView;

import java.util.ArrayList;

public class ProductPresenter implements ResultCallback {

    private ProductListView view;
    private ClientDataLoader clientDataLoader;

    public ProductPresenter(ProductListView view) {
        this.view = view;
        this.clientDataLoader = new ClientDataLoader(this);
    }

    public void loadProducts() {
        view.showAlertRes(R.string.loading_data);
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            private ArrayList<Product> products;

            @Override
            protected void onBackground() {
                // The DAO result is cast to ArrayList for the view.
                products = (ArrayList<Product>) AppDatabase.getInstance().productDao().findAllList();
            }

            @Override
            protected void onMainThread() {
                if (view != null) {
                    view.showProducts(products);
                    // Loading is hidden only after the list is shown, and only when a view exists.
                    view.hideLoading();
                }
            }
        });
    }

    public void loadClientProducts(int clientId) {
        clientDataLoader.loadProducts(clientId);
    }

    public void loadClientMustSale(int clientId) {
        clientDataLoader.loadMustSaleProducts(clientId);
    }

    @Override
    public void onResult(int type, Object value) {
        // 7903 and 7905 are the type numbers ClientDataLoader uses for product lists and must-sale
        // lists; any other type, such as equipment's 1501, is ignored.
        switch (type) {
            case 7903:
                view.showProductLists((ArrayList) value);
                break;
            case 7905:
                view.showMustSaleProducts((ArrayList) value);
                break;
            default:
                break;
        }
    }
}
