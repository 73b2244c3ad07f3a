/*
 * Holds one plural resource identifier; Resources.getQuantityString with a count of 3 selects the
 * form that the current locale uses for 3.
 */
package com.evberio.bc4.feature.todos;

public final class R$plurals {
  public static int completed_button=0x7f110000;
}
