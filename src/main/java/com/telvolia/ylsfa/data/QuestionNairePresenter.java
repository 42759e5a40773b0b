/*
 * Loads the inspection tasks of the current staff through PBMServiceImpl and, after showing a
 * loading alert, passes the list unchanged to the view.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.InspectTask;
import com.telvolia.ylsfa.model.impl.PBMServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.InspectTaskView;

import java.util.ArrayList;

public class QuestionNairePresenter {
    private InspectTaskView view;

    public QuestionNairePresenter(InspectTaskView view) {
        this.view = view;
    }

    public void loadInspectTasks() {
        view.showAlertRes(R.string.loading);
        PBMServiceImpl.getInstance().GetInspectTaskListsByStaff(new UiResultCallback<ArrayList<InspectTask>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<InspectTask> data, String msg, int count) {
                // Unlike the other presenters, this callback uses the view without a null check.
                view.showInspectTasks(data);
            }
        });
    }
}
