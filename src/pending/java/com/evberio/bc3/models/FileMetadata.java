/*
 * Gson model describing a file: its size, whether it can be previewed, and where the preview
 * lives.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public final class FileMetadata {
    /**
     * A long, so sizes past the int limit of about 2 GB still fit.
     */
    @SerializedName("byte_size")
    private long byteSize;
    @SerializedName("previewable")
    private boolean previewable;
    /**
     * Null when preview_url is absent.
     */
    @SerializedName("preview_url")
    private Url previewUrl;

    public final long getByteSize() {
        return byteSize;
    }

    public final void setByteSize(long byteSize) {
        this.byteSize = byteSize;
    }

    public final boolean getPreviewable() {
        return previewable;
    }

    public final void setPreviewable(boolean previewable) {
        this.previewable = previewable;
    }

    public final Url getPreviewUrl() {
        return previewUrl;
    }

    public final void setPreviewUrl(Url previewUrl) {
        this.previewUrl = previewUrl;
    }
}
