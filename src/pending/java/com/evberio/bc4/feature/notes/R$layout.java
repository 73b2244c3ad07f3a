/*
 * A single non-final static int, notes_web_fragment, holding 0x7f0d02ed.
 */
package com.evberio.bc4.feature.notes;

public final class R$layout {
    public static int notes_web_fragment = 0x7f0d02ed;
}
