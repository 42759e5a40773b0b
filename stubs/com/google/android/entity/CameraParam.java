package com.google.android.entity;

import java.io.Serializable;

/**
 * Stand-in for the camera library's photo settings (no registry serves it): the extra
 * "CameraParam" its callers pass to TakePhotoActivity. The stand-in camera does not read them.
 */
public class CameraParam implements Serializable {
    public enum Quantity {Low}

    private Quantity quantity;
    private String watermark;
    private float picHight;
    private int picQuality;

    public CameraParam() {
    }

    public CameraParam(Quantity quantity) {
        this.quantity = quantity;
    }

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }

    public void setPicHight(int picHight) {
        this.picHight = picHight;
    }

    public void setPicHight(float picHight) {
        this.picHight = picHight;
    }

    public void setPicQuality(int picQuality) {
        this.picQuality = picQuality;
    }
}
