/*
 * Color resource IDs for the widgets package, passed to Android's resource lookups; the fields are
 * static but not final, so each use reads the value at run time rather than a compiled-in
 * constant.
 */
package com.evberio.bc4.feature.widgets;

public final class R$color {
  public static int color_background = 2131099709;

  public static int color_primary = 2131099716;

  public static int divider = 2131099775;

  public static int widget_recordable_type_column = 2131100758;

  public static int widget_recordable_type_event = 2131100759;

  public static int widget_recordable_type_todo = 2131100760;

  public static int widget_recording_green = 2131100761;

  public static int widget_recording_orange = 2131100762;

  public static int widget_recording_pink = 2131100763;
}
