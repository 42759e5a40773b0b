/*
 * Shows one guide's work schedule for a date range as a list of shifts, and lets users act on it
 * according to the schedule's state and their role. The schedule arrives serialized in the
 * launching intent, and its item list is shared by reference with the adapter, so edits to details
 * are followed by notifyDataSetChanged. A WorkingScheduleDialog edits a single shift and reports
 * back through the dialog buttons handled in onClick, where new or changed shifts are checked
 * against the current time and against overlapping shifts on the same day. Save, submit and
 * approval requests go through SchedulePresenter, and the ClientInfoView callbacks at the end
 * update the state label and which buttons are visible.
 */
package com.telvolia.ylsfa.ui.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telvolia.mcsappframework.pulltorefresh.view.PullableSlideListView;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.mcsappframework.util.PreferenceCache;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.WorkingScheduleDetailAdapter;
import com.telvolia.ylsfa.data.SchedulePresenter;
import com.telvolia.ylsfa.dialog.WorkingScheduleDialog;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.UserInfo;
import com.telvolia.ylsfa.model.entity.WorkingSchedule;
import com.telvolia.ylsfa.model.entity.WorkingScheduleDetail;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.ClientInfoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * 导购排班明细
 */
public class WorkingScheduleDetailActivity extends BaseActivity implements ClientInfoView {

    private PullableSlideListView listView;
    private TextView dateText;
    private TextView nameText;
    private TextView stateText;

    /**
     * Index of the row a guide last tapped; bt_dialogadd inserts a new shift just after it before
     * the list is sorted.
     */
    private int selectedPosition;
    private WorkingSchedule schedule;
    /**
     * Same list object as schedule.getItems() and as the adapter's data, so adding, removing or
     * editing here changes the shown rows once the adapter is notified.
     */
    private ArrayList<WorkingScheduleDetail> details;
    private WorkingScheduleDetailAdapter adapter;
    private SchedulePresenter presenter;

