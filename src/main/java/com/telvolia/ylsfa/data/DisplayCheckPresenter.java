/*
 * Shows a client's last display checks fetched from the server, and starts an equipment load
 * through ClientDataLoader whose result, delivered to onResult, only dismisses the loading dialog.
 * Each request first shows a loading alert that the success path hides.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.VisitWorkItem_DisplayCheck;
import com.telvolia.ylsfa.model.impl.PBMServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.DisplayCheckView;

import java.util.ArrayList;

/**
 * Acts as the ClientDataLoader's listener, so every load started through it reports back to
 * onResult here.
 */
public class DisplayCheckPresenter implements ResultCallback {

    private DisplayCheckView view;
    private ClientDataLoader clientDataLoader;

    public DisplayCheckPresenter(DisplayCheckView view) {
        this.view = view;
        this.clientDataLoader = new ClientDataLoader(this);
    }

    public void loadDisplayChecks(int clientId) {
        view.showAlertRes(R.string.loading);
        // This callback is given the view, unlike the server calls ClientDataLoader makes itself.
        PBMServiceImpl.getInstance().GetLastDisplayCheckList(clientId, new UiResultCallback<ArrayList<VisitWorkItem_DisplayCheck>>(view) {
            @Override
            protected void onSuccess(int tag, ArrayList<VisitWorkItem_DisplayCheck> data, String message, int code) {
                view.hideLoading();
                // The server list goes straight to the view without being kept locally.
                view.showDisplayChecks(data);
                view.hideLoading();
            }
        });
    }

    /**
     * The equipment list returns through onResult, typed 1501 whether cached or from the server.
     * onResult only closes the loading dialog.
     */
    public void loadEquipment(int clientId) {
        view.showAlertRes(R.string.loading);
        clientDataLoader.loadEquipment(clientId);
    }

    @Override
    public void onResult(int type, Object value) {
        view.hideLoading();
    }
}
