/*
 * View contract for screens that show a list of inspect tasks.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.InspectTask;

import java.util.ArrayList;

public interface InspectTaskView extends BaseView {
    void showInspectTasks(ArrayList<InspectTask> inspectTasks);
}
