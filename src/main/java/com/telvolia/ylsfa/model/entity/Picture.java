/*
 * Describes one picture tied to another record by RelateType and RelateID and to a visit by
 * VisitGuid. It also holds a local FilePath, an upload flag and an upload error text.
 * getUILFilePath turns the stored path into a loadable address. With no local path it builds a
 * remote address from the application's download URL and Guid; otherwise it gives a file URI. The
 * constructor gives every field a non-null default.
 */
package com.telvolia.ylsfa.model.entity;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.telvolia.ylsfa.MCApplication;

import java.io.Serializable;

public class Picture implements Serializable {
    public Picture() {
        Guid = "00000000-0000-0000-0000-000000000000";
        RelateType = 0;
        RelateID = 0;
        FillName = "";
        FilePath = "";
        IsUpload = 0;
        Remark = "";
        UpError = "";
        VisitGuid="00000000-0000-0000-0000-000000000000";
        ProcessCode="";
    }

    /**
     * Android support annotation read by lint; it does not stop null being stored through setGuid
     * at run time.
     */
    @NonNull
    private String Guid;
    private int RelateType;
    private int RelateID;
    private String FillName;
    private String FilePath;
    private int IsUpload;
    private String Remark;
    private String UpError;
    /// <summary>
    /// 关联拜访GUID
    /// </summary>
    private String VisitGuid;
    private String ProcessCode;

    public String getProcessCode(){
        return ProcessCode;
    }

    public void setProcessCode(String value){
        ProcessCode=value;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public int getRelateType() {
        return RelateType;
    }

    public void setRelateType(int relateType) {
        RelateType = relateType;
    }

    public int getRelateID() {
        return RelateID;
    }

    public void setRelateID(int relateID) {
        RelateID = relateID;
    }

    public String getFillName() {
        return FillName;
    }

    public void setFillName(String fillName) {
        FillName = fillName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public int getIsUpload() {
        return IsUpload;
    }

    public void setIsUpload(int isUpload) {
        IsUpload = isUpload;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getUpError() {
        return UpError;
    }

    public void setUpError(String upError) {
        UpError = upError;
    }

    public String getVisitGuid() {
        return VisitGuid;
    }
    public void setVisitGuid(String value) {
        VisitGuid = value;
    }
    public String getUILFilePath() {
        return TextUtils.isEmpty(FilePath)?MCApplication.downloadUrl+Guid:FilePath.contains(MCApplication.downloadUrl)?FilePath:"file:///"+FilePath;
    }
}