    /**
     * Built in initData for a guide on a schedule in state 1 or 9, in showClients once a
     * supervisor's clients arrive, or on first tapping a row of an approved schedule; otherwise it
     * stays null.
     */
    private WorkingScheduleDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_workingscheduledetail;
    }

    @Override
    protected void initViews() {
        listView = (PullableSlideListView) findViewById(R.id.pslv_detail);

        dateText = (TextView) findViewById(R.id.tv_date);
        nameText = (TextView) findViewById(R.id.tv_name);
        stateText = (TextView) findViewById(R.id.tv_state);
    }

    @Override
    protected void initData() {
        presenter = new SchedulePresenter(this);
        // When the intent lacks this extra only a toast is shown, and no adapter, row listener or
        // button listener is set.
        schedule = (WorkingSchedule) getIntent().getSerializableExtra("WorkingSchedule");
        if (schedule == null) {
            showToast("数据错误！请刷新重试");
        } else {
            details = schedule.getItems();
            adapter = new WorkingScheduleDetailAdapter(this, R.layout.activity_workingscheduledetail_item, R.layout.slideview_delete, schedule, details);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //如果是执行业务员，修改排班
                    if ((schedule.getState() == 1 || schedule.getState() == 9)
                            && Arrays.asList(((UserInfo) appStore.getObject("USERINFO")).getUserInRoles()).contains("伊利液奶导购")) {
                        // Remembered so that a shift added from this dialog lands after the tapped
                        // row.
                        selectedPosition = position;
                        dialog.setSchedule(details.get(position));
                        dialog.show();
                    }
                    //已审核的排班，允许修改
                    if (schedule.getState() == 3) {
                        // Both dates are compared as strings in the same datePattern format; a
                        // shift on today's date gives 0, not below 0, so only shifts on later days
                        // open the dialog.
                        if (DateUtil.formatNow(DateUtil.datePattern).compareTo(DateUtil.convertFormat(details.get(position).getBeginTime(),
                                DateUtil.datePattern)) < 0) {//当前日期必须小于开始时间才可修改
                            // Created on the first such tap with an empty client list when no
                            // dialog exists yet.
                            if (dialog == null)
                                dialog = new WorkingScheduleDialog(WorkingScheduleDetailActivity.this, WorkingScheduleDetailActivity.this, new ArrayList<ClientInfo>());
                            dialog.setSchedule(details.get(position));
                            dialog.show();
                        }
                    }
                }
            });

            //如果未提交，提供提交按钮；
            if ((schedule.getState() == 1 || schedule.getState() == 9)
                    && Arrays.asList(((UserInfo) appStore.getObject("USERINFO")).getUserInRoles()).contains("伊利液奶导购")) {
                findViewById(R.id.bt_submit).setVisibility(View.VISIBLE);
                findViewById(R.id.bt_save).setOnClickListener(this);
                //加载缓存的客户
                dialog = new WorkingScheduleDialog(this, this, (ArrayList<ClientInfo>) PreferenceCache.getInstance().getObject("ClientInfos"));
            }
            //督导，如果已提交，提供批准和不批准按钮
            if (schedule.getState() == 2 && Arrays.asList(((UserInfo) appStore.getObject("USERINFO")).getUserInRoles()).
                    contains("液奶督导")) {
                findViewById(R.id.bt_Approve).setVisibility(View.VISIBLE);
                findViewById(R.id.bt_UnApprove).setVisibility(View.VISIBLE);
                // Requests the guide's clients; the supervisor's dialog is only built later, in
                // showClients, when they arrive.
                presenter.loadClients(schedule.getRelateStaff());
            }
            // Listeners are attached to all four buttons whatever the state; the visibility set
            // above decides which ones can be pressed.
            findViewById(R.id.bt_Approve).setOnClickListener(this);
            findViewById(R.id.bt_UnApprove).setOnClickListener(this);
            findViewById(R.id.bt_save).setOnClickListener(this);
            findViewById(R.id.bt_submit).setOnClickListener(this);
        }
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText("导购排班明细");
        findViewById(R.id.navBack).setOnClickListener(this);

        dateText.setText(DateUtil.convertFormat(schedule.getBeginDate(), DateUtil.datePattern) + " ~ " + DateUtil.convertFormat(
                schedule.getEndDate(), DateUtil.datePattern));
        stateText.setText(schedule.getStateName());
        nameText.setText(schedule.getRelateStaffName());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bt_save://保存排班
                presenter.saveSchedule(schedule);
                break;
            case R.id.bt_Approve:
                // 3 and 9 are the states sent to the presenter for approve and not approve,
                // matching the labels in showClientStatus.
                showApprovalDialog(3);
                break;
            case R.id.bt_UnApprove:
                showApprovalDialog(9);
                break;
            case R.id.bt_submit://提交排班
                DialogUtil.showConfirm(this, "确认提交？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.submitSchedule(schedule.getID());
                    }
                });
                break;
            case R.id.bt_dialogdelete:
                // Only shifts with ID 0, added here and not yet saved, can be removed; for any
                // other shift this button does nothing.
                if (dialog.getSchedule().getID() == 0) {
                    details.remove(dialog.getSchedule());
                    showToast("删除成功");
                    dialog.cancel();
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.bt_dialogadd:
                // The dialog passes the candidate shift in the button's tag, with begin and end
                // times in dateTimePattern.
                WorkingScheduleDetail add = (WorkingScheduleDetail) v.getTag();
                // A shift whose begin equals its end fails here, so this first message also covers
                // zero-length shifts.
                if (!DateUtil.isNotAfter(DateUtil.formatNow(DateUtil.dateTimePattern), add.getBeginTime(), DateUtil.dateTimePattern)
                        || add.getBeginTime().equals(add.getEndTime())) {
                    showToast("上班时间不能在当前时间之前");
                    break;
                }
                if (!DateUtil.isNotAfter(add.getBeginTime(), add.getEndTime(), DateUtil.dateTimePattern) ||
                        add.getBeginTime().equals(add.getEndTime())) {
                    showToast("上班时间不能大于下班时间");
                    break;
                }
                // Two shifts on the same day clash when neither one's end comes at or before the
                // other's begin: for an existing 09:00 to 12:00 and a new 11:00 to 13:00 both
                // negated checks hold and the add is refused.
                boolean addable = true;
                for (WorkingScheduleDetail detail : details) {
                    // The first 10 characters are taken as the day; rows whose begin time has 10
                    // characters or fewer are skipped.
                    if (detail.getBeginTime().length() > 10) {
                        if (detail.getBeginTime().substring(0, 10).equals(add.getBeginTime().substring(0, 10))) {//同天的
                            if (!DateUtil.isNotAfter(detail.getEndTime(), add.getBeginTime(), DateUtil.minutePattern) &&
                                    !DateUtil.isNotAfter(add.getEndTime(), detail.getBeginTime(), DateUtil.minutePattern)) {//有交集
                                addable = false;
                                break;
                            }
                        }
                    }
                }
                if (addable) {
                    // The insertion point matters only until the sort below, which reorders the
                    // whole list by begin time.
                    details.add(selectedPosition + 1, add);//可以添加，插到当前位置之后
                    Collections.sort(details, new Comparator<WorkingScheduleDetail>() {
                        @Override
                        public int compare(WorkingScheduleDetail o1, WorkingScheduleDetail o2) {
                            return compareByBeginTime(o1, o2);
                        }

                        // Returns 1 only when the first begin time sorts later as a string, and -1
                        // otherwise, so equal begin times also give -1.
                        public int compareByBeginTime(WorkingScheduleDetail arg0, WorkingScheduleDetail arg1) {
                            return (DateUtil.convertFormat(arg0.getBeginTime(),
                                    DateUtil.dateTimePattern).compareTo(DateUtil.convertFormat(arg1.getBeginTime(),
                                    DateUtil.dateTimePattern))) > 0 ? 1 : -1;
                        }
                    });
                    // After a local change submit is hidden and save shown, so the change has to
                    // be saved before the schedule can be submitted.
                    findViewById(R.id.bt_submit).setVisibility(View.GONE);
                    findViewById(R.id.bt_save).setVisibility(View.VISIBLE);
                    dialog.cancel();
                    adapter.notifyDataSetChanged();
                } else
                    showToast("所选时间与列表中时间重合");
                break;
            case R.id.bt_dialogsave:
                // The edited values come from the button tag and are written onto
                // dialog.getSchedule(), the list row itself, only after all checks pass, so a
                // refused edit leaves the row unchanged.
                WorkingScheduleDetail d = (WorkingScheduleDetail) v.getTag();
                if (!DateUtil.isNotAfter(DateUtil.formatNow(DateUtil.dateTimePattern), d.getBeginTime(), DateUtil.dateTimePattern)
                        || d.getBeginTime().equals(d.getEndTime())) {
                    showToast("上班时间不能在当前时间之前");
                    break;
                }
                if (!DateUtil.isNotAfter(d.getBeginTime(), d.getEndTime(), DateUtil.dateTimePattern)
                        || d.getBeginTime().equals(d.getEndTime())) {
                    showToast("上班时间不能大于下班时间");
                    break;
                }
                boolean editable = true;
                for (WorkingScheduleDetail detail : details) {
                    // The comparison is by reference, so the shift being edited is not counted as
                    // clashing with its own old times.
                    if (detail != dialog.getSchedule()) {
                        if ((detail.getBeginTime().length()) > 10) {
                            if (detail.getBeginTime().substring(0, 10).equals(d.getBeginTime().substring(0, 10))) {//同天的
                                if (!DateUtil.isNotAfter(detail.getEndTime(), d.getBeginTime(), DateUtil.minutePattern) &&
                                        !DateUtil.isNotAfter(d.getEndTime(), detail.getBeginTime(), DateUtil.minutePattern)) {//有交集
                                    editable = false;
                                    break;
                                }
                            }
                        }
                    }
                }
                if (editable) {//可以修改
                    dialog.getSchedule().setClient(d.getClient());
                    dialog.getSchedule().setClientName(d.getClientName());
                    dialog.getSchedule().setClassify(d.getClassify());
                    dialog.getSchedule().setClassifyName(d.getClassifyName());
                    dialog.getSchedule().setBeginTime(d.getBeginTime());
                    dialog.getSchedule().setEndTime(d.getEndTime());
                    dialog.getSchedule().setUpdateTime(d.getUpdateTime());
                    // Approve and not approve are hidden as well, so a supervisor who edits must
                    // save first; beginLoad shows them again for a supervisor.
                    findViewById(R.id.bt_submit).setVisibility(View.GONE);
                    findViewById(R.id.bt_Approve).setVisibility(View.GONE);
                    findViewById(R.id.bt_UnApprove).setVisibility(View.GONE);

                    findViewById(R.id.bt_save).setVisibility(View.VISIBLE);
                    dialog.cancel();
                    adapter.notifyDataSetChanged();
                } else
                    showToast("所选时间与列表中时间重合");
                break;
        }
    }

    /**
     * state is final so the confirm callback can pass it on; approveSchedule runs only if the user
     * confirms.
     */
    private void showApprovalDialog(final int state) {
        DialogUtil.showConfirm(this, state == 3 ? "确认通过？" : "确认不通过？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.approveSchedule(schedule.getID(), state);
            }
        });
    }

    @Override
    public void beginLoad() {
        showToast("保存成功");
        if (Arrays.asList(((UserInfo) appStore.getObject("USERINFO")).getUserInRoles()).contains("液奶督导")) {
            findViewById(R.id.bt_Approve).setVisibility(View.VISIBLE);
            findViewById(R.id.bt_UnApprove).setVisibility(View.VISIBLE);
            findViewById(R.id.bt_save).setVisibility(View.GONE);
        } else {
            findViewById(R.id.bt_submit).setVisibility(View.GONE);
            findViewById(R.id.bt_save).setVisibility(View.GONE);
        }
    }

    @Override
    public void endLoad() {
        stateText.setText("提交未审核");
        schedule.setState(2);
        showToast("提交成功");
        findViewById(R.id.bt_submit).setVisibility(View.GONE);
        findViewById(R.id.bt_save).setVisibility(View.GONE);
    }

    @Override
    public void showClients(ArrayList<ClientInfo> list) {
        // A null list is replaced by an empty one so the dialog is always built with a list.
        if (list == null)
            list = new ArrayList<>();
        dialog = new WorkingScheduleDialog(this, this, list);
    }

    @Override
    public void showClientStatus(int state) {
        stateText.setText(state == 3 ? "审核通过" : "审核不通过");
        showToast("提交成功");
        findViewById(R.id.bt_Approve).setVisibility(View.GONE);
        findViewById(R.id.bt_UnApprove).setVisibility(View.GONE);
        findViewById(R.id.bt_save).setVisibility(View.GONE);
        findViewById(R.id.bt_submit).setVisibility(View.GONE);
    }

}
