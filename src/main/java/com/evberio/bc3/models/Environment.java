/*
 * Gson model of per-environment server settings. Two base addresses keep built-in defaults unless
 * the JSON supplies them. Two optional test values stay null when absent. Getters and setters
 * simply read and write the fields.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

/**
 * Represents environment specific settings
 */
public final class Environment {

    /**
     * The initializers take effect because Gson builds objects through the implicit no-arg
     * constructor, so a missing app_url or launchpad_url key leaves these defaults in place.
     */
    @SerializedName("app_url")
    private String appUrl = "https://app.example";
    @SerializedName("launchpad_url")
    private String launchpadUrl = "https://login.example";
    @SerializedName("xip_io_address")
    private String xipIoAddress;
    @SerializedName("test_server_name")
    private String testServerName;

    public final String getAppUrl() {
        return appUrl;
    }

    public final String getLaunchpadUrl() {
        return launchpadUrl;
    }

    public final String getTestServerName() {
        return testServerName;
    }

    public final String getXipIoAddress() {
        return xipIoAddress;
    }

    public final void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public final void setLaunchpadUrl(String launchpadUrl) {
        this.launchpadUrl = launchpadUrl;
    }

    public final void setTestServerName(String testServerName) {
        this.testServerName = testServerName;
    }

    public final void setXipIoAddress(String xipIoAddress) {
        this.xipIoAddress = xipIoAddress;
    }
}
