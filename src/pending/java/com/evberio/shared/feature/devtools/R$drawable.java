/*
 * Drawable resource IDs for the devtools package's three exit icons and its scroll lock icon.
 */
package com.evberio.shared.feature.devtools;

public final class R$drawable {
  public static int ic_exit_minimized = 2131231086;

  public static int ic_exit_overview = 2131231087;

  public static int ic_exit_settings = 2131231088;

  public static int ic_scroll_lock = 2131231191;
}
