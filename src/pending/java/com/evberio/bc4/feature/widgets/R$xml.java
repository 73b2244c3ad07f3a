/*
 * XML resource ID for the agenda widget, opened through Android's resource APIs.
 */
package com.evberio.bc4.feature.widgets;

public final class R$xml {
  public static int agenda_widget_info = 2132148224;
}
