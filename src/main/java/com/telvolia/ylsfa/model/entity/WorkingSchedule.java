/*
 * Holds one work schedule with its related staff, approver, state and dates, plus the list of
 * WorkingScheduleDetail entries that belong to it. Each id field is paired with a separate name
 * string, and all dates are strings. The constructor fills every string and the list, so a new
 * schedule has no null fields. The getters and setters pass values through unchanged.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkingSchedule implements Serializable {

    /**
     * Date-like fields, including InsertTime and ApproveDate, default to 1900-01-01 and names to
     * the empty string. ID, RelateStaff, State and ApproveStaff keep the int default 0.
     */
    public WorkingSchedule() {
        RelateStaffName = "";
        BeginDate = "1900-01-01";
        EndDate = "1900-01-01";
        StateName = "";
        ApproveStaffName = "";
        InsertTime = "1900-01-01";
        Remark = "";
        ApproveDate="1900-01-01";
        Items = new ArrayList<WorkingScheduleDetail>();
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getRelateStaff() {
        return RelateStaff;
    }

    public void setRelateStaff(int relateStaff) {
        this.RelateStaff = relateStaff;
    }

    public String getRelateStaffName() {
        return RelateStaffName;
    }

    public void setRelateStaffName(String relateStaffName) {
        this.RelateStaffName = relateStaffName;
    }

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        this.BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        this.EndDate = endDate;
    }

    /**
     * State and StateName are set separately, and nothing in this class keeps them in step.
     */
    public int getState() {
        return State;
    }

    public void setState(int state) {
        this.State = state;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        this.StateName = stateName;
    }

    public int getApproveStaff() {
        return ApproveStaff;
    }

    public void setApproveStaff(int approveStaff) {
        this.ApproveStaff = approveStaff;
    }

    public String getApproveStaffName() {
        return ApproveStaffName;
    }

    public void setApproveStaffName(String approveStaffName) {
        this.ApproveStaffName = approveStaffName;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    public void setInsertTime(String insertTime) {
        this.InsertTime = insertTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * schedule.
     */
    public ArrayList<WorkingScheduleDetail> getItems() {
        return Items;
    }

    /**
     * Stores the given reference as it is. Passing null replaces the empty list the constructor
     * made.
     */
    public void setItems(ArrayList<WorkingScheduleDetail> items) {
        this.Items = items;
    }

    public String getApproveDate() {
        return ApproveDate;
    }

    public void setApproveDate(String approveDate) {
        ApproveDate = approveDate;
    }

    private int ID;
    private int RelateStaff;
    private String RelateStaffName;
    private String BeginDate;
    private String EndDate;
    private int State;
    private String StateName;
    private int ApproveStaff;
    private String ApproveStaffName;
    private String InsertTime;
    private String Remark;
    private String ApproveDate;
    private ArrayList<WorkingScheduleDetail> Items;
}
