/*
 * Loads the working schedules in the user's management scope for a time range and shows them in a
 * WorkingScheduleView, raising a loading alert first.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.WorkingSchedule;
import com.telvolia.ylsfa.model.impl.UserLoginImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.WorkingScheduleView;

import java.util.ArrayList;

public class WorkingSchedulePresenter {
    private WorkingScheduleView view;

    public WorkingSchedulePresenter(WorkingScheduleView view) {
        this.view = view;
    }

    public void loadManageSchedule(String beginTime, String endTime) {
        view.showAlertRes(R.string.loading_data);
        UserLoginImpl.getInstance().WorkingSchedule_GetMyManageScopeSchedule(beginTime, endTime, new UiResultCallback<ArrayList<WorkingSchedule>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<WorkingSchedule> result, String message, int status) {
                // The loading alert is hidden explicitly before the list is shown, and the
                // callback does not check whether the view is null.
                view.hideLoading();
                view.showSchedules(result);
            }
        });
    }
}
