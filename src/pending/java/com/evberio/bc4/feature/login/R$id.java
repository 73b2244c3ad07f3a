/*
 * Three int identifiers, consecutive from 0x7f0a03ec to 0x7f0a03ee, held in non-final statics.
 */
package com.evberio.bc4.feature.login;

public final class R$id {
    public static int login_error = 0x7f0a03ec;
    public static int login_progress = 0x7f0a03ed;
    public static int login_webView = 0x7f0a03ee;
}
