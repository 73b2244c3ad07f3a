/*
 * Gson model of a circle: a numeric id, status, url and name, created and updated timestamps as
 * raw strings, and a list of person ids.
 */
package com.evberio.bc3.models.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Circle {

    @SerializedName("id")
    public int id;

    @SerializedName("status")
    public String status;

    @SerializedName("url")
    public String url;

    @SerializedName("person_ids")
    public List<Integer> personIds;

    @SerializedName("name")
    public String name;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("updated_at")
    public String updatedAt;
}
