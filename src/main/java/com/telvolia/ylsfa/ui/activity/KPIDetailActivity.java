/*
 * Shows KPI rows grouped into one block per route, either for today or for a chosen month, with
 * the mode first taken from the "mCode" intent extra. KpiPresenter does the loading and answers
 * through the PBMKPIView callbacks: showKpis hands over KPI rows, which beginLoad rebuilds into
 * the container, and showMonthlyKpis hands over the month list, which is cached here. The title
 * dropdown switches modes, and the month button opens a picker over the cached months or loads
 * them first. The month row's visibility doubles as state: showMonthlyKpis reads it to choose
 * between opening the picker and loading the first month directly.
 */
package com.telvolia.ylsfa.ui.activity;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolia.mcsappframework.dialog.ChoiceDialog;
import com.telvolia.mcsappframework.dialog.DropDownPopup;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.data.KpiPresenter;
import com.telvolia.ylsfa.model.entity.PBMKPI;
import com.telvolia.ylsfa.model.entity.PBM_Month445;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.PBMKPIView;

import java.util.ArrayList;

public class KPIDetailActivity extends BaseActivity implements PBMKPIView{
    private TextView titleView;
    private Button monthButton;
    private LinearLayout detailContainer;
    private ArrayList<PBMKPI> kpiList;
    /**
     * Set only by the month picker; the other loads use the first cached month's ID directly.
     */
    private int selectedMonthId;
    /**
     * Null or empty until the presenter delivers months, and either case makes every caller
     * request them again instead of using the cache.
     */
    private ArrayList<PBM_Month445> monthList;
    /**
     * Order matters: dropdown position 0 is handled as today's view and position 1 as the monthly
     * view in onClick.
     */
    private ArrayList<String> titleItems = new ArrayList<>();
    private KpiPresenter presenter;
    /**
     * 1 means today and 2 means monthly; any other value skips both branches in initListeners, so
     * nothing is loaded until the title dropdown is used.
     */
    private int viewMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kpidetail;
    }

    @Override
    protected void initViews() {
        detailContainer = (LinearLayout)findViewById(R.id.lv_kpiDetail);
        monthButton = (Button)findViewById(R.id.sn_month);
        titleView = (TextView)findViewById(R.id.txtTitle);
        monthButton.setOnClickListener(this);
        findViewById(R.id.navBack).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        presenter = new KpiPresenter(this);
        // Defaults to today's view when the extra is absent.
        viewMode = getIntent().getIntExtra("mCode",1);
        titleItems.add("今日绩效");
        titleItems.add("绩效查询(月)");
    }

    @Override
    protected void initListeners() {
        // Uses presenter and viewMode, so initData must have run first.
        switch (viewMode)
        {
            case 1:
                titleView.setText("今日绩效");
                // GONE removes the month row entirely because today's figures need no month.
                findViewById(R.id.ll_date).setVisibility(View.GONE);
                presenter.loadTodayKpi();
                break;
            case 2:
                titleView.setText("绩效查询(月)");
                // INVISIBLE keeps the row's space but hides it until months arrive;
                // showMonthlyKpis sees it is not VISIBLE and loads the first month instead of
                // opening the picker.
                findViewById(R.id.ll_date).setVisibility(View.INVISIBLE);
                presenter.loadMonth445();
                break;
        }

        Drawable drawableSort = getResources().getDrawable(R.mipmap.trianglew_ico);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its own minimum size first.
        drawableSort.setBounds(0, 0, drawableSort.getMinimumWidth(), drawableSort.getMinimumHeight());
        titleView.setCompoundDrawablePadding(10);
        titleView.setCompoundDrawables(null, null, drawableSort, null);
        titleView.setOnClickListener(this);
    }

    // Builds one block per route; the detail area's weight is the number of KPI rows in it
    private void beginLoad()
    {
        // Clears the previous result first, so an empty or null list leaves the area blank.
        detailContainer.removeAllViews();
        if(null == kpiList||kpiList.size()==0)
        {
            return ;
        }
        // Inflated without attaching so a block is added to the container only once its route
        // group is complete.
        LinearLayout root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fragment_home_kpi, detailContainer,false);
        LinearLayout detailLayout = (LinearLayout) root.findViewById(R.id.ll_detail);
        ((TextView)root.findViewById(R.id.userCode)).setText(kpiList.get(0).getRouteCode()+" "+kpiList.get(0).getRelateStaffName());
        detailLayout.removeAllViews();
        // Counts the rows in the current route block and becomes that block's layout weight.
        int weites = 0;
        for(int i = 0; i < kpiList.size() ; i ++) {
            // A one-pixel divider line is added above every KPI row.
            View view = new View(this);
            ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            view.setLayoutParams(viewParams);
            view.setBackgroundResource(R.color.kpi_item);
            detailLayout.addView(view);
            LinearLayout detailItemLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fragment_home_kpi_item, root, false);
            ((TextView)detailItemLayout.findViewById(R.id.tv_KPIName)).setText(kpiList.get(i).getKPIName());
            ((TextView)detailItemLayout.findViewById(R.id.tv_TargetValue)).setText(kpiList.get(i).getTargetValue() + "");
            ((TextView)detailItemLayout.findViewById(R.id.tv_ActualValue)).setText(kpiList.get(i).getActualValue() + "");
            ((TextView)detailItemLayout.findViewById(R.id.tv_CompleteRate)).setText(kpiList.get(i).getCompleteRate() + "");
            detailLayout.addView(detailItemLayout);
            weites++;
            // A block closes at the end of the list or when the next row's route differs, so rows
            // must arrive ordered by route; routes A, A, B give block A with weight 2 and block B
            // with weight 1.
            if(i == kpiList.size() - 1 || kpiList.get(i).getRoute() != kpiList.get(i + 1).getRoute()){
                LinearLayout.LayoutParams paras = (LinearLayout.LayoutParams)detailLayout.getLayoutParams();
                paras.weight = weites;
                detailLayout.setLayoutParams(paras);
                detailContainer.addView(root);
                // A fresh block is inflated for the next group; after the last row it is never
                // added, which is why its header is set only when another row follows.
                root = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.fragment_home_kpi, detailContainer,false);
                detailLayout = (LinearLayout) root.findViewById(R.id.ll_detail);
                detailLayout.removeAllViews();
                if(i != kpiList.size() - 1)
                    ((TextView)root.findViewById(R.id.userCode)).setText(kpiList.get(i+1).getRouteCode()+" "+kpiList.get(i+1).getRelateStaffName());
                weites = 0;
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.sn_month:
                // With no cached months, this loads them; because the row is visible when the
                // button is clickable, showMonthlyKpis then opens the picker.
                if(null == monthList || monthList.size() == 0)
                    presenter.loadMonth445();
                else
                    showMonthPicker();
                break;
            case R.id.txtTitle:
                new DropDownPopup<>(this, "Name", titleItems, new DropDownPopup.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position) {
                        titleView.setText(titleItems.get(position));
                        switch (position)
                        {
                            case 0:
                                findViewById(R.id.ll_date).setVisibility(View.GONE);
                                presenter.loadTodayKpi();
                                break;
                            case 1:
                                // The row stays hidden until months exist; when they are cached,
                                // the first month is shown and its KPIs load, otherwise loading
                                // the months leads showMonthlyKpis to load the first month's KPIs.
                                findViewById(R.id.ll_date).setVisibility(null == monthList || monthList.size() == 0 ? View.INVISIBLE : View.VISIBLE);
                                if(null == monthList || monthList.size() == 0)
                                    presenter.loadMonth445();
                                else
                                {
                                    monthButton.setText(monthList.get(0).getName());
                                    presenter.loadMonthKpi(monthList.get(0).getID());
                                }

                                break;
                        }
                    }
                }).showAsDropDown(v);
                break;
        }
    }
    private void showMonthPicker()
    {
        new ChoiceDialog<>(this, "请选择月份", "Name", monthList, new ChoiceDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Object item, int position) {
                // Uses the position to index the cached list, which is also the list the dialog
                // displays.
                selectedMonthId = monthList.get(position).getID();
                monthButton.setText(monthList.get(position).getName());
                presenter.loadMonthKpi(selectedMonthId);
            }
        }).show();
    }
    @Override
    public void showKpis(ArrayList<PBMKPI> kpis) {
        kpiList = kpis;
        beginLoad();
    }

    @Override
    public void showMonthlyKpis(ArrayList<PBM_Month445> months) {
        // Replaces the cache even with an empty list, which makes the next month button tap
        // request the months again.
        monthList=months;
        if(null != monthList && monthList.size() > 0)
        {
            monthButton.setText(monthList.get(0).getName());
            // Checked before the row is made visible below: a visible row means the user asked for
            // the picker, and a hidden row means a mode switch that auto-loads the first month.
            if(findViewById(R.id.ll_date).getVisibility()== View.VISIBLE)
                showMonthPicker();
            else
                presenter.loadMonthKpi(monthList.get(0).getID());
        }
        // The row is shown even when no months came back, so the user can tap the button to retry.
        findViewById(R.id.ll_date).setVisibility(View.VISIBLE);
    }

}
