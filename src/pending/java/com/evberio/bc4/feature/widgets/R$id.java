/*
 * View resource IDs for the widgets package, looked up with calls such as findViewById.
 */
package com.evberio.bc4.feature.widgets;

public final class R$id {
  public static int account_list_container = 2131361842;

  public static int blank_state = 2131361915;

  public static int launch_basecamp_button = 2131362783;
}
