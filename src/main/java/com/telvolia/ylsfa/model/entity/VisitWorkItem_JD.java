/*
 * Holds the JD record of a work step: the job id, job type and judge mode, each with a display
 * name, plus the location as double latitude and longitude, an address, a remark and a time
 * source. It only stores and returns values.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

/**
 * 终端进场日志-JD
 */
public class VisitWorkItem_JD implements Serializable {

    //工作项工作活动ID
    private int Job = 0;
    //判定依据
    private int JudgeMode = 0;
    //工作项目类型
    private int JobType = 0;
    //经度
    private double Longitude = 0.0;
    //纬度
    private double Latitude = 0.0;
    //判定依据
    private String JudgeModeName = "";
    //地址
    private String Address = "";
    //工作项目类型名称
    private String JobTypeName = "";

    //备注
    private String Remark = "";
    //时间来源
    private String TimeSource;

    public int getJob() {
        return Job;
    }

    public void setJob(int job) {
        this.Job = job;
    }

    public int getJobType() {
        return JobType;
    }

    public void setJobType(int jobType) {
        JobType = jobType;
    }

    public int getJudgeMode() {
        return JudgeMode;
    }

    public void setJudgeMode(int judgeMode) {
        JudgeMode = judgeMode;
    }

    public String getJobTypeName() {
        return JobTypeName;
    }

    public void setJobTypeName(String jobTypeName) {
        this.JobTypeName = jobTypeName;
    }

    /**
     * 判定依据
     */
    public String getJudgeModeName() {
        return JudgeModeName;
    }

    public void setJudgeModeName(String judgeModeName) {
        this.JudgeModeName = judgeModeName;
    }

    /**
     * Latitude and longitude default to 0.0, so a location never set reads as 0, 0 rather than as
     * missing.
     */
    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        this.Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        this.Longitude = longitude;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }

    /**
     * TimeSource has no initializer, so this returns null until setTimeSource is called, unlike
     * the other strings here, which start empty.
     */
    public String getTimeSource() {
        return TimeSource;
    }

    public void setTimeSource(String timeSource) {
        TimeSource = timeSource;
    }
}
