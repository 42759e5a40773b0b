/*
 * Wraps the UserLogin service calls for login, key request, current user, messages, attendance and
 * work schedules, each building a Gson body for ApiClient with reportId 0. Login and
 * ApplyAESEncryptKey use plain sendRequest. GetNewMsg, GetWorkingAttendance and the today-schedule
 * call also use plain sendRequest, with an empty body. The attendance picture goes through
 * sendRequestOn with an IO scheduler, and the remaining calls use sendRequestCompressed. Results
 * arrive only through the UiResultCallback. The lazily built singleton is the only shared state.
 */
package com.telvolia.ylsfa.model.impl;

import io.reactivex.schedulers.Schedulers;

import android.support.v4.util.ArrayMap;

import com.google.gson.Gson;
import com.telvolia.ylsfa.model.entity.Attendance;
import com.telvolia.ylsfa.model.entity.UserInfo;
import com.telvolia.ylsfa.model.entity.WorkingSchedule;
import com.telvolia.ylsfa.model.entity.WorkingScheduleDetail;
import com.telvolia.ylsfa.net.ApiClient;
import com.telvolia.ylsfa.net.UiResultCallback;

import java.util.ArrayList;

public class UserLoginImpl {

    /**
     * Volatile so that the unlocked null check in getInstance never sees a half-built instance; it
     * is written once under the class lock.
     */
    private static volatile UserLoginImpl instance = null;

    public static UserLoginImpl getInstance() {
        if (instance == null) {
            synchronized (UserLoginImpl.class) {
                if (instance == null) {
                    instance = new UserLoginImpl();
                }
            }
        }
        return instance;
    }

    private UserLoginImpl() {
    }

    /**
     * 登录
     *
     * @param userName   登录名称
     * @param password   登录密码
     * @param deviceCode 设备码
     * @param extParams  扩展参数
     * @param callback   回调
     */
    public void Login(String userName, String password, String deviceCode, String extParams, UiResultCallback<ArrayMap<String, String>> callback) {
        // All four strings go into the body as given, through the plain sendRequest overload
        // rather than the compressed one.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("UserName", userName);
        params.put("Password", password);
        params.put("DeviceCode", deviceCode);
        params.put("ExtParams", extParams);
        String url = "UserLogin.Login";
        int reportId = 0;
        ApiClient.getInstance().sendRequest(callback, reportId, url, new Gson().toJson(params));
    }

    /**
     * 申请加密密钥
     */
    public void ApplyAESEncryptKey(String deviceCode, String modulus, String exponent, UiResultCallback<ArrayMap<String, String>> callback) {
        // The modulus and exponent strings are forwarded untouched. The callback receives a string
        // map, the same result type as Login.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("DeviceCode", deviceCode);
        params.put("Modulus", modulus);
        params.put("Exponent", exponent);
        String url = "UserLogin.ApplyAESEncryptKey";
        int reportId = 0;
        ApiClient.getInstance().sendRequest(callback, reportId, url, new Gson().toJson(params));
    }

