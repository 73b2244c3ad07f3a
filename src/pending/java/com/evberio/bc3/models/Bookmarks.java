/*
 * Gson wrapper holding the list of bookmarked projects read from the projects key.
 */
package com.evberio.bc3.models;

import com.evberio.bc3.models.projects.Project;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Represents a set of bookmarked projects
 */
public final class Bookmarks {

    /**
     * Starts as an empty list, so a missing key never leaves it null.
     */
    @SerializedName("projects")
    private List<Project> projects = CollectionsKt.emptyList();

    public final List<Project> getProjects() {
        return projects;
    }

    public final void setProjects(List<Project> projects) {
        this.projects = projects;
    }
}
