/*
 * Gson model holding the starred and full Project lists from one response.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectResponse {

    @SerializedName("starred")
    public List<Project> starred;

    @SerializedName("projects")
    public List<Project> projects;
}
