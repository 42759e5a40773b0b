/*
 * Manages working schedules from a client information view: it saves, submits and approves
 * schedules and loads the clients assigned for a visit date. Every request shows a loading alert
 * first. Writes report back through beginLoad for save and endLoad for submit, while client
 * loading and approval hide the alert and show their result.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.WorkingSchedule;
import com.telvolia.ylsfa.model.impl.PBMServiceImpl;
import com.telvolia.ylsfa.model.impl.UserLoginImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.ClientInfoView;

import java.util.ArrayList;

public class SchedulePresenter {

    private ClientInfoView view;
    /**
     * Remembers the state sent by the last approveSchedule call so that its callback can report
     * it.
     */
    private int approveState;

    public SchedulePresenter(ClientInfoView view) {
        this.view = view;
    }

    public void saveSchedule(WorkingSchedule schedule) {
        view.showAlertRes(R.string.loading);
        UserLoginImpl.getInstance().WorkingSchedule_Save(schedule, new UiResultCallback<String>(view) {
            @Override
            protected void onSuccess(int tag, String data, String message, int code) {
                if (view != null)
                    view.beginLoad();
            }
        });
    }

    public void submitSchedule(int groupId) {
        view.showAlertRes(R.string.loading);
        UserLoginImpl.getInstance().WorkingSchedule_Submit(groupId, new UiResultCallback<String>(view) {
            @Override
            protected void onSuccess(int tag, String data, String message, int code) {
                if (view != null)
                    view.endLoad();
            }
        });
    }

    /**
     * visitdate is an int passed straight to the service, and the client list it returns is shown
     * on success.
     */
    public void loadClients(int visitdate) {
        view.showAlertRes(R.string.loading);
        PBMServiceImpl.getInstance().GetClientListByPromotor(visitdate, new UiResultCallback<ArrayList<ClientInfo>>(view) {
            @Override
            protected void onSuccess(int tag, ArrayList<ClientInfo> data, String message, int code) {
                view.hideLoading();
                view.showClients(data);
            }
        });
    }

    public void approveSchedule(int recordId, int state) {
        view.showAlertRes(R.string.loading);
        this.approveState = state;
        // The empty string is sent as a fixed argument; the returned integer list is not used, and
        // the view is shown the state that was requested rather than anything from the reply.
        UserLoginImpl.getInstance().WorkingSchedule_Approve(recordId, state, "", new UiResultCallback<ArrayList<Integer>>(view) {
            @Override
            protected void onSuccess(int tag, ArrayList<Integer> data, String message, int code) {
                view.hideLoading();
                view.showClientStatus(approveState);
            }
        });
    }


}
