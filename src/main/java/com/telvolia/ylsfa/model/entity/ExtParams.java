/*
 * Holds app and device descriptors as plain strings that all start empty except DeviceOS, which
 * starts as Android; nothing checks the values.
 */
package com.telvolia.ylsfa.model.entity;

/**
 * The fields are package-private, so classes in this package can read them without the accessors.
 */
public class ExtParams {
    String AppVersion = "";
    String DeviceModel = "";
    String DeviceOS = "Android";
    String OSVersion = "";
    String NetworkType = "";
    String AppCode = "";

    public String getAppCode() {
        return AppCode;
    }

    public void setAppCode(String appCode) {
        AppCode = appCode;
    }

    public String getNetworkType() {
        return NetworkType;
    }

    public void setNetworkType(String networkType) {
        NetworkType = networkType;
    }

    public String getOSVersion() {
        return OSVersion;
    }

    public void setOSVersion(String OSVersion) {
        this.OSVersion = OSVersion;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    /**
     * This pair reads and writes the DeviceModel field.
     */
    public String getDeviceMOdel() {
        return DeviceModel;
    }

    public void setDeviceMOdel(String deviceMOdel) {
        DeviceModel = deviceMOdel;
    }

    public String getDeviceOS() {
        return DeviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        DeviceOS = deviceOS;
    }
}
