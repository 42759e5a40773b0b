/*
 * Builds the home screen: a rolling pager at the top, a grid of app modules, and an optional
 * button for choosing the working store. The module list and menu ID come in through the arguments
 * that newInstance sets, while ads, clients and KPI lists are read from appStore. The pager shows
 * the stored ads when there are any; otherwise it shows two KPI summary pages, day and month,
 * which fillKpi fills. A module tap opens a web page in LoadURLActivity or an activity named by
 * the module. A KPI page tap opens KPIDetailActivity, and a store tap opens a drop-down that
 * switches the stored ClientInfo.
 */
package com.telvolia.ylsfa.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolia.mcsappframework.dialog.DropDownPopup;
import com.telvolia.mcsappframework.rollpager.ImageUrlAdapter;
import com.telvolia.mcsappframework.rollpager.RollPagerView;
import com.telvolia.mcsappframework.rollpager.hintview.ColorPointHintView;
import com.telvolia.mcsappframework.util.CommonUtils;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.AppModuleAdapter;
import com.telvolia.ylsfa.adapter.ViewPagerAdapter;
import com.telvolia.ylsfa.data.ClientPresenter;
import com.telvolia.ylsfa.data.MenuModuleFilter;
import com.telvolia.ylsfa.data.NoticePresenter;
import com.telvolia.ylsfa.model.entity.AppModule;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.Notice;
import com.telvolia.ylsfa.model.entity.PBMKPI;
import com.telvolia.ylsfa.model.entity.RotateAdv;
import com.telvolia.ylsfa.model.entity.RotateAdvcsItem;
import com.telvolia.ylsfa.ui.activity.KPIDetailActivity;
import com.telvolia.ylsfa.ui.activity.LoadURLActivity;
import com.telvolia.ylsfa.ui.activity.NoticeDetailActivity;
import com.telvolia.ylsfa.ui.common.BaseFragment;
import com.telvolia.ylsfa.ui.view.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 */

public class HomeFragment extends BaseFragment {
    /**
     * Module list from the arguments; the grid adapter is built over it and the grid click handler
     * indexes into it by position.
     */
    private ArrayList<AppModule> modules;
    /**
     * The two KPI pages, day at index 0 and month at index 1, which kpiPagerAdapter shows when
     * there are no ads.
     */
    private ArrayList<View> pages;
    private ViewPagerAdapter kpiPagerAdapter;
    private AppModuleAdapter moduleAdapter;
    private RollPagerView rollPagerView;
    private GridView moduleGrid;
    private LinearLayout monthKpiView, dayKpiView;
    private Button supplierButton;
    private PagerAdapter advAdapter;
    /**
     * Ad set read in initData; the pager click handler also uses it to decide whether a tapped
     * position maps to an ad.
     */
    private RotateAdv rotateAdv;
    /**
     * Menu whose modules onResume reloads; it stays 0 when no arguments are given.
     */
    private int menuId = 0;

    /**
     * Stores the user can switch between; the store button only reacts to taps when this holds
     * more than one.
     */
    private List<ClientInfo> clientInfos;

