/*
 * Lists working schedules for the given staff on a date, and saves or deletes a schedule,
 * reporting each outcome to the view. Each call shows a loading alert first. Save ends with
 * beginLoad and delete with endLoad, so the view can tell which write finished.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.WorkingSchedule;
import com.telvolia.ylsfa.model.impl.UserLoginImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.WorkingScheduleListView;

import java.util.ArrayList;

public class ScheduleListPresenter {
    private WorkingScheduleListView view;

    public ScheduleListPresenter(WorkingScheduleListView view) {
        this.view = view;
    }

    public void loadSchedules(String staffIds, String date) {
        view.showAlertRes(R.string.loading);
        // staffIds and date are passed to the server as given, and the reply goes straight to the
        // list.
        UserLoginImpl.getInstance().WorkingSchedule_GetListByStaff(staffIds, date, new UiResultCallback<ArrayList<WorkingSchedule>>(view) {
            @Override
            protected void onSuccess(int tag, ArrayList<WorkingSchedule> data, String message, int code) {
                if (view != null) {
                    view.showSchedulesList(data);
                }
            }
        });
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

    public void deleteSchedule(int groupId) {
        view.showAlertRes(R.string.loading);
        // Removes the schedule by its group id.
        UserLoginImpl.getInstance().WorkingSchedule_Delete(groupId, new UiResultCallback<String>(view) {
            @Override
            protected void onSuccess(int tag, String data, String message, int code) {
                if (view != null)
                    view.endLoad();
            }
        });
    }
}
