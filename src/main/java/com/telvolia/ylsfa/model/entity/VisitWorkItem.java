/*
 * Holds one work step of a store visit, tied to the visit by VisitGUID and to a step by
 * ProcessCode and ProcessName, together with its entry, exit and insert times as strings. The
 * step's findings hang off it: one JD record, one inventory count, one issue log, and lists of
 * display checks, equipment checks, promotions, expiry results and photos. The class itself only
 * stores and returns these objects and checks nothing; the display-check validation, for example,
 * lives in VisitWorkItem_DisplayCheck. It is Serializable, so serializing an item also writes
 * every nested object and list element it references.
 */
package com.telvolia.ylsfa.model.entity;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;

public class VisitWorkItem implements Serializable {

    //终端巡场任务项目ID
    private int WorkItemID = 0;
    //进入巡场日志GUID
    @NonNull
    private String VisitGUID = "";
    //工作项编码
    @NonNull
    private String ProcessCode = "";
    //工作项名称
    private String ProcessName = "";
    //工作时间（进入本工作时间），默认为"1900-01-01"
    @NonNull
    private String WorkTime = "1900-01-01";
    //结束时间（离开本工作时间），默认为"1900-01-01"
    private String EndTime = "1900-01-01";
    //记录插入时间
    private String InsertTime = "1900-01-01";
    //JD实体
    private VisitWorkItem_JD JD;
    //陈列检查实体
    private ArrayList<VisitWorkItem_DisplayCheck> DisplayChecks = new ArrayList<VisitWorkItem_DisplayCheck>();
    //设备检查实体
    private ArrayList<VisitWorkItem_EQ> EQs = new ArrayList<VisitWorkItem_EQ>();
    //库存盘点实体
    private VisitWorkItem_InventoryCheck InventoryCheck = new VisitWorkItem_InventoryCheck();
    //促销检查实体
    private ArrayList<VisitWorkItem_Promotion> Promotions = new ArrayList<VisitWorkItem_Promotion>();
    //意见实体
    private VisitWorkItem_IssueLog IssueLog = new VisitWorkItem_IssueLog();
    //临期预警实体
    private ArrayList<InspectResult> InspectResults = new ArrayList<>();
    //照片实体
    private ArrayList<Attachment> Atts = new ArrayList<Attachment>();
    //其他说明
    private String Remark = "";

    public int getWorkItemID() {
        return WorkItemID;
    }

    public void setWorkItemID(int workItemID) {
        WorkItemID = workItemID;
    }

    public String getProcessCode() {
        return ProcessCode;
    }

    public void setProcessCode(String processCode) {
        ProcessCode = processCode;
    }

    public String getProcessName() {
        return ProcessName;
    }

    public void setProcessName(String processName) {
        ProcessName = processName;
    }

    public String getWorkTime() {
        return WorkTime;
    }

    /**
     * Times are kept as plain strings with "1900-01-01" as the default; nothing here parses them
     * or checks that EndTime comes after WorkTime.
     */
    public void setWorkTime(String workTime) {
        WorkTime = workTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    public void setInsertTime(String insertTime) {
        InsertTime = insertTime;
    }

    /**
     * JD is the only nested object with no initializer, so this returns null until setJD is
     * called, while the inventory check and issue log start as empty objects.
     */
    public VisitWorkItem_JD getJD() {
        return JD;
    }

    public void setJD(VisitWorkItem_JD JD) {
        this.JD = JD;
    }

    public String getVisitGUID() {
        return VisitGUID;
    }

    public void setVisitGUID(String visitGUID) {
        VisitGUID = visitGUID;
    }

    /**
     * Returns the list held by this item, not a copy, so adding a display check through it changes
     * this item directly; the other list getters work the same way.
     */
    public ArrayList<VisitWorkItem_DisplayCheck> getDisplayChecks() {
        return DisplayChecks;
    }

    /**
     * Replaces the list reference with the one passed in, so later changes to the caller's list
     * show up here, and passing null makes the getter return null.
     */
    public void setDisplayChecks(ArrayList<VisitWorkItem_DisplayCheck> displayChecks) {
        DisplayChecks = displayChecks;
    }

    public ArrayList<VisitWorkItem_EQ> getEQs() {
        return EQs;
    }

    public void setEQs(ArrayList<VisitWorkItem_EQ> EQs) {
        this.EQs = EQs;
    }

    public VisitWorkItem_InventoryCheck getInventoryCheck() {
        return InventoryCheck;
    }

    public void setInventoryCheck(VisitWorkItem_InventoryCheck inventoryCheck) {
        InventoryCheck = inventoryCheck;
    }

    public ArrayList<VisitWorkItem_Promotion> getPromotions() {
        return Promotions;
    }

    public void setPromotions(ArrayList<VisitWorkItem_Promotion> promotions) {
        Promotions = promotions;
    }

    public VisitWorkItem_IssueLog getIssueLog() {
        return IssueLog;
    }

    public void setIssueLog(VisitWorkItem_IssueLog issueLog) {
        IssueLog = issueLog;
    }

    public ArrayList<InspectResult> getInspectResults() {
        return InspectResults;
    }

    public void setInspectResults(ArrayList<InspectResult> inspectResults) {
        InspectResults = inspectResults;
    }

    public ArrayList<Attachment> getAtts() {
        return Atts;
    }

    public void setAtts(ArrayList<Attachment> atts) {
        Atts = atts;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }
}
