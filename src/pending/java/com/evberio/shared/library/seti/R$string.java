/*
 * Integer identifiers for shared strings: an avatar overflow template, byte-size units, date-time
 * picker buttons and templates, and toolbar labels.
 */
package com.evberio.shared.library.seti;

public final class R$string {
  public static int avatar_overflow_template = 0x7f130039;

  /**
   * Byte-size strings are grouped by unit; every unit above bytes has three entries suffixed 0, 1
   * and 2, and the formatting code that reads them chooses among them.
   */
  public static int byte_size_b = 0x7f130064;

  public static int byte_size_gb_0 = 0x7f130065;

  public static int byte_size_gb_1 = 0x7f130066;

  public static int byte_size_gb_2 = 0x7f130067;

  public static int byte_size_kb_0 = 0x7f130068;

  public static int byte_size_kb_1 = 0x7f130069;

  public static int byte_size_kb_2 = 0x7f13006a;

  public static int byte_size_mb_0 = 0x7f13006b;

  public static int byte_size_mb_1 = 0x7f13006c;

  public static int byte_size_mb_2 = 0x7f13006d;

  public static int byte_size_tb_0 = 0x7f13006e;

  public static int byte_size_tb_1 = 0x7f13006f;

  public static int byte_size_tb_2 = 0x7f130070;

  public static int date_time_picker_cancel = 0x7f1300d7;

  public static int date_time_picker_submit = 0x7f1300d8;

  /**
   * The four range templates vary on one or two lines and on whether both ends fall on the same
   * day.
   */
  public static int date_time_range_basic_one_line_template = 0x7f1300d9;

  public static int date_time_range_basic_two_lines_template = 0x7f1300da;

  public static int date_time_range_date_time_same_day_one_line_template = 0x7f1300db;

  public static int date_time_range_date_time_same_day_two_lines_template = 0x7f1300dc;

  /**
   * Today and yesterday each have a plain label and a template that adds a time.
   */
  public static int date_time_today = 0x7f1300dd;

  public static int date_time_today_time_template = 0x7f1300de;

  public static int date_time_yesterday = 0x7f1300df;

  public static int date_time_yesterday_time_template = 0x7f1300e0;

  public static int list_scaffold_scroll_to_top = 0x7f1301bc;

  public static int toolbar_navigation_back = 0x7f13042a;

  public static int toolbar_navigation_close = 0x7f13042b;
}
