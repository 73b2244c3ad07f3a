/*
 * DrawerItem whose getItemViewType always returns the bookmarks view-type constant.
 */
package com.evberio.bc3.models.drawer;

public class Bookmark extends DrawerItem {

    @Override public int getItemViewType() {
        return RECYCLER_VIEW_TYPE_BOOKMARKS;
    }
}
