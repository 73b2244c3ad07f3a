/*
 * Holds a vault's id, title, uploads address and room address from JSON. Only the uploads getter
 * changes its value, returning the stored Url passed through withSuffix(".json"). The room address
 * is returned as stored.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public final class Vault {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("uploads_url")
    private Url uploadsUrl;
    @SerializedName("room_url")
    private Url roomUrl;


    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUploadsUrl(Url url) {
        this.uploadsUrl = url;
    }

    /**
     * A vault with no uploads address gives null here.
     */
    public final Url getUploadsUrl() {
        return this.uploadsUrl != null ? this.uploadsUrl.withSuffix(".json") : null;
    }

    public final Url getRoomUrl() {
        return this.roomUrl;
    }

    public final void setRoomUrl(Url roomUrl) {
        this.roomUrl = roomUrl;
    }
}
