/*
 * One non-final static int, login_two_factor_fragment, holding 0x7f0d02af.
 */
package com.evberio.bc4.feature.login;

public final class R$layout {
    public static int login_two_factor_fragment = 0x7f0d02af;
}
