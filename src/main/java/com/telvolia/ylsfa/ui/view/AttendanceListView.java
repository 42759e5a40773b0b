/*
 * View contract for screens that show a list of attendance records.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.Attendance;

import java.util.ArrayList;

public interface AttendanceListView extends BaseView {
    void showAttendances(ArrayList<Attendance> attendances);
}
