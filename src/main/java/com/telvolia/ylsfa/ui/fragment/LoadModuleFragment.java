/*
 * Shows a grid of app modules taken from the "AppModule" argument and opens the tapped one, as the
 * home screen's grid does but without the flag and store extras. Named modules with IsHttp "Y"
 * open a server page in LoadURLActivity; any other value starts the activity in the app's activity
 * package whose name the module gives.
 */
package com.telvolia.ylsfa.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.AppModuleAdapter;
import com.telvolia.ylsfa.model.entity.AppModule;
import com.telvolia.ylsfa.ui.activity.LoadURLActivity;
import com.telvolia.ylsfa.ui.common.BaseFragment;

import java.util.ArrayList;

public class LoadModuleFragment extends BaseFragment {
    private GridView moduleGrid;
    private AppModuleAdapter moduleAdapter;
    private ArrayList<AppModule> modules;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loadmodule;
    }

    @Override
    protected void initViews() {
        moduleGrid = (GridView) findView(R.id.gv_menu);
    }

    @Override
    protected void initData() {
        // Arguments are read without a null check, so the fragment must be created with a Bundle
        // that holds "AppModule".
        modules = (ArrayList<AppModule>) getArguments().getSerializable("AppModule");
        moduleAdapter = new AppModuleAdapter(getActivity(), R.layout.fragment_loadmodule_item, modules);
    }

    @Override
    protected void initListeners() {
        moduleGrid.setAdapter(moduleAdapter);

        moduleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries without a name are ignored.
                if (!TextUtils.isEmpty(modules.get(position).getName())) {
                    if (modules.get(position).getIsHttp().equals("Y")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("BackFlag", modules.get(position).getBackFlag());
                        // Built from the stored "ws" address, a title description, the module ID
                        // as PageID and appKey as AuthKey.
                        bundle.putString("TOURL", appStore.getString("ws") + "?titleinfo={'MiddleTitle':'" + modules.get(position).getName() + "','RightTitle':'首页'}&PageID=" + modules.get(position).getID() + "&AuthKey=" + appKey);
                        startActivityWithExtras(LoadURLActivity.class, bundle);
                    } else {
                        try {
                            Intent intent = new Intent();
                            intent.putExtra("Params", modules.get(position).getParams());
                            intent.putExtra("Params2", modules.get(position).getParams2());
                            intent.putExtra("ModuleName", modules.get(position).getName());
                            intent.setClassName(LoadModuleFragment.this.getActivity(), "com.telvolia.ylsfa.ui.activity." + modules.get(position).getActivityName());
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
}
