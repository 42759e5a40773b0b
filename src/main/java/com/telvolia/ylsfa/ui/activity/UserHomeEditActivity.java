/*
 * Builds a checklist of app modules grouped by their menu for the screen titled as home-page
 * feature addition. initData reads the cached menus ("mu") and modules ("ml") and turns each menu
 * except the home one into a group of its modules. The confirm button passes the whole group list,
 * with its check states, to ProductSelectionPresenter.submitSelection.
 */
package com.telvolia.ylsfa.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.ExpandablePdtAdapter;
import com.telvolia.ylsfa.data.ProductSelectionPresenter;
import com.telvolia.ylsfa.model.entity.AppMenu;
import com.telvolia.ylsfa.model.entity.AppModule;
import com.telvolia.ylsfa.model.entity.ExpandeablePDT;
import com.telvolia.ylsfa.model.entity.ExpandeablePDTDetail;
import com.telvolia.ylsfa.ui.common.BaseActivity;

import java.util.ArrayList;

public class UserHomeEditActivity extends BaseActivity {
    private ExpandableListView menuList;
    private ArrayList<ExpandeablePDT> categories;
    private ArrayList<AppMenu> menus;
    private ArrayList<AppModule> modules;
    private ExpandablePdtAdapter adapter;
    private ProductSelectionPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_home_edit;
    }

    @Override
    protected void initViews() {
        menuList = (ExpandableListView) findView(R.id.el_module);
    }

    @Override
    protected void initData() {
        menus = (ArrayList) appStore.getObject("mu");
        modules = (ArrayList) appStore.getObject("ml");
        presenter = new ProductSelectionPresenter(this);
        categories = new ArrayList<ExpandeablePDT>();
        for (AppMenu menu : menus) {
            // The home menu itself is not offered as a group.
            if (menu.getName().equals("首页")) continue;
            ExpandeablePDT category = new ExpandeablePDT();
            category.setCategoryName(menu.getName());
            // Modules are matched to the menu by ID, so each menu scans all modules; a menu
            // without modules gives an empty group.
            category.setPDTDetail(buildModuleDetails(menu.getID()));
            categories.add(category);
        }

        adapter = new ExpandablePdtAdapter(this, R.layout.layout_pdt_groupitem, R.layout.activity_user_home_edit_item, categories);
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText("首页功能添加");
        Button funBtn = (Button) findView(R.id.funBtn);
        funBtn.setText("确定");
        menuList.setAdapter(adapter);
        // Only the first group starts expanded.
        menuList.expandGroup(0);
        funBtn.setOnClickListener(this);
        findViewById(R.id.navBack).setOnClickListener(this);
    }

    private ArrayList<ExpandeablePDTDetail> buildModuleDetails(int menuId) {
        ArrayList<ExpandeablePDTDetail> details = new ArrayList<>();
        for (AppModule m : modules) {
            if (m.getMenu() == menuId) {
                ExpandeablePDTDetail detail = new ExpandeablePDTDetail();
                detail.setPDTName(m.getName());
                detail.setPDTID(m.getID());
                // A non-empty remark marks the module as already chosen, so it starts checked; the
                // same flag is passed to setEmptyBack.
                detail.setisCheck(!m.getRemark().equals(""));
                detail.setEmptyBack(!m.getRemark().equals(""));
                details.add(detail);
            }
        }
        return details;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.funBtn:
                // Submits every group, not just the changed items.
                presenter.submitSelection(categories);
                break;
        }
    }
}
