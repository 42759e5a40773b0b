/*
 * View contract for an attendance screen that shows an int status code, a single attendance record
 * and working schedule details.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.Attendance;
import com.telvolia.ylsfa.model.entity.WorkingScheduleDetail;

import java.util.ArrayList;

public interface AttendanceView extends BaseView{
     void showAttendanceStatus(int status);
     void showAttendance(Attendance attendance);
     void showScheduleDetails(ArrayList<WorkingScheduleDetail> details);
}
