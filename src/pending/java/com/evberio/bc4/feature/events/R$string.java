/*
 * Holds seven int identifiers in non-final public static fields, with values rising by one from
 * 0x7f13010e to 0x7f130114 in name order.
 */
package com.evberio.bc4.feature.events;

public final class R$string {
    public static int events_item_long_press_hint = 0x7f13010e;
    public static int events_item_long_press_label = 0x7f13010f;
    public static int events_later_header = 0x7f130110;
    public static int events_see_all = 0x7f130111;
    public static int events_subtitle_template = 0x7f130112;
    public static int events_today_empty = 0x7f130113;
    public static int events_today_header = 0x7f130114;
}
