/*
 * Integer identifier for the single mark drawable in the theme library.
 */
package com.evberio.shared.library.theme;

public final class R$drawable {
  public static int basecamp_mark = 0x7f080082;
}
