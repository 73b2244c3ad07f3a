/*
 * Gson model carrying one public flag read from the bookmarked key.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public class Bookmark {
    @SerializedName("bookmarked")
    public boolean bookmarked;
}
