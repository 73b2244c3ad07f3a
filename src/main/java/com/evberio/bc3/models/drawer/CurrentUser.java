/*
 * DrawerItem whose getItemViewType always returns the person view-type constant.
 */
package com.evberio.bc3.models.drawer;

public class CurrentUser extends DrawerItem {

    @Override public int getItemViewType() {
        return RECYCLER_VIEW_TYPE_PERSON;
    }
}
