/*
 * Records one uploaded file's metadata (name, extension, identifier, upload time, size and a
 * first-picture marker) as a serializable bean with paired getters and setters and no validation.
 */
package com.telvolia.ylsfa.model.entity;

import java.io.Serializable;

public class Attachment implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * AttName and UploadTime start non-null, but ExtName and GUID start null until set, so readers
     * must handle null.
     */
    private String AttName = "";
    private String ExtName;
    private String GUID;
    private String UploadTime = "1900-01-01";
    /**
     * An int, so the largest storable size is 2,147,483,647 in whatever unit is supplied.
     */
    private int FileSize = 0;
    /**
     * A boxed Boolean, so setIsFirstPicture(null) is accepted. Unboxing the getter's result into a
     * boolean then throws NullPointerException.
     */
    private Boolean IsFirstPicture = false;

    public Attachment() {
    }

    /// <summary>
    /// 是否是第一张图片
    /// </summary>
    public Boolean getIsFirstPicture() {
        return IsFirstPicture;
    }
    public void setIsFirstPicture(Boolean isFirstPicture) {
        IsFirstPicture = isFirstPicture;
    }

    /// <summary>
    /// 附件名
    /// </summary>
    public String getAttName() {
        return AttName;
    }
    public void setAttName(String attName) {
        AttName = attName;
    }
    /// <summary>
    /// 扩展名
    /// </summary>
    public String getExtName() {
        return ExtName;
    }
    public void setExtName(String extName) {
        ExtName = extName;
    }

    /// <summary>
    /// GUID
    /// </summary>
    public String getGUID() {
        return GUID;
    }
    public void setGUID(String gUID) {
        GUID = gUID;
    }

    /// <summary>
    /// 上传时间
    /// </summary>
    public String getUploadTime() {
        return UploadTime;
    }
    public void setUploadTime(String uploadTime) {
        UploadTime = uploadTime;
    }

    /// <summary>
    /// 文件大小
    /// </summary>
    public int getFileSize() {
        return FileSize;
    }
    public void setFileSize(int fileSize) {
        FileSize = fileSize;
    }
}
