package com.google.android.entity;

import com.telvolia.mcsappframework.entity.TakePhotoParam;

/**
 * Stand-in for the camera library's photo settings (no registry serves it): the extra
 * "CameraParam" its callers pass to TakePhotoActivity, the framework's TakePhotoParam under the
 * library's name. The stand-in camera does not read them.
 */
public class CameraParam extends TakePhotoParam {
    public enum Quantity {Low}

    private Quantity quantity;

    public CameraParam() {
    }

    public CameraParam(Quantity quantity) {
        this.quantity = quantity;
    }

    public void setPicHight(float picHight) {
        setPicHight((int) picHight);
    }
}
