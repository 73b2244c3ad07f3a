/*
 * Dimension resource IDs for widget corner radii and padding, read through Android's resource
 * APIs.
 */
package com.evberio.bc4.feature.widgets;

public final class R$dimen {
  public static int app_widget_background_corner_radius = 2131165269;

  public static int app_widget_inner_corner_radius = 2131165270;

  public static int app_widget_padding = 2131165271;
}
