/*
 * One non-final static int identifier, google_logo, equal to 0x7f080123.
 */
package com.evberio.bc4.feature.login;

public final class R$drawable {
    public static int google_logo = 0x7f080123;
}
