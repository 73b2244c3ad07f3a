/*
 * Maps each Protocol constant's ordinal to a fixed case number from 1 to 7, so a switch on
 * Protocol can use these numbers whatever the enum's declaration order; slots of constants not
 * listed stay 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ProtocolSwitchMap {
    public static final int[] $SwitchMap$unnamed$Protocol;

    static {
        int[] map = new int[Protocol.values().length];
        // Each assignment sits in its own try, so a constant missing at run time leaves its slot 0
        // without stopping the rest.
        try {
            map[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Protocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Protocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Protocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Protocol.HTTP_3.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Protocol = map;
    }
}
