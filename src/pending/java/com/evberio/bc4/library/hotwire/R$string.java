/*
 * String resource IDs for cross-account navigation messages and a no-activity error in the hotwire
 * package.
 */
package com.evberio.bc4.library.hotwire;

public final class R$string {
  public static int cross_account_nav_confirmation = 2131951829;

  public static int cross_account_nav_failure = 2131951830;

  public static int email_no_activity_error = 2131951861;
}
