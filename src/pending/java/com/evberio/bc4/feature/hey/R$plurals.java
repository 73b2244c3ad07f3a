/*
 * Two int identifiers, 0x7f110003 and 0x7f110004, held in non-final static fields.
 */
package com.evberio.bc4.feature.hey;

public final class R$plurals {
    public static int hey_view_more_bubble_ups_template = 0x7f110003;
    public static int hey_will_bubble_up_later_template = 0x7f110004;
}
