/*
 * Maps the shortcut label strings to resource identifiers used with Context.getString or any API
 * that accepts a string resource id.
 */
package com.evberio.bc4.feature.shortcuts;

public final class R$string {
  /**
   * Labels come in short and long pairs, one pair per icon in this package's R$drawable, and all
   * eight values differ.
   */
  public static int shortcut_events_long_label=0x7f1303d6;

  public static int shortcut_events_short_label=0x7f1303d7;

  public static int shortcut_new_ping_long_label=0x7f1303d8;

  public static int shortcut_new_ping_short_label=0x7f1303d9;

  public static int shortcut_notes_long_label=0x7f1303da;

  public static int shortcut_notes_short_label=0x7f1303db;

  public static int shortcut_tasks_long_label=0x7f1303dc;

  public static int shortcut_tasks_short_label=0x7f1303dd;
}
