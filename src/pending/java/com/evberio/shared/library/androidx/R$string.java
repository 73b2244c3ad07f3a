/*
 * String resource IDs for a clipboard confirmation and two share-related no-activity errors.
 */
package com.evberio.shared.library.androidx;

public final class R$string {
  public static int copied_to_clipboard = 2131951827;

  public static int share_file_no_activity_error = 2131952586;

  public static int share_text_no_activity_error = 2131952597;
}
