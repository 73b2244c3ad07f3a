/*
 * Gson wrapper holding the recent and unread Hey lists, each null when its key is absent.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeyList {
    @SerializedName("recents")
    public List<Hey> recents;

    @SerializedName("unreads")
    public List<Hey> unreads;
}
