/*
 * View contract for an order list plus a begin-load signal.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.Order;

import java.util.ArrayList;

public interface OrderView extends BaseView {
    void showOrders(ArrayList<Order> orders);
    void beginLoad();
}
