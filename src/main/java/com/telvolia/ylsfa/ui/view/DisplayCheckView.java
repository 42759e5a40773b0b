/*
 * View contract for screens that show a list of VisitWorkItem_DisplayCheck entries.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.VisitWorkItem_DisplayCheck;

import java.util.ArrayList;

public interface DisplayCheckView extends BaseView {
    void showDisplayChecks(ArrayList<VisitWorkItem_DisplayCheck> displayChecks);
}
