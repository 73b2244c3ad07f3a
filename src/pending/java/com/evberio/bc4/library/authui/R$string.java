/*
 * String resource IDs for the auth UI package, including an accessibility label and a help button
 * text.
 */
package com.evberio.bc4.library.authui;

public final class R$string {
  public static int accessibility_login_basecamp_logo = 2131951643;

  public static int auth_help_button = 2131951672;

  public static int login_app_name = 2131952062;
}
