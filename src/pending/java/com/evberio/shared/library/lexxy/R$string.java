/*
 * String resource IDs for lexxy editor labels, titles and errors, read at run time because the
 * fields are not final.
 */
package com.evberio.shared.library.lexxy;

public final class R$string {
  /**
   * The IDs rise by one in name order, from lexxy_attachments_failed to lexxy_voice_note,
   * twenty-eight entries in all.
   */
  public static int lexxy_attachments_failed = 2131952032;

  public static int lexxy_bold = 2131952033;

  public static int lexxy_bullet_list = 2131952034;

  public static int lexxy_code = 2131952035;

  public static int lexxy_code_language_title = 2131952036;

  public static int lexxy_divider = 2131952037;

  public static int lexxy_heading = 2131952038;

  public static int lexxy_highlight = 2131952039;

  public static int lexxy_highlight_remove = 2131952040;

  public static int lexxy_highlight_swatch_label = 2131952041;

  /**
   * lexxy_indent_list pairs with lexxy_outdent_list further down, the two list-nesting labels.
   */
  public static int lexxy_indent_list = 2131952042;

  public static int lexxy_italic = 2131952043;

  /**
   * Links use seven strings: the label, change, create and edit titles, error, hint and remove.
   */
  public static int lexxy_link = 2131952044;

  public static int lexxy_link_change = 2131952045;

  public static int lexxy_link_create_title = 2131952046;

  public static int lexxy_link_edit_title = 2131952047;

  public static int lexxy_link_error = 2131952048;

  public static int lexxy_link_hint = 2131952049;

  public static int lexxy_link_remove = 2131952050;

  public static int lexxy_number_list = 2131952051;

  public static int lexxy_outdent_list = 2131952052;

  public static int lexxy_quote = 2131952053;

  public static int lexxy_redo = 2131952054;

  public static int lexxy_strikethrough = 2131952055;

  public static int lexxy_table = 2131952056;

  public static int lexxy_undo = 2131952057;

  public static int lexxy_upload = 2131952058;

  /**
   * This is the only voice note string, while R$drawable in the same package holds four voice note
   * icons.
   */
  public static int lexxy_voice_note = 2131952059;
}
