/*
 * String resource ID for the log export chooser title.
 */
package com.evberio.shared.library.logging;

public final class R$string {
  public static int log_export_chooser_title = 2131952061;
}
