/*
 * Holds one equipment check from a visit: the equipment type and job it belongs to, its check
 * state or the coded reason it was not checked, its asset code, purity and remark, and where the
 * check was made. The class only stores and returns values; numeric codes start at 0 and strings
 * start empty.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

/**
 * 终端进场日志-设备检查
 */
public class VisitWorkItem_EQ implements Serializable {
    //设备类型ID
    private int Equipment = 0;
    //工作项工作活动ID
    private int Job = 0;
    /**
     * 点检状态
     */
    private int CheckState = 0;

    //设备资产号
    private String IDCode = "";
    /**
     * 未点检原因
     */
    private int UnCheckReason = 0;
    //其他说明
    private String Remark = "";

    /**
     * 设备的纯度
     */
    private String FreezerPurity = "";
    //点检经度
    private String Longitude = "";
    //点检纬度
    private String Latitude = "";
    //点检地址
    private String Address = "";

    /**
     * 设备类型ID
     */
    public int getEquipment() {
        return Equipment;
    }

    public void setEquipment(int equipment) {
        this.Equipment = equipment;
    }

    /**
     * 工作项工作活动ID
     */
    public int getJob() {
        return Job;
    }

    public void setJob(int job) {
        this.Job = job;
    }

    //点检状态
    public int getCheckState() {
        return CheckState;
    }

    public void setCheckState(int checkState) {
        CheckState = checkState;
    }

    //设备资产号
    public String getIDCode() {
        return IDCode;
    }

    public void setIDCode(String IDCode) {
        this.IDCode = IDCode;
    }

    /**
     * 未点检原因
     */
    public int getUnCheckReason() {
        return UnCheckReason;
    }

    public void setUnCheckReason(int unCheckReason) {
        UnCheckReason = unCheckReason;
    }

    /**
     * 设备的纯度
     */
    public String getFreezerPurity() {
        return FreezerPurity;
    }

    public void setFreezerPurity(String freezerPurity) {
        this.FreezerPurity = freezerPurity;
    }

    //其他说明
    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    /**
     * 点检纬度
     */
    public String getLatitude() {
        return Latitude;
    }

    /**
     * Coordinates are kept as strings and stored without parsing, unlike VisitWorkItem_JD, which
     * holds them as doubles; any text, including an empty one, is accepted.
     */
    public void setLatitude(String latitude) {
        this.Latitude = latitude;
    }

    /**
     * 点检经度
     */
    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        this.Longitude = longitude;
    }

    /**
     * 点检地址
     */
    public String getAddress() {
        return Address;
    }

    /**
     * The address is stored as given, with no tie to the latitude and longitude set beside it.
     */
    public void setAddress(String address) {
        this.Address = address;
    }
}
