/*
 * Holds the projects response as three lists: "starred" maps to pinned, "projects" to unpinned and
 * "samples" to samples. Each list starts empty, so a missing key gives an empty list, and each
 * setter rejects null.
 */
package com.evberio.bc3.models.projects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Projects {

    /**
     * The JSON key differs from the field name, so the SerializedName value, not the field name,
     * has to match the payload.
     */
    @SerializedName("starred")
    private List<Project> pinned = CollectionsKt.emptyList();

    @SerializedName("projects")
    private List<Project> unpinned = CollectionsKt.emptyList();

    @SerializedName("samples")
    private List<Project> samples = CollectionsKt.emptyList();


    public final List<Project> getPinned() {
        return this.pinned;
    }

    public final List<Project> getSamples() {
        return this.samples;
    }

    public final List<Project> getUnpinned() {
        return this.unpinned;
    }

    public final void setPinned(final List<Project> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.pinned = list;
    }

    public final void setSamples(final List<Project> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.samples = list;
    }

    public final void setUnpinned(final List<Project> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.unpinned = list;
    }
}
