/*
 * Ordinal table for switches over ScopeType: CLASS maps to 1, PACKAGE to 2 and LOCAL to 3. Any
 * other constant, or one missing at run time, stays 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class ScopeTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ScopeType;

    static {
        int[] is = new int[ScopeType.values().length];
        try {
            is[ScopeType.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScopeType.PACKAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ScopeType.LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ScopeType = is;
    }
}
