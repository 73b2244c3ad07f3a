/*
 * DrawerItem whose getItemViewType always returns the section-header view-type constant.
 */
package com.evberio.bc3.models.drawer;

public class SectionHeader extends DrawerItem {

    @Override public int getItemViewType() {
        return RECYCLER_VIEW_TYPE_SECTION_HEADER;
    }
}
