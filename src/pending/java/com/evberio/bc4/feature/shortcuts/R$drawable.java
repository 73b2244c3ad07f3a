/*
 * Holds drawable resource identifiers for the shortcuts feature, one per icon, loaded through APIs
 * such as ContextCompat.getDrawable.
 */
package com.evberio.bc4.feature.shortcuts;

public final class R$drawable {
  public static int ic_shortcut_events=0x7f0801e4;

  public static int ic_shortcut_new_ping=0x7f0801e5;

  public static int ic_shortcut_notes=0x7f0801e6;

  public static int ic_shortcut_tasks=0x7f0801e7;
}
