/*
 * Holds drawable resource identifiers for the web feature's document, folder and archived icons.
 */
package com.evberio.bc4.feature.web;

public final class R$drawable {
  public static int ic_document=0x7f08015f;

  public static int ic_folder=0x7f080174;

  public static int overflow_archived=0x7f08027d;
}
