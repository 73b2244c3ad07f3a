/*
 * Builds a publishing body: Gson writes an "uploads" array that the constructor fills with one
 * VaultPublishable made from the given id and description.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public final class VaultPublishBody {
    @SerializedName("uploads")
    private VaultPublishable[] uploads;

    public VaultPublishBody(String id, String description) {
        this.uploads = new VaultPublishable[]{new VaultPublishable(id, description)};
    }

    public final VaultPublishable[] getUploads() {
        return this.uploads;
    }

    public final void setUploads(VaultPublishable[] uploads) {
        this.uploads = uploads;
    }
}
