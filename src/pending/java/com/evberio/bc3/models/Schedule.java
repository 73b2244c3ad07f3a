/*
 * Holds a schedule's id, status and three addresses mapped from JSON. The url and entries getters
 * return the stored Url passed through withSuffix(".json"), while the app address comes back as
 * stored. So a getter need not return what its setter received.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public final class Schedule {

    @SerializedName("id")
    private String id;
    @SerializedName("status")
    private String status;
    @SerializedName("url")
    private Url url;
    @SerializedName("app_url")
    private Url appUrl;
    @SerializedName("entries_url")
    private Url entriesUrl;

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUrl(Url url) {
        this.url = url;
    }

    /**
     * A missing url gives null here instead of calling withSuffix.
     */
    public final Url getUrl() {
        return this.url != null ? this.url.withSuffix(".json") : null;
    }

    public final Url getAppUrl() {
        return this.appUrl;
    }

    public final void setAppUrl(Url appUrl) {
        this.appUrl = appUrl;
    }

    public final void setEntriesUrl(Url entriesUrl) {
        this.entriesUrl = entriesUrl;
    }

    public final Url getEntriesUrl() {
        return this.entriesUrl != null ? this.entriesUrl.withSuffix(".json") : null;
    }
}
