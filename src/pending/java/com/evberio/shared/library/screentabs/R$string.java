/*
 * Integer identifiers for the four screen tab title strings, used with Android string lookups.
 */
package com.evberio.shared.library.screentabs;

public final class R$string {
  public static int screen_tabs_bookmarks = 0x7f130376;

  public static int screen_tabs_events = 0x7f130377;

  public static int screen_tabs_notes = 0x7f130378;

  public static int screen_tabs_tasks = 0x7f130379;
}
