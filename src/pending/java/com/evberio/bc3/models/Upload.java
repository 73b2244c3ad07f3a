/*
 * Carries an upload's id and its app address as plain getter and setter pairs mapped from JSON by
 * Gson, and adds no suffix to the address.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public final class Upload {

    @SerializedName("id")
    private String id;
    @SerializedName("app_url")
    private Url appUrl;

    public final Url getAppUrl() {
        return this.appUrl;
    }

    public final void setAppUrl(Url appUrl) {
        this.appUrl = appUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
