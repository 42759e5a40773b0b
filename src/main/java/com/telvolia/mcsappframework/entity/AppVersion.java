/*
 * Read-only carrier of the latest version data: two integer version numbers, a name, release notes
 * and a download URL, with getters and no setters.
 */
package com.telvolia.mcsappframework.entity;

import java.io.Serializable;

/**
 * Latest version info returned by GetLastVersionInfo.
 */
public class AppVersion implements Serializable {
    /**
     * A primitive int, so it reads 0 if it is never filled.
     */
    private int CurrentVersion;
    private int MiniVersion;
    private String VersionName;
    private String PublishRemark;
    private String AppDownloadURL;

    public int getCurrentVersion() {
        return CurrentVersion;
    }

    public int getMiniVersion() {
        return MiniVersion;
    }

    public String getVersionName() {
        return VersionName;
    }

    public String getPublishRemark() {
        return PublishRemark;
    }

    public String getAppDownloadURL() {
        return AppDownloadURL;
    }
}
