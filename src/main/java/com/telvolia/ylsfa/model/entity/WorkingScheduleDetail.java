/*
 * Holds one line of a work schedule: a numeric classification with a name, two pairs of begin and
 * end times, a client id and name, an attendance value and a remark. getClientNameClassify builds
 * a display string from ClientName and the numeric Classify. ClassifyName is stored but not read
 * there.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class WorkingScheduleDetail implements Serializable {

    /**
     * All time fields default to 1900-01-01 and names to the empty string. Client is set to 0
     * explicitly, while ID, Classify and ActAttendance take the int default 0.
     */
    public WorkingScheduleDetail() {
        ClassifyName = "";
        BeginTime = "1900-01-01";
        EndTime = "1900-01-01";
        Client = 0;
        ClientName = "";
        BeginWorkTime = "1900-01-01";
        EndWorkTime = "1900-01-01";
        Remark = "";
        UpdateTime = "1900-01-01";
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getClassify() {
        return Classify;
    }

    public void setClassify(int classify) {
        this.Classify = classify;
    }

    public String getClassifyName() {
        return ClassifyName;
    }

    public void setClassifyName(String classifyName) {
        this.ClassifyName = classifyName;
    }

    public String getBeginTime() {
        return BeginTime;
    }

    public void setBeginTime(String beginTime) {
        this.BeginTime = beginTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        this.EndTime = endTime;
    }

    public String getBeginWorkTime() {
        return BeginWorkTime;
    }

    public void setBeginWorkTime(String beginWorkTime) {
        this.BeginWorkTime = beginWorkTime;
    }

    public String getEndWorkTime() {
        return EndWorkTime;
    }

    public void setEndWorkTime(String endWorkTime) {
        this.EndWorkTime = endWorkTime;
    }

    public int getClient() {
        return Client;
    }

    public void setClient(int client) {
        this.Client = client;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        this.ClientName = clientName;
    }

    public int getActAttendance() {
        return ActAttendance;
    }

    public void setActAttendance(int actAttendance) {
        this.ActAttendance = actAttendance;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.UpdateTime = updateTime;
    }

    /**
     * Appends a label for Classify 1, 2 or 3 to ClientName; any other value, including the default
     * 0, returns ClientName unchanged. Example: ClientName "A" with Classify 2 gives "A (中班)", and
     * with Classify 5 gives "A". A null ClientName with Classify 1 yields "null (早班)" through Java
     * string concatenation.
     */
    public String getClientNameClassify() {
        String RS = "";
        switch (Classify) {
            case 1:
                RS = ClientName + " (早班)";
                break;
            case 2:
                RS = ClientName + " (中班)";
                break;
            case 3:
                RS = ClientName + " (晚班)";
                break;
            default:
                RS = ClientName;
                break;
        }
        return RS;
    }

    private int ID;
    private int Classify;
    private String ClassifyName;
    private String BeginTime;
    private String EndTime;
    private int Client;
    private String ClientName;
    private String BeginWorkTime;
    private String EndWorkTime;
    private int ActAttendance;
    private String Remark;
    private String UpdateTime;

}
