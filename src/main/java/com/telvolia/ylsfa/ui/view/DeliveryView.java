/*
 * View contract for showing either a single delivery or a list of deliveries.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.Delivery;

import java.util.ArrayList;

public interface DeliveryView extends BaseView {
    void showDelivery(Delivery delivery);
    void showDeliveries(ArrayList<Delivery> deliveries);
}
