/*
 * Holds layout resource identifiers for the web feature, passed to LayoutInflater.inflate or
 * setContentView to build a screen's view tree.
 */
package com.evberio.bc4.feature.web;

public final class R$layout {
  /**
   * A leading underscore is just part of the resource name; these three ids are used like any
   * other layout id.
   */
  public static int _chat_bar=0x7f0d0002;

  public static int _chat_upload_banner=0x7f0d0003;

  public static int _web_bottom_stack=0x7f0d0005;

  public static int account_inactive_fragment=0x7f0d0022;

  public static int campfire_fragment=0x7f0d00f5;

  public static int composer_fragment=0x7f0d0151;

  public static int ping_fragment=0x7f0d02ff;

  public static int web_bottom_sheet_fragment=0x7f0d0554;

  public static int web_fragment=0x7f0d0555;
}
