/*
 * One non-final static int identifier, tabs_compose_view, set to 0x7f0a0530.
 */
package com.evberio.bc4.feature.notes;

public final class R$id {
    public static int tabs_compose_view = 0x7f0a0530;
}
