/*
 * Mutable bag of camera settings with one getter and one setter per field. Unset ints stay at 0
 * and unset strings stay null, which is how the default case is recognised.
 */
package com.telvolia.mcsappframework.entity;

import java.io.Serializable;

/**
 * Settings passed to CameraActivity as the extra "TakePhotoParam"; 0 or null means the default.
 */
public class TakePhotoParam implements Serializable {
    /**
     * Spelled as it stands; it is a plain int, and no range is checked here.
     */
    private int MaxMember;
    private int PicHight;
    /**
     * Stored as given; nothing in this class limits its range.
     */
    private int PicQuality;
    private String PicPath;
    private String PicPre;
    /**
     * Null when no watermark has been set.
     */
    private String Watermark;

    public int getMaxMember() {
        return MaxMember;
    }

    public void setMaxMember(int maxMember) {
        MaxMember = maxMember;
    }

    public int getPicHight() {
        return PicHight;
    }

    public void setPicHight(int picHight) {
        PicHight = picHight;
    }

    public int getPicQuality() {
        return PicQuality;
    }

    public void setPicQuality(int picQuality) {
        PicQuality = picQuality;
    }

    public String getPicPath() {
        return PicPath;
    }

    public void setPicPath(String picPath) {
        PicPath = picPath;
    }

    public String getPicPre() {
        return PicPre;
    }

    public void setPicPre(String picPre) {
        PicPre = picPre;
    }

    public String getWatermark() {
        return Watermark;
    }

    public void setWatermark(String watermark) {
        Watermark = watermark;
    }
}
