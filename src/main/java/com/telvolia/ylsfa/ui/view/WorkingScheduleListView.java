/*
 * View contract for a working schedule list with begin and end load signals.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.WorkingSchedule;

import java.util.ArrayList;

public interface WorkingScheduleListView  extends BaseView{
    void showSchedulesList(ArrayList<WorkingSchedule> schedules);
    void beginLoad();
    void endLoad();
}
