/*
 * Handles delivery sign-in for a ListLoadView. syncProductSignIn copies each delivery line's
 * signed-in quantity onto the matching Product rows in the local database, working on a background
 * task, and then tells the view to begin loading. confirmSignIn sends the whole delivery to the
 * PBM service and ends the view's load when the call succeeds. The view field is the only shared
 * state. The two methods never call each other, so the caller decides their order.
 */
package com.telvolia.ylsfa.data;

import android.support.v4.util.ArrayMap;

import com.telvolia.mcsappframework.concurrent.BackgroundTask;
import com.telvolia.mcsappframework.concurrent.ThreadPoolManager;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.model.entity.Delivery;
import com.telvolia.ylsfa.model.entity.DeliveryDetail;
import com.telvolia.ylsfa.model.entity.Product;
import com.telvolia.ylsfa.model.impl.PBMServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.ListLoadView;

import java.util.List;

public class DeliveryConfirmPresenter {
    private ListLoadView view;

    public DeliveryConfirmPresenter(ListLoadView view) {
        this.view = view;
    }

    //同步用户签到的商品数量
    public void syncProductSignIn(Delivery delivery) {
        ThreadPoolManager.getInstance().execute(new BackgroundTask() {
            @Override
            protected void onBackground() {
                // The map is keyed by product ID. If two lines name the same product, the later
                // line's quantity replaces the earlier one, so each product gets exactly one
                // quantity.
                ArrayMap<Integer, Integer> productMap = new ArrayMap<>();
                for (DeliveryDetail item : delivery.getItems()) {
                    productMap.put(item.getProduct(), item.getSignInQuantity());
                }
                Integer[] productIDs = productMap.keySet().toArray(new Integer[0]);
                // Products are looked up by the map's distinct IDs. Only the rows the DAO returns
                // are changed and written back.
                List<Product> products = AppDatabase.getInstance().productDao().find(productIDs);
                for (Product product : products) {
                    // Each returned product was looked up by a key of productMap, so this get
                    // finds a quantity. For example, lines {7→3, 7→5} leave product 7 with a
                    // sign-in of 5.
                    int quantity = productMap.get(product.getID());
                    product.setSignIn(quantity);
                }
                AppDatabase.getInstance().productDao().update(products);
            }

            @Override
            protected void onMainThread() {
                if (view != null) {
                    view.beginLoad();
                }
            }
        });
    }

    //确认签到提货单
    public void confirmSignIn(Delivery delivery) {
        // The loading alert goes up before the request. Only the success path is handled here, and
        // it ends the load.
        view.showAlertRes(R.string.loading);
        PBMServiceImpl.getInstance().ConfirmSignInDelivery(delivery, new UiResultCallback<String>(view) {
            @Override
            protected void onSuccess(int code, String result, String message, int status) {
                if (view != null) {
                    view.endLoad();
                }
            }
        });
    }
}
