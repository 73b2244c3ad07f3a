/*
 * String resource IDs for generic, network and sync error messages.
 */
package com.evberio.shared.library.mvvm;

public final class R$string {
  public static int mvvm_error_generic = 2131952341;

  public static int mvvm_error_network = 2131952342;

  public static int mvvm_error_sync = 2131952343;
}
