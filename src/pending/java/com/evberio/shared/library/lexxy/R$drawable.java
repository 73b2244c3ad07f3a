/*
 * Drawable resource IDs for the lexxy editor toolbar icons, resolved through Android's resource
 * APIs.
 */
package com.evberio.shared.library.lexxy;

public final class R$drawable {
  /**
   * The IDs run consecutively in name order from ic_lexxy_bold to ic_lexxy_voice_note_recording,
   * twenty-one entries in all.
   */
  public static int ic_lexxy_bold = 2131231103;

  public static int ic_lexxy_code = 2131231104;

  public static int ic_lexxy_divider = 2131231105;

  public static int ic_lexxy_heading = 2131231106;

  public static int ic_lexxy_highlight = 2131231107;

  public static int ic_lexxy_indent = 2131231108;

  public static int ic_lexxy_italic = 2131231109;

  public static int ic_lexxy_link = 2131231110;

  public static int ic_lexxy_ordered_list = 2131231111;

  public static int ic_lexxy_outdent = 2131231112;

  public static int ic_lexxy_quote = 2131231113;

  public static int ic_lexxy_redo = 2131231114;

  public static int ic_lexxy_strikethrough = 2131231115;

  public static int ic_lexxy_table = 2131231116;

  public static int ic_lexxy_undo = 2131231117;

  public static int ic_lexxy_unordered_list = 2131231118;

  public static int ic_lexxy_upload = 2131231119;

  /**
   * Voice notes have four icons, the base one plus disabled, ready and recording variants, each a
   * separate drawable ID.
   */
  public static int ic_lexxy_voice_note = 2131231120;

  public static int ic_lexxy_voice_note_disabled = 2131231121;

  public static int ic_lexxy_voice_note_ready = 2131231122;

  public static int ic_lexxy_voice_note_recording = 2131231123;
}
