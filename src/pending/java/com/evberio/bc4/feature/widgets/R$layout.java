/*
 * Layout resource IDs for the widgets package, passed to inflation or setContentView calls.
 */
package com.evberio.bc4.feature.widgets;

public final class R$layout {
  public static int activity_agenda_widget_config = 2131558439;

  public static int view_account_item = 2131559763;
}
