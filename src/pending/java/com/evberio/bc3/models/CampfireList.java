/*
 * Gson wrapper for three campfire lists, unpinned, pinned and unreads; a list is null when its key
 * is absent.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CampfireList {
    @SerializedName("unpinned")
    public List<Campfire> unpinned;
    @SerializedName("pinned")
    public List<Campfire> pinned;
    @SerializedName("unreads")
    public List<Campfire> unreads;
}
