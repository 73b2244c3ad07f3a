/*
 * Two non-final static int identifiers with the consecutive values 0x7f110007 and 0x7f110008.
 */
package com.evberio.bc4.feature.navigation;

public final class R$plurals {
    public static int navigation_main_menu_tile_people_count = 0x7f110007;
    public static int navigation_main_menu_tile_project_count = 0x7f110008;
}
