/*
 * Shows one inspection work item read-only: the answered questions of the selected result, a
 * pinned header naming the current question and its group, and a side list for switching results
 * when they are split by a second dimension. initData rejects a missing or empty item before
 * initListeners builds the adapter and scroll listener and calls loadWorkItem. The scroll listener
 * keeps currentPosition on the first visible row and calls beginLoad when it changes, while
 * selectedIndex picks which result refreshGroupItems shows; a side-list tap resets both.
 */
package com.telvolia.ylsfa.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.DicDataAdapter;
import com.telvolia.ylsfa.adapter.InspectResultAdapter2;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.InspectResult;
import com.telvolia.ylsfa.model.entity.InspectResult_Detail;
import com.telvolia.ylsfa.model.entity.VisitWorkItem;
import com.telvolia.ylsfa.ui.common.BaseActivity;

import java.util.ArrayList;

public class Vst_InspectTemplateDPActivity extends BaseActivity {
    private VisitWorkItem workItem;
    private RecyclerView recyclerList;
    private InspectResultAdapter2 detailAdapter;
    /**
     * Height of the pinned header, sampled on each scroll state change; it is 0 until the first
     * one, so no push-up offset applies before then.
     */
    private int headerHeight;
    private ListView overviewList;
    private int selectedIndex;
    private TextView nameText;
    private View groupDivider;
    private LinearLayout questionLayout;
    private TextView groupText;
    private TextView questionText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vst_inspecttemplate;
    }

    @Override
    protected void initViews() {
        overviewList = (ListView) findViewById(R.id.lv_overview);
        recyclerList = (RecyclerView) findViewById(R.id.rv_list);
        nameText = (TextView) findViewById(R.id.tv_name);
        groupText = (TextView) findViewById(R.id.tv_group);
        questionText = (TextView) findViewById(R.id.tv_question);
        questionLayout = (LinearLayout) findViewById(R.id.ll_question);
        groupDivider = findViewById(R.id.v_group);
    }

    @Override
    protected void initData() {
        workItem = (VisitWorkItem) getIntent().getSerializableExtra("VisitWorkItem");
        // On failure listenersEnabled is left false; initListeners reads the first result without
        // checking, so it relies on this guard having passed.
        if (workItem == null || workItem.getInspectResults() == null || workItem.getInspectResults().size() == 0) {
            showError("没有纪录！");
            finishScreen();
            listenersEnabled = false;
            return;
        }
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText(workItem.getInspectResults().get(0).getInspectTemplateName());
        findViewById(R.id.navBack).setOnClickListener(this);
        detailAdapter = new InspectResultAdapter2(this, new ArrayList<InspectResult_Detail>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerList.setLayoutManager(linearLayoutManager);
        recyclerList.setAdapter(detailAdapter);
        recyclerList.setHasFixedSize(true);
        recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                headerHeight = questionLayout.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Push the sticky question header up as the next item reaches it
                View mView = linearLayoutManager.findViewByPosition(currentPosition + 1);
                // With headerHeight 120 and the next row's top at 80, the header moves to y = -40
                // so the row seems to push it out; a top above 120 puts it back at 0.
                if (mView != null) {
                    if (mView.getTop() <= headerHeight) {
                        questionLayout.setY(-(headerHeight - mView.getTop()));
                    } else {
                        questionLayout.setY(0);
                    }
                }
                // The offset is reset before beginLoad rewrites the text, so the header for the
                // new first row starts fully visible.
                if (currentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    currentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    questionLayout.setY(0);
                    beginLoad();
                }
            }
        });
        loadWorkItem(workItem);
    }

    private int currentPosition;

    /**
     * Rewrites the header for the row at currentPosition, so the adapter must hold that index. Row
     * 0 shows its group if non-empty; later rows show it only when it differs from the previous
     * row's, so a run of one group shows the label once.
     */
    private void beginLoad() {
        if (currentPosition == 0) {
            if (!TextUtils.isEmpty(detailAdapter.getData().get(currentPosition).getItemGroup())) {
                groupText.setVisibility(View.VISIBLE);
                groupDivider.setVisibility(View.VISIBLE);
                groupText.setText(detailAdapter.getData().get(currentPosition).getItemGroup());
            } else {
                groupText.setVisibility(View.GONE);
                groupDivider.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(detailAdapter.getData().get(currentPosition).getItemGroup()) && !detailAdapter.getData().get(currentPosition).getItemGroup().equals(detailAdapter.getData().get(currentPosition - 1).getItemGroup())) {
                groupText.setVisibility(View.VISIBLE);
                groupDivider.setVisibility(View.VISIBLE);
                groupText.setText(detailAdapter.getData().get(currentPosition).getItemGroup());
            } else {
                groupText.setVisibility(View.GONE);
                groupDivider.setVisibility(View.GONE);
            }
        }
        // Renders HTML: the 1-based number, name, unit in parentheses if set, a blue multi-select
        // tag for fill mode 4, and the subtitle in small grey on a new line. Row index 2 named
        // Price with unit kg gives "3. Price(kg)".
        questionText.setText(Html.fromHtml(new StringBuilder().append(String.valueOf(currentPosition + 1)).append(". ").append(detailAdapter.getData().get(currentPosition).getInspectItemName()).append(!TextUtils.isEmpty(detailAdapter.getData().get(currentPosition).getUnit()) ? ("(" + detailAdapter.getData().get(currentPosition).getUnit() + ")") : "").append(detailAdapter.getData().get(currentPosition).getFillMode() == 4 ? ("  <font  color=\"#6699FF\">[ 多选 ]</font>") : "").append(!TextUtils.isEmpty(detailAdapter.getData().get(currentPosition).getSubTitle()) ? ("<br/> <font color=\"#8D8D8D\" ><small>" + detailAdapter.getData().get(currentPosition).getSubTitle() + "</small></font>") : "").toString()));
    }

    /**
     * Labels the list with the first detail's second-dimension text, so each result needs at least
     * one detail.
     */
    private void refreshGroupItems() {
        detailAdapter.replaceData(workItem.getInspectResults().get(selectedIndex).getItems());
        nameText.setText(workItem.getInspectResults().get(selectedIndex).getItems().get(0).getDim2KeyText());
    }

    private void loadWorkItem(VisitWorkItem workItem) {
        refreshGroupItems();
        ArrayList<DicDataItem> dicdataitems = new ArrayList<>();
        for (InspectResult i : workItem.getInspectResults()
                ) {
            DicDataItem dicData = new DicDataItem(i.getItems().get(0).getDim2KeyID(), i.getItems().get(0).getDim2KeyText());
            dicData.setResult(i);
            dicdataitems.add(dicData);
        }
        // Only a first result with dimension mode above 0 gets the side list; otherwise
        // selectedIndex stays 0 and only that result is shown.
        if (workItem.getInspectResults().get(0).getDim2KeyMode() > 0) {
            DicDataAdapter dataAdapter = new DicDataAdapter(this, R.layout.layout_string_item, dicdataitems);
            overviewList.setAdapter(dataAdapter);
            overviewList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The old currentPosition may not exist in the new list, so scroll, position
                    // and offset are reset before beginLoad.
                    selectedIndex = position;
                    refreshGroupItems();
                    recyclerList.scrollToPosition(0);
                    currentPosition = 0;
                    questionLayout.setY(0);
                    beginLoad();
                    dataAdapter.setSelectedPosition(selectedIndex);
                }
            });
            overviewList.setVisibility(View.VISIBLE);
        }
        // Fills the header for row 0; afterwards only a change of first visible row updates it.
        beginLoad();
    }
}
