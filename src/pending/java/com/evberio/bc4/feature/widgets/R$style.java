/*
 * Style resource IDs for widget themes, one base and one overlay variant.
 */
package com.evberio.bc4.feature.widgets;

public final class R$style {
  public static int AppWidget_Base_MyTheme = 2132017165;

  public static int AppWidget_MyTheme_Overlay = 2132017166;
}
