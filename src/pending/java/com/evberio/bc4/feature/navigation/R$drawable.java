/*
 * Two int identifiers, 0x7f080177 and 0x7f0801b9, held in non-final static fields.
 */
package com.evberio.bc4.feature.navigation;

public final class R$drawable {
    public static int ic_gauge_circle = 0x7f080177;
    public static int ic_pie_chart = 0x7f0801b9;
}
