/*
 * Integer identifier for the close icon drawable used by view extensions.
 */
package com.evberio.shared.library.viewextensions;

public final class R$drawable {
  public static int ic_close = 0x7f080158;
}
