/*
 * Plurals resource ID; getQuantityString picks the wording from a count, e.g. 1 versus 3.
 */
package com.evberio.bc4.feature.widgets;

public final class R$plurals {
  public static int widget_agenda_overdue_count = 2131820555;
}
