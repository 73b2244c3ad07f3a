/*
 * Gson model of a comment with its app URL, content and id, all kept as strings and reached
 * through plain getters and setters.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public final class Comment {
    @SerializedName("app_url")
    private String appUrl;
    @SerializedName("content")
    private String content;
    /**
     * The id is held as a String rather than a number.
     */
    @SerializedName("id")
    private String id;

    public final String getAppUrl() {
        return appUrl;
    }

    public final void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }
}
