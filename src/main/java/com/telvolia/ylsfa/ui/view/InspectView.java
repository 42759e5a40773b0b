/*
 * View contract for an inspection screen: an int status code, one inspect template and a list of
 * inspect results.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.InspectResult;
import com.telvolia.ylsfa.model.entity.InspectTemplate;

import java.util.ArrayList;

public interface InspectView extends BaseView {
    void showInspectStatus(int status);
    void showTemplate(InspectTemplate template);
    void showResults(ArrayList<InspectResult> results);
}
