/*
 * Connects the attendance screens to the login service: each method starts one asynchronous
 * request through UserLoginImpl and, in a UiResultCallback tied to the view, hands the reply to
 * that view. The presenter holds either an AttendanceView or an AttendanceListView, depending on
 * which constructor was used, and the other field stays null.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.Attendance;
import com.telvolia.ylsfa.model.entity.WorkingScheduleDetail;
import com.telvolia.ylsfa.model.impl.UserLoginImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.AttendanceListView;
import com.telvolia.ylsfa.ui.view.AttendanceView;

import java.util.ArrayList;

public class AttendancePresenter {
    private AttendanceListView attendanceListView;
    private AttendanceView attendanceView;

    /**
     * Use this constructor for submitAttendance, loadWorkingAttendance and loadSchedules;
     * loadAttendances would dereference the null list view.
     */
    public AttendancePresenter(AttendanceView attendanceView) {
        this.attendanceView = attendanceView;
    }

    /**
     * Use this constructor only for loadAttendances, because the other methods call
     * attendanceView, which stays null here.
     */
    public AttendancePresenter(AttendanceListView attendanceListView) {
        this.attendanceListView = attendanceListView;
    }

    public void submitAttendance(Attendance attendance) {
        attendanceView.showAlert("上传中...", true);
        UserLoginImpl.getInstance().AttendanceADD(attendance, new UiResultCallback<String>(attendanceView) {
            @Override
            protected void onSuccess(int code, String data, String msg, int count) {
                if (attendanceView != null) {
                    attendanceView.hideLoading();
                    // The fixed success text goes through showError, and the count from the reply
                    // is passed unchanged to showAttendanceStatus.
                    attendanceView.showError("提交成功");
                    attendanceView.showAttendanceStatus(count);
                }
            }
        });
    }

    public void loadAttendances(int staff, String fromTime, String toTime) {
        // The staff id and both dates go to the service unchanged, and the returned list reaches
        // the view without filtering.
        attendanceListView.showAlertRes(R.string.loading);
        UserLoginImpl.getInstance().GetAttendanceList(staff, fromTime, toTime, new UiResultCallback<ArrayList<Attendance>>(attendanceListView) {
            @Override
            protected void onSuccess(int code, ArrayList<Attendance> data, String msg, int classId) {
                if (attendanceListView != null) {
                    attendanceListView.showAttendances(data);
                }
            }
        });
    }

    public void loadWorkingAttendance() {
        attendanceView.showAlertRes(R.string.loading_data);
        UserLoginImpl.getInstance().GetWorkingAttendance(new UiResultCallback<Attendance>(attendanceView) {
            @Override
            protected void onSuccess(int code, Attendance data, String msg, int count) {
                if (attendanceView != null) {
                    attendanceView.showAttendance(data);
                }
            }
        });
    }

    public void loadSchedules() {
        // Unlike the other loaders in this class, this request shows no loading alert first.
        UserLoginImpl.getInstance().WorkingSchedule_GetTodayNeedWokingSchedule(new UiResultCallback<ArrayList<WorkingScheduleDetail>>(attendanceView) {
            @Override
            protected void onSuccess(int code, ArrayList<WorkingScheduleDetail> data, String msg, int count) {
                if (attendanceView != null) {
                    attendanceView.showScheduleDetails(data);
                }
            }
        });
    }
}
