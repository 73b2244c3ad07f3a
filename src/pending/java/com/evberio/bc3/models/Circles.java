/*
 * Gson container for two lists of circles, read from the unreads and recents keys and exposed by
 * plain getters and setters.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Represents a collection of {@link Circle} items, split into unreads and recents
 */
public final class Circles {

    /**
     * Both lists start empty, so a missing key yields an empty list rather than null.
     */
    @SerializedName("unreads")
    private List<Circle> unreads = CollectionsKt.emptyList();

    @SerializedName("recents")
    private List<Circle> recents = CollectionsKt.emptyList();

    public final List<Circle> getRecents() {
        return recents;
    }

    public final List<Circle> getUnreads() {
        return unreads;
    }

    public final void setRecents(List<Circle> list) {
        recents = list;
    }

    public final void setUnreads(List<Circle> list) {
        unreads = list;
    }
}
