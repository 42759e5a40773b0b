/*
 * Loads delivery lists for sign-in from the PBM service and creates a sign-in delivery from a
 * client ID and a barcode, passing each result to a DeliveryView. The two list loaders both end in
 * showDeliveries and differ only in which list they request and in their arguments.
 * createSignInDelivery ends in showDelivery with a single record. Every method shows a loading
 * alert before its request.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.Delivery;
import com.telvolia.ylsfa.model.impl.PBMServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.DeliveryView;

import java.util.ArrayList;

public class SignInDeliveryPresenter {
    private DeliveryView view;

    public SignInDeliveryPresenter(DeliveryView view) {
        this.view = view;
    }

    //获取需要签到的提货单列表
    public void loadNeedSignInDeliveries(int lastID, int top, String beginTime, String endTime) {
        view.showAlertRes(R.string.loading_data);
        // lastID, top and both time strings are forwarded unchanged. The returned list replaces
        // what the view shows through showDeliveries.
        PBMServiceImpl.getInstance().GetNeedSignInDeliveryList(lastID, top, beginTime, endTime, new UiResultCallback<ArrayList<Delivery>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<Delivery> result, String message, int status) {
                if (view != null) {
                    view.showDeliveries(result);
                }
            }
        });
    }

    //获取已签到的提货单列表
    public void loadSignInedDeliveries(int lastID, String beginTime, String endTime) {
        view.showAlertRes(R.string.loading_data);
        // This query takes no top count, unlike loadNeedSignInDeliveries. lastID and the time
        // range are forwarded as given.
        PBMServiceImpl.getInstance().GetSignInedDeliveryList(lastID, beginTime, endTime, new UiResultCallback<ArrayList<Delivery>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<Delivery> result, String message, int status) {
                if (view != null) {
                    view.showDeliveries(result);
                }
            }
        });
    }

    //创建并获取签到提货单数据
    public void createSignInDelivery(int clientID, String barcode) {
        view.showAlertRes(R.string.loading_data);
        // The returned Delivery is shown on its own through showDelivery, not through the list
        // method.
        PBMServiceImpl.getInstance().CreateSignInDelivery(clientID, barcode, new UiResultCallback<Delivery>(view) {
            @Override
            protected void onSuccess(int code, Delivery result, String message, int status) {
                if (view != null) {
                    view.showDelivery(result);
                }
            }
        });
    }
}
