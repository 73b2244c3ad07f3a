/*
 * DrawerItem whose getItemViewType always returns the recents view-type constant.
 */
package com.evberio.bc3.models.drawer;

public class Recent extends DrawerItem {

    @Override public int getItemViewType() {
        return RECYCLER_VIEW_TYPE_RECENTS;
    }
}
