/*
 * Gson model of three per-user counters, assignments, assignings and drafts, each a plain int with
 * a getter and setter.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public final class MyCounts {
    /**
     * Each count stays 0 when its key is missing from the JSON, since Gson leaves primitive fields
     * at their default.
     */
    @SerializedName("assignments_count")
    private int assignmentsCount;
    @SerializedName("assignings_count")
    private int assigningsCount;
    @SerializedName("drafts_count")
    private int draftsCount;

    public final int getAssignmentsCount() {
        return assignmentsCount;
    }

    public final void setAssignmentsCount(int assignmentsCount) {
        this.assignmentsCount = assignmentsCount;
    }

    public final int getAssigningsCount() {
        return assigningsCount;
    }

    public final void setAssigningsCount(int assigningsCount) {
        this.assigningsCount = assigningsCount;
    }

    public final int getDraftsCount() {
        return draftsCount;
    }

    public final void setDraftsCount(int draftsCount) {
        this.draftsCount = draftsCount;
    }
}
