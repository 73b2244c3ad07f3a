/*
 * Gson model of the drawer's two lists; bookmarks are read from the JSON key bookmarked, not
 * bookmarks.
 */
package com.evberio.bc3.models.drawer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Drawer {

    @SerializedName("bookmarked")
    public List<Bookmark> bookmarks;

    @SerializedName("recents")
    public List<Recent> recents;
}