    /**
     * Packs the module list under "AppModule" and the menu ID under "MenuID", the same keys
     * onCreate reads back.
     */
    public static HomeFragment newInstance(ArrayList<AppModule> modules, int menuId) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putSerializable("AppModule", modules);
        args.putInt("MenuID", menuId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, modules stays null and menuId stays 0.
        if (getArguments() != null) {
            modules = (ArrayList<AppModule>) getArguments().getSerializable("AppModule");
            menuId = getArguments().getInt("MenuID");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        rollPagerView = (RollPagerView) findView(R.id.rpv_adv);
        moduleGrid = (GridView) findView(R.id.gv_module);
        supplierButton = (Button) findView(R.id.bt_supplier);

        // Both pages come from the same layout; inflating against rollPagerView without attaching
        // gives them layout params from that parent and leaves adding them to the pager adapter.
        monthKpiView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_kpi, rollPagerView, false);
        dayKpiView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_kpi, rollPagerView, false);
        pages = new ArrayList<View>();
        // Day is added first, so page 0 is the daily KPI page and page 1 the monthly one.
        pages.add(dayKpiView);
        pages.add(monthKpiView);
    }

    /**
     * Depends on initViews for rollPagerView, pages and supplierButton, and on onCreate for
     * modules.
     */
    @Override
    protected void initData() {
        moduleAdapter = new AppModuleAdapter(getActivity(), R.layout.fragment_loadmodule_item, modules);
        kpiPagerAdapter = new ViewPagerAdapter(rollPagerView, pages);

        rotateAdv = (RotateAdv) appStore.getObject("RotateAdv");

        // The store button keeps its layout visibility unless a current ClientInfo is stored; its
        // label is the fixed prefix plus the store's short name, the same text onClick compares
        // against.
        ClientInfo client = (ClientInfo) appStore.getObject("ClientInfo");
        if (client != null) {
            supplierButton.setVisibility(View.VISIBLE);
            supplierButton.setText("上班门店:" + client.getShortName());
        }
    }

    @Override
    protected void initListeners() {

        ((TextView) monthKpiView.findViewById(R.id.userCode)).setText("当月绩效");
        ((TextView) dayKpiView.findViewById(R.id.userCode)).setText("当日绩效");
        // With a single store there is nothing to switch to, so the button only gets a listener
        // when two or more are stored.
        clientInfos = (ArrayList<ClientInfo>) appStore.getObject("ClientInfos");
        if (clientInfos != null && clientInfos.size() > 1) {
            supplierButton.setOnClickListener(this);
        }

        moduleGrid.setAdapter(moduleAdapter);

        // Ads take the pager when at least one item exists; otherwise the KPI pages fill it, and
        // either way it advances every 3000 ms with a 500 ms transition. Example: three ad items
        // give a three-element URL array in item order.
        if (rotateAdv != null && rotateAdv.getItems().size() > 0) {
            String[] ads = new String[rotateAdv.getItems().size()];
            for (int i = 0; i < rotateAdv.getItems().size(); i++) {
                ads[i] = rotateAdv.getItems().get(i).getImageURL();
            }
            advAdapter = new ImageUrlAdapter(getActivity(), ads, rollPagerView);
            rollPagerView.setPlayDelay(3000);
            rollPagerView.setAnimationDurtion(500);
            rollPagerView.setAdapter(advAdapter);
            rollPagerView.setHintView(new ColorPointHintView(getActivity(), Color.BLUE, Color.GRAY));
        } else {
            rollPagerView.setPlayDelay(3000);
            rollPagerView.setAnimationDurtion(500);
            rollPagerView.setAdapter(kpiPagerAdapter);
            rollPagerView.setHintView(new ColorPointHintView(getActivity(), Color.BLUE, Color.GRAY));
        }

        rollPagerView.setOnItemClickListener(new RollPagerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // The bounds check also covers the KPI case: with no ads, rotateAdv is null or
                // empty, so this handler ignores taps on KPI pages, which carry their own
                // listeners set below.
                if (rotateAdv != null && position < rotateAdv.getItems().size()) {
                    RotateAdvcsItem item = rotateAdv.getItems().get(position);
                    // A notice ID of 0 marks a plain link; any other ID loads that notice and
                    // opens its detail screen once the callback returns it.
                    if (item.getNoticeID() == 0) {
                        if (!"".equals(item.getURL())) {
                            String authKey = (String) appStore.getCachedObject("AK");
                            String url = "";
                            // The auth key is appended with & when a ? occurs after the first
                            // character, and with ? otherwise; for example "page?id=5" becomes
                            // "page?id=5&AuthKey=" plus the key.
                            if (item.getURL().indexOf("?") > 0) {
                                url = item.getURL() + "&AuthKey=" + authKey;
                            } else {
                                url = item.getURL() + "?AuthKey=" + authKey;
                            }
                            Intent intent = new Intent(getContext(), LoadURLActivity.class);
                            intent.putExtra("TOURL", url);
                            startActivity(intent);
                        }
                    } else {
                        new NoticePresenter().loadNotice(item.getNoticeID(), new Callback<Notice>() {
                            @Override
                            public void onResult(Notice notice) {
                                Intent intent = new Intent(getActivity(), NoticeDetailActivity.class);
                                intent.putExtra("Notice", notice);
                                startActivity(intent);
                            }
                        });
                    }
                }
            }
        });

        bindModuleClicks();

        // onClick switches on these tags to pick the detail mode for each page.
        dayKpiView.setTag("0");
        monthKpiView.setTag("1");
        monthKpiView.setOnClickListener(this);
        dayKpiView.setOnClickListener(this);
        if (clientInfos != null && clientInfos.size() > 1) {
            supplierButton.setOnClickListener(this);
        }

        // Both lists come from appStore and may be null, in which case fillKpi leaves that page's
        // detail area empty.
        ArrayList<PBMKPI> kpis = (ArrayList<PBMKPI>) appStore.getObject("MyTodayKPI");
        ArrayList<PBMKPI> monthkpis = (ArrayList<PBMKPI>) appStore.getObject("MyMonthKPI");
        fillKpi(kpis, (LinearLayout) dayKpiView.findViewById(R.id.ll_detail));
        fillKpi(monthkpis, (LinearLayout) monthKpiView.findViewById(R.id.ll_detail));

    }

    /**
     * Rebuilds one KPI page's detail area. Only entries whose route is 0 are shown, each as an
     * inflated row, with a 1-pixel divider before every row after the first. The area's weight is
     * then set to the row count, so a page with more rows takes more space. Example: routes 0, 1,
     * 0, 0 give three rows, two dividers and weight 3; if no entry has route 0, the weight is left
     * as it was.
     */
    private void fillKpi(ArrayList<PBMKPI> kpis, LinearLayout ll_detail) {
        // Clearing first means a repeat call replaces the rows instead of appending to them.
        ll_detail.removeAllViews();
        if (kpis != null) {
            int itemHasValue = 0;
            for (int i = 0; i < kpis.size(); i++) {
                if (kpis.get(i).getRoute() == 0) {
                    itemHasValue++;
                    if (itemHasValue > 1) {
                        View view = new View(getActivity());
                        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        view.setBackgroundResource(R.color.kpi_item);
                        ll_detail.addView(view);
                    }
                    LinearLayout kpiItem = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fragment_home_kpi_item, ll_detail, false);
                    ((TextView) kpiItem.findViewById(R.id.tv_KPIName)).setText(kpis.get(i).getKPIName());
                    ((TextView) kpiItem.findViewById(R.id.tv_TargetValue)).setText(CommonUtils.formatDecimal(kpis.get(i).getTargetValue()));
                    ((TextView) kpiItem.findViewById(R.id.tv_ActualValue)).setText(CommonUtils.formatDecimal(kpis.get(i).getActualValue()));
                    ((TextView) kpiItem.findViewById(R.id.tv_CompleteRate)).setText(kpis.get(i).getCompleteRate());
                    ll_detail.addView(kpiItem);
                }

            }
            if (itemHasValue > 0) {
                // The cast assumes ll_detail sits inside a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_detail.getLayoutParams();
                params.weight = itemHasValue;
                ll_detail.setLayoutParams(params);
            }
        }

    }

    /**
     * Opens the tapped module: unnamed entries are ignored, IsHttp "Y" loads a server page in
     * LoadURLActivity, and any other value starts the activity whose simple name the module gives.
     */
    private void bindModuleClicks() {
        moduleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!TextUtils.isEmpty(modules.get(position).getName())) {

                    if (modules.get(position).getIsHttp().equals("Y")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("flag", 100);
                        bundle.putString("BackFlag", modules.get(position).getBackFlag());
                        // The page URL is the stored "ws" address followed by a title description,
                        // the module ID as PageID and appKey as AuthKey.
                        bundle.putString("TOURL", appStore.getString("ws") + "?titleinfo={'MiddleTitle':'" + modules.get(position).getName()
                                + "','RightTitle':'首页'}&PageID=" + modules.get(position).getID() + "&AuthKey=" + appKey);
                        startActivityWithExtras(LoadURLActivity.class, bundle);
                    } else {
                        try {
                            Intent intent = new Intent();
                            intent.putExtra("Params", modules.get(position).getParams());
                            intent.putExtra("Params2", modules.get(position).getParams2());
                            intent.putExtra("ModuleName", modules.get(position).getName());
                            // Unlike the grid in LoadModuleFragment, this passes the current store
                            // under "RT", read from PreferenceCache.
                            intent.putExtra("RT", (ClientInfo) PreferenceCache.getInstance().getObject("ClientInfo"));
                            intent.setClassName(HomeFragment.this.getActivity(), "com.telvolia.ylsfa.ui.activity." + modules.get(position).getActivityName());
                            startActivity(intent);
                        } catch (Exception e) {
                            showToast("当前版本暂不支持此模块！");
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Removing the "refreshHome" flag after reloading means the module grid is rebuilt once
        // for each time the flag is set.
        if (appStore.getBoolean("refreshHome", false)) {
            moduleAdapter.replaceData(new MenuModuleFilter().getMenuModules(menuId));
            appStore.remove("refreshHome");
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.bt_supplier) {
            // The popup lists clientInfos by their ShortName field and is anchored under the
            // tapped button.
            new DropDownPopup<>(getActivity(), "ShortName", (ArrayList<ClientInfo>) clientInfos, new DropDownPopup.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Picking the store already shown does nothing; any other choice becomes the
                    // stored ClientInfo, relabels the button, and has ClientPresenter reinitialise
                    // and load that store's supplier products by ID.
                    if (!supplierButton.getText().toString().equals("上班门店:" + clientInfos.get(index).getShortName())) {
                        appStore.putObject("ClientInfo", clientInfos.get(index));
                        supplierButton.setText("上班门店:" + clientInfos.get(index).getShortName());
                        ClientPresenter presenter = new ClientPresenter(HomeFragment.this);
                        presenter.initData();
                        presenter.loadSupplierProducts(clientInfos.get(index).getID());
                    }
                }
            }).showAsDropDown(view);
        } else {
            Bundle bundle = new Bundle();
            // The day page tag "0" maps to mCode 1 and the month page tag "1" to mCode 2; any
            // other tag opens the detail screen with no mCode.
            switch (view.getTag().toString()) {
                case "0":
                    bundle.putInt("mCode", 1);
                    break;
                case "1":
                    bundle.putInt("mCode", 2);
                    break;
            }
            startActivityWithExtras(KPIDetailActivity.class, bundle);
        }

    }

}
