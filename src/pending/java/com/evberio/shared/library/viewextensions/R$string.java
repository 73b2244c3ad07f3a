/*
 * Integer identifier for the toolbar close-navigation string used by view extensions.
 */
package com.evberio.shared.library.viewextensions;

public final class R$string {
  public static int toolbar_nav_close = 0x7f130429;
}
