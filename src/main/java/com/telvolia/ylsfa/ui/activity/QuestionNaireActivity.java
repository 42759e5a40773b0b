/*
 * Loads inspection tasks through QuestionNairePresenter and shows them in two grids. Tasks with
 * city 13 go in the first grid and all others in the second, each list sorted by insert time. The
 * title comes from the intent's "ModuleName" extra. Tapping a cell in either grid opens
 * Vst_InspectTemplateActivity with that task's template, ID and name. Each adapter wraps one of
 * the two lists, which showInspectTasks refills in place before notifying.
 */
package com.telvolia.ylsfa.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.InspectTaskAdapter;
import com.telvolia.ylsfa.data.QuestionNairePresenter;
import com.telvolia.ylsfa.model.entity.InspectTask;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.InspectTaskView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 问卷列表页
 */
public class QuestionNaireActivity extends BaseActivity implements InspectTaskView{
    private GridView moduleGrid;
    private GridView secondModuleGrid;
    private QuestionNairePresenter presenter;
    private InspectTaskAdapter moduleAdapter;
    private InspectTaskAdapter secondModuleAdapter;
    /**
     * Shared with moduleAdapter and secondModuleAdapter respectively, so they must be mutated in
     * place, not reassigned.
     */
    private ArrayList<InspectTask> modules = new ArrayList<>();
    private ArrayList<InspectTask> secondModules = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_naire;
    }

    @Override
    protected void initViews() {
        moduleGrid=(GridView) findView(R.id.gv_module);
        secondModuleGrid=(GridView) findView(R.id.gv_module1);
    }

    @Override
    protected void initData() {
        // The back listener is attached here rather than in initListeners.
        findViewById(R.id.navBack).setOnClickListener(this);
        presenter = new QuestionNairePresenter(this);
        moduleAdapter = new InspectTaskAdapter(getHostActivity(), R.layout.fragment_loadmodule_item, modules);
        secondModuleAdapter = new InspectTaskAdapter(getHostActivity(), R.layout.fragment_loadmodule_item, secondModules);
        moduleGrid.setAdapter(moduleAdapter);
        secondModuleGrid.setAdapter(secondModuleAdapter);
        moduleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Extras are read from the same list the adapter shows, so the grid position maps
                // straight to the task.
                bundle.putInt("Template", modules.get(position).getTemplate());
                bundle.putInt("ID", modules.get(position).getID());
                bundle.putString("ModuleName", modules.get(position).getName());
                startActivityWithExtras(Vst_InspectTemplateActivity.class, bundle);
            }
        });

        secondModuleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Same extras as the first grid, taken from secondModules.
                bundle.putInt("Template", secondModules.get(position).getTemplate());
                bundle.putInt("ID", secondModules.get(position).getID());
                bundle.putString("ModuleName", secondModules.get(position).getName());
                startActivityWithExtras(Vst_InspectTemplateActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText(getIntent().getStringExtra("ModuleName"));
        // Loading starts here; the result comes back through showInspectTasks.
        presenter.loadInspectTasks();
    }

    @Override
    public void showInspectTasks(ArrayList<InspectTask> data) {
        // Both lists are cleared first, so each load replaces the grids rather than appending.
        modules.clear();
        secondModules.clear();
        for (InspectTask task:data) {
            // The split tests getCity against 13 only; every other value, whatever it is, lands in
            // the second grid.
            if(task.getCity()==13){
                modules.add(task);
            }else {
                secondModules.add(task);
            }
        }
        // The order follows DateUtil.compareDates on each task's insert time, applied to each list
        // separately.
        Collections.sort(modules, new InsertTimeComparator());
        Collections.sort(secondModules, new InsertTimeComparator());
        moduleAdapter.notifyDataSetChanged();
        secondModuleAdapter.notifyDataSetChanged();
    }
    /**
     * 对录入时间进行排序
     */
   public class InsertTimeComparator implements Comparator {
        @Override
        public int compare(Object arg0, Object arg1) {
            InspectTask firstTask = (InspectTask) arg0;
            InspectTask secondTask = (InspectTask) arg1;
            return compareInsertTime(firstTask, secondTask);
        }
        public int compareInsertTime(InspectTask firstTask, InspectTask secondTask) {
            // The result sign comes straight from DateUtil.compareDates on the two insert-time
            // values.
            return DateUtil.compareDates(firstTask.getInsertTime(), secondTask.getInsertTime());
        }
    }
}
