/*
 * String resource IDs for the agenda widget texts, read at run time because the fields are not
 * final.
 */
package com.evberio.bc4.feature.widgets;

public final class R$string {
  /**
   * Entries are sorted by name, and their IDs rise by one in the same order, from
   * widget_agenda_account_unavailable_message to widget_agenda_up_next.
   */
  public static int widget_agenda_account_unavailable_message = 2131952697;

  public static int widget_agenda_choose_account = 2131952698;

  public static int widget_agenda_data_unavailable_message = 2131952699;

  public static int widget_agenda_description = 2131952700;

  public static int widget_agenda_empty_later = 2131952701;

  public static int widget_agenda_empty_today = 2131952702;

  public static int widget_agenda_generic_error = 2131952703;

  public static int widget_agenda_header_later = 2131952704;

  public static int widget_agenda_header_overdue = 2131952705;

  public static int widget_agenda_header_today = 2131952706;

  public static int widget_agenda_launch_basecamp = 2131952707;

  public static int widget_agenda_no_accounts = 2131952708;

  public static int widget_agenda_refresh = 2131952709;

  public static int widget_agenda_up_next = 2131952710;
}
