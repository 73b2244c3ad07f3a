/*
 * Drawer item that always reports the NAV view type and also carries a navType string.
 */
package com.evberio.bc3.models.drawer;

public class Navigation extends DrawerItem {

    public static final String DRAWER_ITEM_MY_STUFF_NAV = "drawerItemMyStuffNav";
    public static final String DRAWER_ITEM_PINGS_NAV = "drawerItemPingsNav";
    public static final String DRAWER_ITEM_REPORTS_NAV = "drawerItemReportsNav";
    public static final String DRAWER_ITEM_PROJECTS_NAV = "drawerItemProjectsNav";

    /**
     * Has no annotation, so Gson fills it only from a JSON key spelled navType; otherwise it stays
     * null until setNavType is called.
     */
    private String navType;

    @Override public int getItemViewType() {
        return RECYCLER_VIEW_TYPE_NAV;
    }

    public String getNavType() {
        return navType;
    }

    public void setNavType(String navType) {
        this.navType = navType;
    }
}
