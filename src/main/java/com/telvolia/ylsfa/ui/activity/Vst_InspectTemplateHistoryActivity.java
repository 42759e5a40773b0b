/*
 * Lists inspection results for a staff key or a task between two dates and opens a tapped one in a
 * detail screen. initListeners sets a default range of the last seven days and runs the first
 * query; the search button repeats it with the dates the pickers have written. showResults
 * receives each query's list and drops old snapshots. On a tap, convertToWorkItem merges fill mode
 * 9 details and, for second-dimension results, splits the details into fixed-size groups, and the
 * dimension mode and params choose the detail screen.
 */
package com.telvolia.ylsfa.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.InspectResultAdapter;
import com.telvolia.ylsfa.data.InspectPresenter;
import com.telvolia.ylsfa.model.entity.InspectResult;
import com.telvolia.ylsfa.model.entity.InspectResult_Detail;
import com.telvolia.ylsfa.model.entity.InspectTemplate;
import com.telvolia.ylsfa.model.entity.VisitWorkItem;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.InspectView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.Iterator;

public class Vst_InspectTemplateHistoryActivity extends BaseActivity implements InspectView {
    private ListView listView;
    private TextView titleText;
    private String params;
    private InspectPresenter historyLoader;
    private ArrayList<InspectResult> results = new ArrayList<>();
    private InspectResultAdapter historyAdapter;
    /**
     * Details per second-dimension group; convertToWorkItem splits a result into chunks of this
     * size, and 0 turns splitting off.
     */
    private int dimItemSize;
    private TextView beginDateText;
    private TextView endDateText;
    private Calendar calendar;
    private int recordId;
    /**
     * Pre-merge copy of each result's details, keyed by instance identity so a result tapped twice
     * reuses its first copy.
     */
    private IdentityHashMap<InspectResult, ArrayList<InspectResult_Detail>> originalItems = new IdentityHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_list;
    }

    @Override
    protected void initViews() {
        listView = (ListView) findViewById(R.id.lv_list);
        titleText = (TextView) findViewById(R.id.txtTitle);
        beginDateText = (TextView) findViewById(R.id.tv_BeginDate);
        endDateText = (TextView) findViewById(R.id.tv_EndDate);
    }

    @Override
    protected void initData() {
        params = getIntent().getStringExtra("Params2");
        dimItemSize = getIntent().getIntExtra("DimItemSize", 0);
        recordId = getIntent().getIntExtra("ID", 0);
        calendar = Calendar.getInstance();
        historyLoader = new InspectPresenter(this);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.navBack).setOnClickListener(this);
        findViewById(R.id.bt_Search).setOnClickListener(this);
        beginDateText.setOnClickListener(this);
        endDateText.setOnClickListener(this);
        // calendar is still today's instance from initData, so this sets the begin date seven days
        // back.
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        beginDateText.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
        endDateText.setText(DateUtil.formatNow(DateUtil.datePattern));
        titleText.setText("历史记录");
        historyAdapter = new InspectResultAdapter(this, R.layout.activity_vst_visithistory_item, results, params);
        listView.setAdapter(historyAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("VisitWorkItem", convertToWorkItem(results.get(position)));
                bundle.putString("Params2", params);
                // Mode 2 opens one of two grouped screens, chosen by params matching the
                // SalesVolumn_YNSFA key; other modes open the single-list screen.
                if (results.get(position).getDim2KeyMode() == 2) {
                    if ("SalesVolumn_YNSFA".equals(params))
                        startActivityWithExtras(Vst_InspectTemplate2_XL_DPActivity.class, bundle);
                    else
                        startActivityWithExtras(Vst_InspectTemplate2DPActivity.class, bundle);
                } else {
                    startActivityWithExtras(Vst_InspectTemplateDPActivity.class, bundle);
                }
            }
        });
        if (!TextUtils.isEmpty(params)) {
            historyLoader.loadInspectResultsByStaff(params, beginDateText.getText().toString(), endDateText.getText().toString());
        } else {
            historyLoader.loadInspectResultsByTask(beginDateText.getText().toString(), endDateText.getText().toString(), recordId);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_Search:
                if (!TextUtils.isEmpty(params)) {
                    historyLoader.loadInspectResultsByStaff(params, beginDateText.getText().toString(), endDateText.getText().toString());
                } else {
                    historyLoader.loadInspectResultsByTask(beginDateText.getText().toString(), endDateText.getText().toString(), recordId);
                }
                break;
            case R.id.tv_BeginDate:
                // Each picker opens on today, not the shown date, and the choice only rewrites the
                // text that the search button reads.
                calendar = Calendar.getInstance();
                new DatePickerDialog(this, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        beginDateText.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_EndDate:
                calendar = Calendar.getInstance();
                new DatePickerDialog(this, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        endDateText.setText(DateUtil.formatCalendar(calendar, DateUtil.datePattern));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    @Override
    public void showTemplate(InspectTemplate result) {

    }

    @Override
    public void showInspectStatus(int taskStatus) {

    }

    @Override
    public void showResults(ArrayList<InspectResult> results) {
        // The list is replaced even after the message. The parameter shadows the results field the
        // adapter was built on and item clicks index into.
        if (results == null || results.size() == 0) {
            showError("未查询到历史记录！");
        }
        originalItems.clear();
        historyAdapter.replaceData(results);
    }

    /**
     * The merge below edits result.getItems() in place, so the first call copies it first.
     * ArrayList.clone is shallow: removed details survive in the copy, but the merged detail is
     * the same object in both.
     */
    public VisitWorkItem convertToWorkItem(InspectResult result) {
        ArrayList<InspectResult_Detail> oldItems = originalItems.get(result);
        if (oldItems == null) {
            oldItems = (ArrayList<InspectResult_Detail>) result.getItems().clone();
            originalItems.put(result, oldItems);
        }
        VisitWorkItem workItem = new VisitWorkItem();
        ArrayList<InspectResult> mInspectResults = new ArrayList<>();
        String temp = "";
        for (InspectResult_Detail item : result.getItems()
                ) {
            // Names A, B and C give "A|B|C" once the trailing separator is cut. A second tap finds
            // only the merged detail, already named "A|B|C", so the outcome is unchanged.
            temp = item.getFillMode() == 9 ? temp + item.getFillName() + "|" : temp;
        }
        if (!temp.equals("")) {
            temp = temp.substring(0, temp.length() - 1);
        }
        // Merge all fill mode 9 answers into the first such detail and drop the rest
        boolean first = true;
        // Removing through the iterator avoids a ConcurrentModificationException while looping.
        for (Iterator<InspectResult_Detail> it = result.getItems().iterator(); it.hasNext(); ) {
            InspectResult_Detail item = it.next();
            if (item.getFillMode() == 9) {
                if (first) {
                    item.setFillValue(temp);
                    item.setFillName(temp);
                    first = false;
                } else {
                    it.remove();
                }
            }
        }
        // With no dimension mode or group size, the merged result goes through as one result.
        if (result.getDim2KeyMode() == 0 || dimItemSize == 0) {
            mInspectResults.add(result);
        }
        // Otherwise the pre-merge copy is cut into groups of dimItemSize, each a new result with
        // the mode and template name; 10 details with size 4 give details 0-3 and 4-7, dropping
        // the short tail.
        if (result.getDim2KeyMode() > 0 && dimItemSize > 0) {
            for (int i = 0; i < oldItems.size() / dimItemSize; i++) {
                InspectResult newResult = new InspectResult();
                newResult.setDim2KeyMode(result.getDim2KeyMode());
                newResult.setInspectTemplateName(result.getInspectTemplateName());
                for (int j = 0; j < dimItemSize; j++) {
                    newResult.getItems().add(oldItems.get(i * dimItemSize + j));
                }
                mInspectResults.add(newResult);
            }
        }
        workItem.setInspectResults(mInspectResults);
        return workItem;
    }
}
