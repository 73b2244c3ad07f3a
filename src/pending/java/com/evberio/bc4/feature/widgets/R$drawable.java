/*
 * Drawable resource IDs for the widgets package, resolved through Android's resource APIs.
 */
package com.evberio.bc4.feature.widgets;

public final class R$drawable {
  public static int agenda_widget_preview = 2131230844;

  public static int app_widget_background = 2131230845;

  public static int ic_basecamp = 2131231034;

  /**
   * ic_checkmark, ic_event and ic_step each pair with a matching _background entry that has its
   * own separate ID.
   */
  public static int ic_card_background = 2131231052;

  public static int ic_checkmark = 2131231057;

  public static int ic_checkmark_background = 2131231058;

  public static int ic_event = 2131231078;

  public static int ic_event_background = 2131231079;

  public static int ic_step = 2131231208;

  public static int ic_step_background = 2131231209;

  public static int list_divider = 2131231223;
}
