/*
 * Fetches KPI data from the PBM service for a PBMKPIView. Today's KPIs and a chosen month's KPIs
 * both end in showKpis, and the month list ends in showMonthlyKpis. The two KPI loaders raise a
 * loading alert before their request. The view is the only state.
 */
package com.telvolia.ylsfa.data;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.model.entity.PBMKPI;
import com.telvolia.ylsfa.model.entity.PBM_Month445;
import com.telvolia.ylsfa.model.impl.PBMServiceImpl;
import com.telvolia.ylsfa.net.UiResultCallback;
import com.telvolia.ylsfa.ui.view.PBMKPIView;

import java.util.ArrayList;

public class KpiPresenter {
    private PBMKPIView view;

    public KpiPresenter(PBMKPIView view) {
        this.view = view;
    }

    //获取并显示今日KPI
    public void loadTodayKpi() {
        view.showAlertRes(R.string.loading_data);
        PBMServiceImpl.getInstance().GetMyTodayKPI(new UiResultCallback<ArrayList<PBMKPI>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<PBMKPI> result, String message, int status) {
                if (view != null) {
                    view.showKpis(result);
                }
            }
        });
    }

    //获取并显示指定月份的KPI
    public void loadMonthKpi(int month) {
        view.showAlertRes(R.string.loading_data);
        // month is forwarded unchanged. SplashPresenter calls the same service with 0 to prefetch
        // and cache the result.
        PBMServiceImpl.getInstance().GetMyMonthKPI(month, new UiResultCallback<ArrayList<PBMKPI>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<PBMKPI> result, String message, int status) {
                if (view != null) {
                    view.showKpis(result);
                }
            }
        });
    }

    //获取445月份列表
    public void loadMonth445() {
        // Unlike the two KPI loaders, this one shows no loading alert. A caller that wants one
        // must raise it itself.
        PBMServiceImpl.getInstance().GetMonth445List(new UiResultCallback<ArrayList<PBM_Month445>>(view) {
            @Override
            protected void onSuccess(int code, ArrayList<PBM_Month445> result, String message, int status) {
                if (view != null) {
                    view.showMonthlyKpis(result);
                }
            }
        });
    }
}
