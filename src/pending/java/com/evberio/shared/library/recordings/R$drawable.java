/*
 * Holds integer identifiers for this library's icon drawables, which calling code passes to
 * Android resource lookups to load the images.
 */
package com.evberio.shared.library.recordings;

public final class R$drawable {
  /**
   * These fields are static but not final, so any code can reassign them at runtime and every
   * later lookup will then use the new value.
   */
  public static int ic_answer = 0x7f08012e;

  public static int ic_applause = 0x7f080130;

  public static int ic_bookmark = 0x7f08013d;

  public static int ic_briefcase = 0x7f08013f;

  public static int ic_bulletin = 0x7f080143;

  public static int ic_chat = 0x7f08014d;

  public static int ic_column = 0x7f08015a;

  public static int ic_document = 0x7f08015f;

  public static int ic_drafts = 0x7f080161;

  public static int ic_email = 0x7f080164;

  public static int ic_gauge = 0x7f080176;

  public static int ic_key = 0x7f08017a;

  public static int ic_mention = 0x7f08019a;

  public static int ic_person = 0x7f0801b8;

  public static int ic_reminder = 0x7f0801cc;

  public static int ic_search = 0x7f0801d8;

  public static int ic_ticket = 0x7f0801ee;
}
