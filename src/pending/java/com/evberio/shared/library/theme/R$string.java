/*
 * Integer identifiers for theme strings: client visibility labels, star and unstar project
 * actions, and to-do checkmark actions.
 */
package com.evberio.shared.library.theme;

public final class R$string {
  /**
   * Visibility labels come in private and visible forms, and each has an editable variant.
   */
  public static int client_visibility_private = 0x7f1300a0;

  public static int client_visibility_private_editable = 0x7f1300a1;

  public static int client_visibility_visible = 0x7f1300a2;

  public static int client_visibility_visible_editable = 0x7f1300a3;

  public static int star_project = 0x7f130409;

  public static int todo_checkmark_check = 0x7f130425;

  public static int todo_checkmark_uncheck = 0x7f130426;

  public static int unstar_project = 0x7f130431;
}
