/*
 * Abstract base for drawer entries. Gson fills the shared type, url, bookmark_url, title and
 * location fields, and each subclass picks its row layout by returning one RECYCLER_VIEW_TYPE
 * constant from getItemViewType.
 */
package com.evberio.bc3.models.drawer;

import com.google.gson.annotations.SerializedName;

public abstract class DrawerItem {

    /**
     * The six view types are the distinct values 0 to 5, so any new type needs an unused number.
     */
    public static final int RECYCLER_VIEW_TYPE_PERSON = 0;
    public static final int RECYCLER_VIEW_TYPE_MY_STUFF = 1;
    public static final int RECYCLER_VIEW_TYPE_NAV = 2;
    public static final int RECYCLER_VIEW_TYPE_SECTION_HEADER = 3;
    public static final int RECYCLER_VIEW_TYPE_BOOKMARKS = 4;
    public static final int RECYCLER_VIEW_TYPE_RECENTS = 5;

    @SerializedName("type")
    public String type;

    @SerializedName("bookmark_url")
    public String bookmarkUrl;

    @SerializedName("url")
    public String url;

    @SerializedName("title")
    public String title;

    @SerializedName("location")
    public String location;

    public abstract int getItemViewType();
}
