/*
 * View contract for screens that show a list of working schedules.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.WorkingSchedule;

import java.util.ArrayList;

public interface WorkingScheduleView extends BaseView {
    void showSchedules(ArrayList<WorkingSchedule> schedules);
}
