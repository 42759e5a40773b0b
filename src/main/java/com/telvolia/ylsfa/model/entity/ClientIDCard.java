/*
 * Carries one client's license record: the client it belongs to by integer id, the license code, a
 * state and an approval flag each stored as id plus display name, the submitting position and
 * remark, and a list of attachments. Accessors are plain. The attachment list is handed out by
 * reference, so callers change this object's list in place.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the one Java computes changes whenever the class's members
 * change.
 */
public class ClientIDCard implements Serializable {
    private int ID = 0;
    /**
     * Links to the client by integer ID only. ClientInfo also embeds a ClientIDCard object, and
     * nothing here keeps this value equal to that client's ID.
     */
    private int Client = 0;
    private String IDCode = "";
    private int State = 0;
    private String StateName = "";
    private double Longitude = 0;
    private double Latitude = 0;
    private String Remark = "";
    private int ApproveFlag = 0;
    private String ApproveFlagName = "";
    /**
     * Starts as an empty list. Serializing this object writes each Attachment, which is itself
     * Serializable.
     */
    private ArrayList<Attachment> Atts = new ArrayList<Attachment>();
    private String GUID = "00000000-0000-0000-0000-000000000000";

    /// <summary>
    /// ID
    /// </summary>
    public int getID() {
        return ID;
    }
    public void setID(int iD) {
        ID = iD;
    }

    /// <summary>
    /// 客户ID
    /// </summary>
    public int getClient() {
        return Client;
    }
    public void setClient(int client) {
        Client = client;
    }

    /// <summary>
    /// 执业证编号
    /// </summary>
    public String getIDCode() {
        return IDCode;
    }
    public void setIDCode(String iDCode) {
        IDCode = iDCode;
    }

    /// <summary>
    /// 执业证状态
    /// </summary>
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

    /// <summary>
    /// 提交位置经度
    /// </summary>
    public double getLongitude() {
        return Longitude;
    }
    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    /// <summary>
    /// 提交位置纬度
    /// </summary>
    public double getLatitude() {
        return Latitude;
    }
    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    /// <summary>
    /// 提交备注
    /// </summary>
    public String getRemark() {
        return Remark;
    }
    public void setRemark(String remark) {
        Remark = remark;
    }

    /// <summary>
    /// 审核标记
    /// </summary>
    public int getApproveFlag() {
        return ApproveFlag;
    }

    public void setApproveFlag(int approveFlag) {
        ApproveFlag = approveFlag;
    }

    /// <summary>
    /// 审核标记名称
    /// </summary>
    public String getApproveFlagName() {
        return ApproveFlagName;
    }

    public void setApproveFlagName(String approveFlagName) {
        ApproveFlagName = approveFlagName;
    }

    public ArrayList<Attachment> getAtts() {
        return Atts;
    }

    /**
     * Replaces the list reference, and passing null makes getAtts return null afterwards.
     */
    public void setAtts(ArrayList<Attachment> atts) {
        Atts = atts;
    }

    public String getGUID() {
        return GUID;
    }
    public void setGUID(String gUID) {
        GUID = gUID;
    }
}
