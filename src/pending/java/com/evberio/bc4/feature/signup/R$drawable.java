/*
 * Holds drawable resource identifiers for the signup screens, passed to APIs such as
 * ImageView.setImageResource or ContextCompat.getDrawable.
 */
package com.evberio.bc4.feature.signup;

public final class R$drawable {
  public static int jf_photo=0x7f0801f5;

  public static int jf_signature=0x7f0801f6;

  /**
   * The six numbered images line up by number with the signup_marketing_N_title and
   * signup_marketing_N_text ids in this package's R$string, so adding a seventh page needs a new
   * id in both classes.
   */
  public static int signup_marketing_1=0x7f08028d;

  public static int signup_marketing_2=0x7f08028e;

  public static int signup_marketing_3=0x7f08028f;

  public static int signup_marketing_4=0x7f080290;

  public static int signup_marketing_5=0x7f080291;

  public static int signup_marketing_6=0x7f080292;

  public static int signup_marketing_banner=0x7f080293;
}
