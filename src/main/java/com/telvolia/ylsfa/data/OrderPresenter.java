/*
 * Drives the order screen through PBMServiceImpl. One method loads a retailer's orders into the
 * view, and two write methods (add and cancel) call view.beginLoad on success so the screen
 * reloads. Each call shows a loading alert first, and success replies are dropped if the view
 * field is null.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.Order;
import com.telvolia.ylsfa.model.impl.PBMServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.OrderView;

import java.util.ArrayList;

public class OrderPresenter {

    private OrderView view;

    public OrderPresenter(OrderView view) {
        this.view = view;
    }

    public void loadOrders(int retailerId, String stateFlag, String beginDate, String endDate) {
        view.showAlertRes(R.string.loading_data);
        // The state flag and dates go to the service unchanged. The returned list is handed to the
        // view as is.
        PBMServiceImpl.getInstance().GetOrderListByRetailer(retailerId, stateFlag, beginDate, endDate, new UiResultCallback<ArrayList<Order>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<Order> data, String msg, int oper) {
                if (OrderPresenter.this.view != null) {
                    OrderPresenter.this.view.showOrders(data);
                }
            }
        });
    }

    /**
     * All orders go in one request; the string returned on success is ignored and only triggers
     * the view's reload.
     */
    public void addOrders(ArrayList<Order> orders) {
        view.showAlertRes(R.string.loading_data);
        PBMServiceImpl.getInstance().Order_Add(orders, new UiResultCallback<String>(view) {
            @Override
            protected void onSuccess(int code, String data, String msg, int count) {
                if (OrderPresenter.this.view != null) {
                    OrderPresenter.this.view.beginLoad();
                }
            }
        });
    }

    /**
     * The comment is sent along with the order id, and refreshing the list after success is left
     * to beginLoad.
     */
    public void cancelOrder(int orderId, String comment) {
        view.showAlertRes(R.string.loading_data);
        PBMServiceImpl.getInstance().Order_Cancel(orderId, comment, new UiResultCallback<String>(view) {
            @Override
            protected void onSuccess(int code, String data, String msg, int count) {
                if (OrderPresenter.this.view != null) {
                    OrderPresenter.this.view.beginLoad();
                }
            }
        });
    }
}