    /**
     * 获取用户信息
     */
    public void GetCurrentUser(UiResultCallback<UserInfo> callback) {
        String url = "UserLogin.GetCurrentUser";
        int reportId = 0;
        // With no arguments, the body is empty, yet this call is compressed. GetNewMsg and
        // GetWorkingAttendance send their empty bodies through plain sendRequest.
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, "", true);
    }

    public void GetNewMsg(UiResultCallback<String> callback) {
        String url = "UserLogin.GetNewMsg";
        int reportId = 0;
        ApiClient.getInstance().sendRequest(callback, reportId, url, "");
    }

    //region 上传考勤
    public void UploadAttendancePicture(int attendanceID, String PicName, String Description, String PicData, UiResultCallback<String> callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("AttendanceID", attendanceID);
        params.put("PicName", PicName);
        params.put("PicData", PicData);
        params.put("Description", Description);
        String url = "UserLogin.UploadAttendancePicture";
        int reportId = 0;
        // Like UploadVisitWorkPicture, this uses sendRequestOn with Schedulers.io() as the last
        // argument, and the picture data travels inline in the body. Unlike that call, no GUID is
        // sent.
        ApiClient.getInstance().sendRequestOn(callback, reportId, url, new Gson().toJson(params), true, Schedulers.io());
    }

    public void AttendanceADD(Attendance attendance, UiResultCallback<String> callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Double-encoded: the Attendance becomes a JSON string under AttendanceJson. The endpoint
        // is AttendanceADDJson, not the method name.
        params.put("AttendanceJson", new Gson().toJson(attendance));
        String url = "UserLogin.AttendanceADDJson";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(params), true);
    }

    public void ChangePassword(String oldPassword, String newPassword, UiResultCallback<String> callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Both passwords go in the body as given; nothing here checks that they differ or are
        // non-empty.
        params.put("OldPassword", oldPassword);
        params.put("NewPassword", newPassword);
        String url = "UserLogin.ChangePassword";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(params), true);
    }

    public void GetWorkingAttendance(UiResultCallback<Attendance> callback) {
        String url = "UserLogin.GetWorkingAttendance";
        int reportId = 0;
        ApiClient.getInstance().sendRequest(callback, reportId, url, "");
    }

    public void GetAttendanceList(int type, String beginDay, String endDay, UiResultCallback<ArrayList<Attendance>> callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The type argument is sent as Classify, and the day strings go under BeginTime and
        // EndTime unchanged.
        params.put("Classify", type);
        params.put("BeginTime", beginDay);
        params.put("EndTime", endDay);
        String url = "UserLogin.GetAttendanceList";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(params), true);
    }
    //endregion

    //region 工作计划
    public void WorkingSchedule_GetListByStaff(String beginDate, String endDate, UiResultCallback<ArrayList<WorkingSchedule>> callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("BeginDate", beginDate);
        params.put("EndDate", endDate);
        String url = "UserLogin.WorkingSchedule_GetListByStaff";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(params), true);
    }

    /**
     * Adds StaffID as a JSON number; otherwise it is identical to the two-date overload.
     */
    public void WorkingSchedule_GetListByStaff(int staffID, String beginDate, String endDate, UiResultCallback<ArrayList<WorkingSchedule>> callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("StaffID", staffID);
        params.put("BeginDate", beginDate);
        params.put("EndDate", endDate);
        String url = "UserLogin.WorkingSchedule_GetListByStaff";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(params), true);
    }

    public void WorkingSchedule_Save(WorkingSchedule schedule, UiResultCallback<String> callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Double-encoded: the schedule becomes a JSON string under the key Schedule.
        params.put("Schedule", new Gson().toJson(schedule));
        String url = "UserLogin.WorkingSchedule_Save";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(params), true);
    }

    /**
     * Submit and Delete send the same one-key ScheduleID body and differ only in endpoint.
     */
    public void WorkingSchedule_Submit(int scheduleID, UiResultCallback<String> callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("ScheduleID", scheduleID);
        String url = "UserLogin.WorkingSchedule_Submit";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(params), true);
    }

    public void WorkingSchedule_Delete(int scheduleID, UiResultCallback<String> callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("ScheduleID", scheduleID);
        String url = "UserLogin.WorkingSchedule_Delete";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(params), true);
    }

    public void WorkingSchedule_GetTodayNeedWokingSchedule(UiResultCallback<ArrayList<WorkingScheduleDetail>> callback) {
        String url = "UserLogin.WorkingSchedule_GetTodayNeedWokingSchedule";
        int reportId = 0;
        // The callback expects schedule details rather than schedules. The request has an empty
        // body and goes through plain sendRequest.
        ApiClient.getInstance().sendRequest(callback, reportId, url, "");
    }

    /**
     * Same date-range body as the first WorkingSchedule_GetListByStaff overload, sent to a
     * different endpoint.
     */
    public void WorkingSchedule_GetMyManageScopeSchedule(String beginDate, String endDate, UiResultCallback<ArrayList<WorkingSchedule>> callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("BeginDate", beginDate);
        params.put("EndDate", endDate);
        String url = "UserLogin.WorkingSchedule_GetMyManageScopeSchedule";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(params), true);
    }

    /**
     * approveState goes in as a JSON number and approveRemark as given. The callback expects a
     * list of integers rather than the String that most write calls here return.
     */
    public void WorkingSchedule_Approve(int scheduleID, int approveState, String approveRemark, UiResultCallback<ArrayList<Integer>> callback) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("ScheduleID", scheduleID);
        params.put("ApproveState", approveState);
        params.put("ApproveRemark", approveRemark);
        String url = "UserLogin.WorkingSchedule_Approve";
        int reportId = 0;
        ApiClient.getInstance().sendRequestCompressed(callback, reportId, url, new Gson().toJson(params), true);
    }
    //endregion

}
