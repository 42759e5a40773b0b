/*
 * View contract for showing a list of PBMKPI entries and, separately, a list of PBM_Month445
 * monthly KPI entries.
 */
package com.telvolia.ylsfa.ui.view;

import com.telvolia.ylsfa.model.entity.PBMKPI;
import com.telvolia.ylsfa.model.entity.PBM_Month445;

import java.util.ArrayList;

public interface PBMKPIView extends BaseView{
    void showKpis(ArrayList<PBMKPI> kpis);
    void showMonthlyKpis(ArrayList<PBM_Month445> kpis);
}
