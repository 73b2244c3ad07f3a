/*
 * Groups inbox items into the "unreads" and "reads" lists that Gson fills from JSON. Both lists
 * start empty, so a response missing either key yields an empty list rather than null.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class InboxItems {
    @SerializedName("unreads")
    private List<InboxItem> unreads = CollectionsKt.emptyList();

    @SerializedName("reads")
    private List<InboxItem> reads = CollectionsKt.emptyList();

    public final List<InboxItem> getUnreads() {
        return this.unreads;
    }

    public final List<InboxItem> getReads() {
        return this.reads;
    }

    public final void setUnreads(List<InboxItem> unreads) {
        this.unreads = unreads;
    }

    public final void setReads(List<InboxItem> reads) {
        this.reads = reads;
    }
}
