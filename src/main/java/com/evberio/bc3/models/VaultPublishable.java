/*
 * Carries the id and description of one upload, mapped by Gson to the "id" and "description" keys;
 * VaultPublishBody places a single instance of it in its uploads array.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public final class VaultPublishable {
    @SerializedName("id")
    private String id;
    @SerializedName("description")
    private String description;

    public VaultPublishable(String id, String description) {
        this.id = id;
        this.description = description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setDescription(String description) {
        this.description = description;
    }
}
