/*
 * A single non-final static int, graphik_bold, set to 0x7f090000.
 */
package com.evberio.bc4.feature.login;

public final class R$font {
    public static int graphik_bold = 0x7f090000;
}
