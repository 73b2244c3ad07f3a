/*
 * String resource IDs for generic and network login error messages.
 */
package com.evberio.shared.library.auth;

public final class R$string {
  public static int error_login_generic = 2131951876;

  public static int error_login_network = 2131951877;
}
