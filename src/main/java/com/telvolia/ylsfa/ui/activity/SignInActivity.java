/*
 * Records a field worker's attendance on a map. It either shows an existing record passed in the
 * "Attendance" extra or takes a new sign-in, sign-out or reported event at the current location. A
 * LocationView listener keeps currentLocation fresh and recomputes the distance to the chosen
 * store. AttendancePresenter does the loading and saving, and the AttendanceView callbacks
 * showAttendance, showScheduleDetails and showAttendanceStatus update the screen. The "Params"
 * extra picks the path: classify 1 loads the work record and schedules, and any other value offers
 * a dialog of report types read in the background from the dictionary table. Up to six photos are
 * taken through TakePhotoActivity, then linked to the attendance ID from showAttendanceStatus and
 * uploaded before the screen closes.
 */
package com.telvolia.ylsfa.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.google.android.activity.TakePhotoActivity;
import com.google.android.entity.CameraParam;
import com.telvolia.mcsappframework.concurrent.BackgroundTask;
import com.telvolia.mcsappframework.concurrent.ThreadPoolManager;
import com.telvolia.mcsappframework.dialog.ChoiceDialog;
import com.telvolia.mcsappframework.util.Converter;
import com.telvolia.mcsappframework.util.DateUtil;
import com.telvolia.mcsappframework.util.DialogUtil;
import com.telvolia.mcsappframework.util.NumberUtil;
import com.telvolia.ylsfa.R;
import com.telvolia.ylsfa.adapter.PictureAdapter;
import com.telvolia.ylsfa.component.LocationView;
import com.telvolia.ylsfa.db.AppDatabase;
import com.telvolia.ylsfa.data.AttendancePresenter;
import com.telvolia.ylsfa.data.MessageUtils;
import com.telvolia.ylsfa.model.entity.Attendance;
import com.telvolia.ylsfa.model.entity.ClientInfo;
import com.telvolia.ylsfa.model.entity.DicDataItem;
import com.telvolia.ylsfa.model.entity.Picture;
import com.telvolia.ylsfa.model.entity.UserInfo;
import com.telvolia.ylsfa.model.entity.WorkingScheduleDetail;
import com.telvolia.ylsfa.ui.common.BaseActivity;
import com.telvolia.ylsfa.ui.view.AttendanceView;

import java.util.ArrayList;
import java.util.UUID;

