/*
 * Drives the inspection screen: fetches an inspection template by staff code or by task id,
 * uploads a filled result, and lists past results either by staff and date range or by task, month
 * and region. Every call shows a loading alert, sends one server request with a callback built
 * around the current view, and on success hides the alert and hands the reply to the view. The
 * view is read through the weak reference each time, so a callback reaches whatever getView
 * returns when the reply arrives.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.InspectResult;
import com.telvolia.ylsfa.model.entity.InspectResultTemp;
import com.telvolia.ylsfa.model.entity.InspectTemplate;
import com.telvolia.ylsfa.model.impl.PBMServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.InspectView;

import java.util.ArrayList;

public class InspectPresenter extends BasePresenter<InspectView> {

    public InspectPresenter(InspectView view) {
        super(view);
    }

    /**
     * Same outcome as the task-id overload; only the key sent to the server differs.
     */
    public void loadInspectTemplate(String staffCode) {
        getView().showAlertRes(R.string.loading);
        PBMServiceImpl.getInstance().GetInspectTemplate(staffCode, new UiResultCallback<InspectTemplate>(getView()) {
            @Override
            protected void onSuccess(int code, InspectTemplate data, String message, int tag) {
                // InspectPresenter.this is needed because getView is called from inside the
                // anonymous callback.
                InspectPresenter.this.getView().hideLoading();
                InspectPresenter.this.getView().showTemplate(data);
            }
        });
    }

    public void loadInspectTemplate(int taskId) {
        getView().showAlertRes(R.string.loading);
        PBMServiceImpl.getInstance().GetInspectTemplate(taskId, new UiResultCallback<InspectTemplate>(getView()) {
            @Override
            protected void onSuccess(int code, InspectTemplate data, String message, int tag) {
                InspectPresenter.this.getView().hideLoading();
                InspectPresenter.this.getView().showTemplate(data);
            }
        });
    }

    /**
     * The view is told the tag the callback reports, not the returned string.
     */
    public void uploadInspectResult(InspectResultTemp resultTemp) {
        getView().showAlertRes(R.string.loading);
        PBMServiceImpl.getInstance().UploadInspectResult(resultTemp, new UiResultCallback<String>(getView()) {
            @Override
            protected void onSuccess(int code, String data, String message, int tag) {
                InspectPresenter.this.getView().hideLoading();
                InspectPresenter.this.getView().showInspectStatus(tag);
            }
        });
    }

    /**
     * fromDate and toDate are passed through unchanged as strings, and the two zero arguments are
     * fixed.
     */
    public void loadInspectResultsByStaff(String code, String fromDate, String toDate) {
        getView().showAlertRes(R.string.loading);
        PBMServiceImpl.getInstance().InspectResultGetByCheckStaff(code, fromDate, toDate, 0, 0, new UiResultCallback<ArrayList<InspectResult>>(getView()) {
            @Override
            protected void onSuccess(int code, ArrayList<InspectResult> data, String message, int tag) {
                InspectPresenter.this.getView().hideLoading();
                InspectPresenter.this.getView().showResults(data);
            }
        });
    }

    /**
     * month and region are sent to the server exactly as given.
     */
    public void loadInspectResultsByTask(String code, String month, int region) {
        getView().showAlertRes(R.string.loading);
        PBMServiceImpl.getInstance().InspectResultGetByInspectTask(code, month, region, new UiResultCallback<ArrayList<InspectResult>>(getView()) {
            @Override
            protected void onSuccess(int code, ArrayList<InspectResult> data, String message, int tag) {
                InspectPresenter.this.getView().hideLoading();
                InspectPresenter.this.getView().showResults(data);
            }
        });
    }
}
