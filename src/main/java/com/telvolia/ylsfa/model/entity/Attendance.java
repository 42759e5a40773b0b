/*
 * Holds one attendance entry: a category kept as both an id and a display name, begin and end
 * times as text, a remark, separate coordinates and addresses for the start and end of work, and
 * an integer schedule value. Each field has a plain getter and setter. Nothing keeps paired fields
 * consistent, so updating Classify leaves ClassifyName as it was.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class Attendance implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * A long, unlike the int IDs of the other entities here, so values above 2,147,483,647 fit.
     */
    private long ID = 0;
    private int Classify = 0;
    private String ClassifyName = "";
    /**
     * Times are stored as strings starting at "1900-01-01". No parsing or format check happens
     * here, so whatever text is set comes back unchanged.
     */
    private String BeginTime = "1900-01-01";
    private String EndTime = "1900-01-01";
    private String Remark = "";
    /**
     * Start coordinates default to 0, so an entry whose location was never set reads as latitude
     * 0, longitude 0. The EndWork fields below follow the same rule.
     */
    private double Longitude = 0;
    private double Latitude = 0;
    private double EndWorkLongitude = 0;
    private double EndWorkLatitude = 0;
    /**
     * Both addresses start as empty strings and become null only if a setter passes null.
     */
    private String Address = "";
    private String EndAddress = "";
    /**
     * No initializer, so Schedule is 0 until set.
     */
    private int Schedule;

    public long getID() {
        return ID;
    }
    public void setID(long ID) {
        this.ID = ID;
    }

    /// <summary>
    /// 考勤分类
    /// </summary>
    public int getClassify() {
        return Classify;
    }
    public void setClassify(int classify) {
        Classify = classify;
    }
    public String getClassifyName() {
        return ClassifyName;
    }
    public void setClassifyName(String classifyName) {
        ClassifyName = classifyName;
    }

    /// <summary>
    /// 开始时间
    /// </summary>
    public String getBeginTime() {
        return BeginTime;
    }
    public void setBeginTime(String beginTime) {
        BeginTime = beginTime;
    }

    /// <summary>
    /// 结束时间
    /// </summary>
    public String getEndTime() {
        return EndTime;
    }
    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    /// <summary>
    /// 考勤说明
    /// </summary>
    public String getRemark() {
        return Remark;
    }
    public void setRemark(String remark) {
        Remark = remark;
    }

    /// <summary>
    /// 经度
    /// </summary>
    public double getLongitude() {
        return Longitude;
    }
    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    /// <summary>
    /// 纬度
    /// </summary>
    public double getLatitude() {
        return Latitude;
    }
    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    /// <summary>
    /// 结束时经度
    /// </summary>
    public double getEndWorkLongitude() {
        return EndWorkLongitude;
    }
    public void setEndWorkLongitude(double endWorkLongitude) {
        EndWorkLongitude = endWorkLongitude;
    }

    /// <summary>
    /// 结束时纬度
    /// </summary>
    public double getEndWorkLatitude() {
        return EndWorkLatitude;
    }
    public void setEndWorkLatitude(double endWorkLatitude) {
        EndWorkLatitude = endWorkLatitude;
    }

    /// <summary>
    /// 地址文字
    /// </summary>
    public String getAddress() {
        return Address;
    }
    public void setAddress(String address) {
        Address = address;
    }

    /// <summary>
    /// 结束时地址文字
    /// </summary>
    public String getEndAddress() {
        return EndAddress;
    }
    public void setEndAddress(String endAddress) {
        EndAddress = endAddress;
    }

    public int getSchedule() {
        return Schedule;
    }
    public void setSchedule(int schedule) {
        Schedule = schedule;
    }
}
