/*
 * Holds one issue raised at a client during a visit and what became of it: the drafter and
 * drafting time, the category, urgency and state, the content, the feedback with who gave it and
 * when, and attached photos. Category, urgency, state, feedback staff and drafting staff are each
 * kept as an id and a display name in separate fields that are set independently, and nothing here
 * keeps a name in step with its id. Times are plain strings starting at "1900-01-01" and are
 * returned as stored, without the ten-character trimming the inventory detail getters do.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 终端进场日志-意见
 */
public class VisitWorkItem_IssueLog implements Serializable {
    //意见ID
    private int ID = 0;
    //工作项工作活动ID
    private int Job = 0;
    //终端ID
    private int Client = 0;
    //终端名称
    private String ClientName = "";
    //终端图片
    public String ClientImageGUID = "00000000-0000-0000-0000-000000000000";
    //意见类别ID
    private int IssueClassify = 0;
    //意见类别
    private String IssueClassifyName = "";
    //意见紧急程度ID
    private int UrgentFlag = 0;
    //意见紧急程度
    private String UrgentFlagName = "";
    //意见内容
    private String Content = "";
    //意见状态ID
    private int State = 0;
    //意见状态
    private String StateName = "";
    //反馈（处理结果）
    private String FeedBack = "";
    //反馈人ID
    private int FeedStaff = 0;
    //反馈人
    private String FeedStaffName = "";
    //反馈日期
    private String FeedTime = "1900-01-01";
    //反馈备注
    private String Remark = "";
    //起草人ID
    private int InsertStaff = 0;
    //起草人名称
    private String InsertStaffName = "";
    //起草日期
    private String InsertTime = "1900-01-01";

    //照片实体列表
    private ArrayList<Attachment> Atts = new ArrayList<>();

    /**
     * Starts at 0 and is stored as given; the class does not assign ids itself.
     */
    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getJob() {
        return Job;
    }

    public void setJob(int job) {
        this.Job = job;
    }

    public int getClient() {
        return Client;
    }

    public void setClient(int client) {
        Client = client;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    /**
     * ClientImageGUID is public as well as having this getter and setter, so it can be changed
     * either way; both reach the same field.
     */
    public String getClientImageGUID() {
        return ClientImageGUID;
    }

    public void setClientImageGUID(String clientImageGUID) {
        ClientImageGUID = clientImageGUID;
    }

    public int getIssueClassify() {
        return IssueClassify;
    }

    public void setIssueClassify(int issueClassify) {
        IssueClassify = issueClassify;
    }

    public String getIssueClassifyName() {
        return IssueClassifyName;
    }

    public void setIssueClassifyName(String issueClassifyName) {
        IssueClassifyName = issueClassifyName;
    }

    public int getUrgentFlag() {
        return UrgentFlag;
    }

    /**
     * Updates only the id; UrgentFlagName must be set on its own to match, and the same goes for
     * the other id and name pairs.
     */
    public void setUrgentFlag(int urgentFlag) {
        UrgentFlag = urgentFlag;
    }

    public String getUrgentFlagName() {
        return UrgentFlagName;
    }

    public void setUrgentFlagName(String urgentFlagName) {
        UrgentFlagName = urgentFlagName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getFeedBack() {
        return FeedBack;
    }

    public void setFeedBack(String feedBack) {
        this.FeedBack = feedBack;
    }

    public int getFeedStaff() {
        return FeedStaff;
    }

    public void setFeedStaff(int feedStaff) {
        this.FeedStaff = feedStaff;
    }

    public String getFeedStaffName() {
        return FeedStaffName;
    }

    public void setFeedStaffName(String feedStaffName) {
        this.FeedStaffName = feedStaffName;
    }

    public String getFeedTime() {
        return FeedTime;
    }

    /**
     * Stored and returned unchanged; no format is enforced on the time string.
     */
    public void setFeedTime(String feedTime) {
        FeedTime = feedTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public int getInsertStaff() {
        return InsertStaff;
    }

    public void setInsertStaff(int insertStaff) {
        InsertStaff = insertStaff;
    }

    public String getInsertStaffName() {
        return InsertStaffName;
    }

    public void setInsertStaffName(String insertStaffName) {
        InsertStaffName = insertStaffName;
    }

    public String getInsertTime() {
        return InsertTime;
    }

    public void setInsertTime(String insertTime) {
        InsertTime = insertTime;
    }

    public ArrayList<Attachment> getAtts() {
        return Atts;
    }

    /**
     * Replaces the photo list reference; getAtts returns that same list, not a copy, so changes
     * made through either side reach this record.
     */
    public void setAtts(ArrayList<Attachment> atts) {
        Atts = atts;
    }
}
