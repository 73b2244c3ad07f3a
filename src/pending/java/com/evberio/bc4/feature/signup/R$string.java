/*
 * Maps the signup feature's string resources to integer identifiers that Context.getString and
 * similar Android APIs resolve into localized text. The fields are not final, so code cannot treat
 * them as compile-time constants, for example in switch labels. The values are assigned at build
 * time, so code should refer to these fields rather than copy their numbers.
 */
package com.evberio.bc4.feature.signup;

public final class R$string {
  /**
   * The accessibility_ ids name strings meant as spoken descriptions, such as a view's content
   * description, rather than visible labels.
   */
  public static int accessibility_login_password_toggle=0x7f13001d;

  public static int accessibility_signup_marketing_banner=0x7f13001e;

  public static int accessibility_signup_welcome_jf_picture=0x7f13001f;

  public static int accessibility_signup_welcome_jf_signature=0x7f130020;

  /**
   * Dialog button labels sit among ids for other screens as well, so these two values sit apart
   * from the signup_ range further down.
   */
  public static int dialog_close=0x7f1300e6;

  public static int dialog_ok=0x7f1300e7;

  public static int signup_customer_consent=0x7f1303e0;

  public static int signup_customer_email_hint=0x7f1303e1;

  public static int signup_customer_name_hint=0x7f1303e2;

  public static int signup_customer_next_button=0x7f1303e3;

  public static int signup_customer_text=0x7f1303e4;

  public static int signup_error_close_button=0x7f1303e5;

  public static int signup_error_title=0x7f1303e6;

  public static int signup_existing_customer_desktop_title=0x7f1303e7;

  public static int signup_existing_customer_google=0x7f1303e8;

  public static int signup_existing_customer_google_title=0x7f1303e9;

  public static int signup_existing_customer_password=0x7f1303ea;

  public static int signup_existing_customer_passwordless=0x7f1303eb;

  public static int signup_existing_customer_title=0x7f1303ec;

  /**
   * Each numbered page has a title id and a text id, matching the signup_marketing_N drawables by
   * number.
   */
  public static int signup_marketing_1_text=0x7f1303ed;

  public static int signup_marketing_1_title=0x7f1303ee;

  public static int signup_marketing_2_text=0x7f1303ef;

  public static int signup_marketing_2_title=0x7f1303f0;

  public static int signup_marketing_3_text=0x7f1303f1;

  public static int signup_marketing_3_title=0x7f1303f2;

  public static int signup_marketing_4_text=0x7f1303f3;

  public static int signup_marketing_4_title=0x7f1303f4;

  public static int signup_marketing_5_text=0x7f1303f5;

  public static int signup_marketing_5_title=0x7f1303f6;

  public static int signup_marketing_6_text=0x7f1303f7;

  public static int signup_marketing_6_title=0x7f1303f8;

  public static int signup_marketing_get_started_button=0x7f1303f9;

  public static int signup_marketing_text=0x7f1303fa;

  public static int signup_marketing_title=0x7f1303fb;

  public static int signup_organization_hint=0x7f1303fc;

  public static int signup_organization_next_button=0x7f1303fd;

  /**
   * The organization step uses two separate body text ids, text1 and text2, so each can be placed
   * or changed on its own.
   */
  public static int signup_organization_text1=0x7f1303fe;

  public static int signup_organization_text2=0x7f1303ff;

  public static int signup_password_create_account_button=0x7f130400;

  public static int signup_password_hint=0x7f130401;

  public static int signup_password_text=0x7f130402;

  public static int signup_password_title=0x7f130403;

  public static int signup_welcome_button=0x7f130404;

  public static int signup_welcome_heading=0x7f130405;

  public static int signup_welcome_text=0x7f130406;

  public static int signup_welcome_title=0x7f130407;
}
