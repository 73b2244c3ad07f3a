/*
 * Maps nine column color names to int identifiers in public static fields that are not final, so
 * each use reads the current value at run time.
 */
package com.evberio.bc4.feature.cardtable;

public final class R$string {
    /**
     * Values run one apart from 0x7f13007d for blue to 0x7f130085 for yellow, in alphabetical name
     * order.
     */
    public static int card_table_column_color_blue = 0x7f13007d;
    public static int card_table_column_color_brown = 0x7f13007e;
    public static int card_table_column_color_green = 0x7f13007f;
    public static int card_table_column_color_orange = 0x7f130080;
    public static int card_table_column_color_pink = 0x7f130081;
    public static int card_table_column_color_purple = 0x7f130082;
    public static int card_table_column_color_red = 0x7f130083;
    public static int card_table_column_color_white = 0x7f130084;
    public static int card_table_column_color_yellow = 0x7f130085;
}
