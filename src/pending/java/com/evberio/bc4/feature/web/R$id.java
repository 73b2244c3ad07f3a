/*
 * Holds view identifiers for the web feature's layouts, used with findViewById or generated view
 * bindings to reach a view inside an inflated layout. A lookup with an id finds a view only if
 * that view carries the id in the layout that was inflated. The fields are not final, so they
 * cannot appear in switch case labels.
 */
package com.evberio.bc4.feature.web;

public final class R$id {
  public static int account_switcher=0x7f0a0034;

  public static int app_bar=0x7f0a0063;

  public static int attachment_picker_compose_view=0x7f0a0068;

  public static int bottom_inset_spacer=0x7f0a007f;

  public static int chat_bar=0x7f0a0099;

  /**
   * chat_bar_include and chat_bar are separate ids, so a lookup with one does not return the view
   * tagged with the other.
   */
  public static int chat_bar_include=0x7f0a009a;

  public static int chat_input=0x7f0a009b;

  public static int chat_submit=0x7f0a009c;

  public static int chat_upload=0x7f0a009d;

  public static int chat_upload_banner_include=0x7f0a009e;

  public static int compose_toolbar=0x7f0a0109;

  public static int compose_view=0x7f0a010a;

  public static int description=0x7f0a0127;

  public static int expand_icon=0x7f0a0193;

  /**
   * Container ids such as hotwire_view and compose_view identify the view that hosts a screen's
   * content, with the other ids locating toolbars, inputs and progress views around it.
   */
  public static int hotwire_view=0x7f0a03c4;

  public static int preview=0x7f0a0489;

  public static int progress=0x7f0a0499;

  public static int recycler_view=0x7f0a04a7;

  public static int screen_loading_progress=0x7f0a04be;

  public static int title=0x7f0a0552;

  public static int toolbar=0x7f0a0559;
}