public class SignInActivity extends BaseActivity implements AttendanceView {
    private LocationView locationView;
    private ImageButton takePhotoButton;
    private PictureAdapter photoAdapter;
    private Button historyButton;
    private AttendancePresenter attendancePresenter;
    private RecyclerView photoList;
    private EditText remarkEdit;
    private Button workButton;
    private AMapLocation currentLocation;
    /**
     * Photos taken on this screen. photoAdapter holds this same list, so it is changed in place
     * and the adapter is notified, never reassigned.
     */
    private ArrayList<Picture> photos = new ArrayList<>();
    private Button clientButton;
    /**
     * Attendance type. 1 selects the work sign-in/sign-out path; other values come from the report
     * dialog, and 0 when that dialog is dismissed closes the screen.
     */
    private int classifyId;
    /**
     * In detail mode, the record being shown. In sign-in mode, the open record from showAttendance
     * that a sign-out updates, or the new record built by submitAttendance.
     */
    private Attendance attendance;
    /**
     * Rounded distance in metres between the latest fix and the selected store, or
     * Integer.MAX_VALUE when the store is not cached or has no coordinates.
     */
    private int locationOffset;
    /**
     * ID of the chosen WorkingScheduleDetail, written into every submitted record.
     */
    private int scheduleId;
    private ArrayList<WorkingScheduleDetail> scheduleDetails;
    private ClientInfo selectedClient;
    private ArrayList<ClientInfo> clientInfos;
    private UserInfo userInfo;
    private ArrayList<DicDataItem> classifyItems;
    /**
     * Raw "Params" extra, later split on "|" into the dictionary IDs offered as report types.
     */
    private String params = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signin;
    }

    @Override
    protected void initViews() {
        locationView = (LocationView) findViewById(R.id.V_location);
        historyButton = (Button) findViewById(R.id.funBtn);
        photoList = (RecyclerView) findViewById(R.id.RV_photoList);
        workButton = (Button) findViewById(R.id.btn_work);
        takePhotoButton = (ImageButton) findViewById(R.id.ibt_takephoto);
        clientButton = (Button) findViewById(R.id.bt_client);
        remarkEdit = (EditText) findViewById(R.id.et_remark);
    }

    @Override
    protected void initData() {
        // Parsed from the same extra that params keeps raw; a value of 1 sends initListeners down
        // the work sign-in path.
        classifyId = NumberUtil.toInt(this.getIntent().getStringExtra("Params"));
        params = this.getIntent().getStringExtra("Params");
        attendancePresenter = new AttendancePresenter(this);
        userInfo = (UserInfo) appStore.getObject("USERINFO");
        clientInfos = (ArrayList) appStore.getObject("ClientInfos");
        attendance = (Attendance) this.getIntent().getSerializableExtra("Attendance");
        photoAdapter = new PictureAdapter(this, R.layout.activity_signin_photoitem, photos);
        // After a photo is deleted, the camera button reappears once fewer than six remain. For
        // example, deleting from 6 leaves 5 and shows it; onActivityResult hides it again at six.
        photoAdapter.setDeleteListener(new Converter<Void, Integer>() {
            @Override
            public Void apply(Integer position) {
                takePhotoButton.setVisibility(photos.size() < 6 ? View.VISIBLE : View.GONE);
                return null;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // locationView is used straight after super.onCreate, so it must already be assigned by
        // initViews at that point.
        locationView.setUpMap(savedInstanceState);
    }

    @Override
    protected void initListeners() {
        ((TextView) findViewById(R.id.txtTitle)).setText("考勤");
        historyButton.setText("考勤记录");
        findViewById(R.id.navBack).setOnClickListener(this);
        historyButton.setVisibility(View.GONE);
        // A passed-in record means read-only detail mode: the sign-in panel is hidden, and no
        // location listener or buttons are wired.
        if (attendance != null) {
            //详情
            findViewById(R.id.ll_signin).setVisibility(View.GONE);
            // The start marker is labelled with the on-duty text for classify 1 and with the
            // record's classify name otherwise. The "T" between date and time in the timestamp
            // becomes a space for display.
            locationView.addTitledMarker(attendance.getLatitude(), attendance.getLongitude(), 240, attendance.getClassify() == 1 ? "上班" : attendance.getClassifyName(), attendance.getBeginTime().replace("T", " "));
            // The end-of-work marker is drawn only when the record has a positive end latitude,
            // that is, a stored sign-out point.
            if (attendance.getEndWorkLatitude() > 0)
                locationView.addTitledMarker(attendance.getEndWorkLatitude(), attendance.getEndWorkLongitude(), 240, "下班", attendance.getEndTime().replace("T", " "));
            locationView.setMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // A click on a marker whose info window is open closes the window and consumes
                    // the event; returning false leaves other clicks to the map's default
                    // handling.
                    if (marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                        return true;
                    }
                    return false;
                }
            });
        } else {
            //签到
            photoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            photoList.setAdapter(photoAdapter);
            historyButton.setOnClickListener(this);
            workButton.setOnClickListener(this);
            takePhotoButton.setOnClickListener(this);
            clientButton.setOnClickListener(this);
            // Location fixes start before any loading, so currentLocation can be ready for photos
            // and submission.
            beginLoad();
            // For classify 1 the presenter loads the work record, which arrives in showAttendance.
            if (classifyId == 1)
                attendancePresenter.loadWorkingAttendance();
            else {
                // Report types are not tied to a store, so the store picker is hidden.
                clientButton.setVisibility(View.GONE);
                ThreadPoolManager.getInstance().execute(new BackgroundTask() {
                    @Override
                    protected void onBackground() {
                        // The database lookup runs on the pool thread; onMainThread then reads
                        // classifyItems on the UI thread.
                        classifyItems = (ArrayList) AppDatabase.getInstance().dicDataItemDao().findByIds(params.split("\\|"), "VST_AttendanceClassify");
                        // Classify 1 belongs to the work path, so the first item with ID 1 is
                        // dropped from the report choices. The break right after the removal means
                        // the shifted indexes are never read.
                        for (int i = 0; i < classifyItems.size(); i++) {
                            if (classifyItems.get(i).getID() == 1) {
                                classifyItems.remove(i);
                                break;
                            }
                        }
                    }

                    @Override
                    protected void onMainThread() {
                        // With no report types left, the user is told to sync and the screen
                        // closes.
                        if (classifyItems.size() == 0) {
                            showToast("没有报备事项，请同步数据后重试！");
                            finishScreen();
                        } else {
                            ChoiceDialog dialog = new ChoiceDialog<>(SignInActivity.this, "请选择！", "Name", classifyItems, new ChoiceDialog.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(Object selectedItem, int position) {
                                    // The chosen type becomes classifyId, and the submit button is
                                    // made visible with its name.
                                    classifyId = classifyItems.get(position).getID();
                                    workButton.setVisibility(View.VISIBLE);
                                    workButton.setText(classifyItems.get(position).getName());
                                }
                            });
                            dialog.show();
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // Dismissing while classifyId is still 0 leaves nothing to
                                    // submit, so the screen closes.
                                    if (classifyId == 0)
                                        finishScreen();
                                }
                            });
                        }
                    }
                });
            }
        }
    }


    private void beginLoad() {
        // Every fix replaces currentLocation and refreshes the store distance and its tip.
        locationView.setOnLocationChangedListener(new Converter<Void, AMapLocation>() {
            @Override
            public Void apply(AMapLocation value) {
                currentLocation = value;
                updateLocationOffset();
                return null;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        locationView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationView.onPause();
        locationView.deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view store its own state in the same bundle.
        locationView.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, so any successful child result is read as a photo path under
        // "result".
        switch (resultCode) {
            case RESULT_OK:
                Bundle extras = data.getExtras();
                String path = extras.getString("result");
                if (!TextUtils.isEmpty(path)) {
                    // The file becomes a Picture with a fresh GUID and relate type 2. Its file
                    // name is the text after the last "/", so "/dcim/a.jpg" gives "a.jpg", and a
                    // path without "/" is used whole.
                    Picture ap = new Picture();
                    ap.setFilePath(path);
                    ap.setGuid(UUID.randomUUID().toString());
                    ap.setRelateType(2);
                    ap.setFillName(path.substring(path.lastIndexOf("/") + 1));
                    photos.add(ap);
                }
                // The sixth photo hides the camera button; the delete listener brings it back.
                if (photos.size() >= 6) takePhotoButton.setVisibility(View.GONE);
                photoAdapter.notifyDataSetChanged();
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.funBtn:
                startActivity(SigninHistoryActivity.class);
                break;
            case R.id.ibt_takephoto:
                // The watermark needs the current address, so photos are refused until the first
                // fix arrives.
                if (currentLocation == null)
                    showError("请稍后，定位中...");
                else {
                    Intent intent = new Intent(this, TakePhotoActivity.class);
                    CameraParam cameraParam = new CameraParam(CameraParam.Quantity.Low);
                    // The watermark has three lines: the time now, the address of the latest fix,
                    // and the user name from the cached USERINFO.
                    cameraParam.setWatermark("拍摄时间：" + DateUtil.formatNow(DateUtil.dateTimePattern) + "\n拍摄地址：" + currentLocation.getAddress() + "\n员工编码：" + userInfo.getUserName());
                    intent.putExtra("CameraParam", cameraParam);
                    // Request code 0 is not checked in onActivityResult.
                    startActivityForResult(intent, 0);
                }
                break;
            case R.id.bt_client:
                // Lists the schedules that are still open. Picking the one already selected does
                // nothing; any other re-runs selectSchedule for it.
                new ChoiceDialog<WorkingScheduleDetail>(this, "选择上班门店", "ClientNameClassify", scheduleDetails, new ChoiceDialog.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(Object selectedItem, int position) {
                        if (scheduleId != scheduleDetails.get(position).getID()) {
                            selectSchedule(position);
                        }
                    }
                }).show();
                break;
            case R.id.btn_work:
                // While the button shows the sign-out label, a confirmation runs first, and
                // submission happens only from its listener.
                if ("下班签退".equals(workButton.getText().toString())) {
                    DialogUtil.showConfirm(this, "请确认今日门店是否发生产品抽检", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            submitAttendance();
                        }
                    });
                } else
                    submitAttendance();
                break;
            default:
                break;
        }
    }

    private void submitAttendance() {
        // Without a fix no record is built, and the user is asked to turn on GPS or network.
        if (currentLocation == null)
            DialogUtil.showLongToast("未能定位成功，请打开GPS或网络");
        else {
            // Classify 1 with the sign-out text set in showAttendance is today's sign-out. It
            // updates the existing record's end point instead of creating
            // one.
            if (attendance != null && classifyId == 1 && "下班签退".equals(workButton.getText().toString())) {
                attendance.setEndWorkLatitude(currentLocation.getLatitude());
                attendance.setEndWorkLongitude(currentLocation.getLongitude());
                attendance.setEndAddress(currentLocation.getAddress());
            }
            else {
                // Every case other than a work sign-out creates a fresh record, with its begin
                // time and start point taken from the latest fix.
                attendance = new Attendance();
                attendance.setClassify(classifyId);
                attendance.setBeginTime(DateUtil.formatDateTime(currentLocation.getTime()));
                attendance.setLongitude(currentLocation.getLongitude());
                attendance.setLatitude(currentLocation.getLatitude());
                attendance.setAddress(currentLocation.getAddress());
            }
            // Both cases then set the schedule, an end time from the fix's time and the remark. On
            // a new record the end time therefore equals the begin time.
            attendance.setSchedule(scheduleId);
            attendance.setEndTime(DateUtil.formatDateTime(currentLocation.getTime()));
            attendance.setRemark(remarkEdit.getText().toString());
            attendancePresenter.submitAttendance(attendance);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationView.destroyMap();
    }

    /**
     * A null record means no sign-in yet: the button offers sign-in and the schedules are loaded.
     * Otherwise the button turns red with the sign-out label, the store picker is hidden, and the
     * record and its schedule are kept for submitAttendance to update.
     */
    @Override
    public void showAttendance(Attendance attendance) {
        //未签到
        if (attendance == null) {
            workButton.setText("上班签到");
            attendancePresenter.loadSchedules();
        }
        //已签到
        else {
            workButton.setBackgroundColor(getResources().getColor(R.color.red));
            workButton.setText("下班签退");
            clientButton.setVisibility(View.GONE);
            scheduleId = attendance.getSchedule();
            this.attendance = attendance;
            workButton.setVisibility(View.VISIBLE);
        }
    }

    //签到门店
    @Override
    public void showScheduleDetails(ArrayList<WorkingScheduleDetail> scheduleDetails) {

        // Drops schedules whose end time has already passed. The i-- re-tests the slot the next
        // item moved into; for example, after removing index 2 of 5, the new index 2 is checked
        // next.
        for (int i = 0; i < scheduleDetails.size(); i++) {
            if (DateUtil.toMillis(DateUtil.parseDate(scheduleDetails.get(i).getEndTime())) < System.currentTimeMillis()) {
                scheduleDetails.remove(i);
                i--;
            }
        }
        this.scheduleDetails = scheduleDetails;
        workButton.setVisibility(View.VISIBLE);
        if (this.scheduleDetails != null && this.scheduleDetails.size() > 0) {
            // The first remaining schedule is preselected. With none left, the store button is
            // blanked and made unclickable.
            selectSchedule(0);
        } else {
            clientButton.setText("");
            clientButton.setClickable(false);
        }
    }

    @Override
    public void showAttendanceStatus(int attId) {
        // Each photo gets the saved attendance ID as its relate ID before upload, then the screen
        // closes.
        for (Picture p : photos) {
            p.setRelateID(attId);
        }
        MessageUtils.uploadPictures(photos);
        finishScreen();
    }


    /**
     * Makes schedule i current. The button shows the store name and, on a second line, the
     * classify name with begin~end as hour:minute; the store is then looked up by ID in the cached
     * clientInfos.
     */
    private void selectSchedule(int i) {
        scheduleId = scheduleDetails.get(i).getID();
        clientButton.setText(scheduleDetails.get(i).getClientName() + "\n" + scheduleDetails.get(i).getClassifyName() + ":" + DateUtil.convertFormat(scheduleDetails.get(i).getBeginTime(), DateUtil.hourMinutePattern) + "~" + DateUtil.convertFormat(scheduleDetails.get(i).getEndTime(), DateUtil.hourMinutePattern));
        selectedClient = null;
        for (ClientInfo info : clientInfos) {
            if (info.getID() == scheduleDetails.get(i).getClient()) {
                selectedClient = info;
                break;
            }
        }
        // A store missing from clientInfos gives no coordinates, so the offset becomes
        // Integer.MAX_VALUE and a toast warns the user.
        if (selectedClient == null) {
            locationOffset = Integer.MAX_VALUE;
            showToast("上班门店不在关注列表中！");
        } else {
            // replace the store marker with the newly selected one
            locationView.removeMarker(1);
            // The store always uses marker ID 1, so removing that ID first keeps a single store
            // marker on the map.
            locationView.addMarker(selectedClient.getLatitude(), selectedClient.getLongitude(), 0.0F, 1);
            updateLocationOffset();
        }
    }

    private void updateLocationOffset() {
        if (currentLocation != null && selectedClient != null) {
            // A zero latitude or longitude is treated as no stored coordinates, which gives a tip
            // and the MAX_VALUE offset.
            if (selectedClient.getLatitude() != 0 && selectedClient.getLongitude() != 0) {
                float[] results = new float[1];
                // distanceBetween writes metres into results[0]. Rounding turns, for example,
                // 123.6 into 124, which is shown as a tip.
                AMapLocation.distanceBetween(selectedClient.getLatitude(), selectedClient.getLongitude(), currentLocation.getLatitude(), currentLocation.getLongitude(), results);
                locationOffset = Math.round(results[0]);
                locationView.showTip(this, "本次定位偏移" + locationOffset + "米");
            } else {
                locationView.showTip(this, "未上传坐标信息");
                locationOffset = Integer.MAX_VALUE;
            }
        }
    }

}
