package com.telvolia.stub;

import com.google.gson.JsonObject;

/**
 * Stand-in for the app's SOAP web service: AppUpdateService, the published app versions.
 */
public class AppUpdateService {

    /** The latest version of the app AppCode, its package at its attachment address; "" when none is published. */
    public Object GetLastVersionInfo(Call c) {
        JsonObject app = c.state.find("apps", "AppCode", c.str("AppCode"));
        if (app == null)
            return "";
        JsonObject version = app.getAsJsonObject("Version").deepCopy();
        version.addProperty("AppDownloadURL", c.state.baseUrl + "att/" + version.remove("Package").getAsString());
        return version;
    }
}
