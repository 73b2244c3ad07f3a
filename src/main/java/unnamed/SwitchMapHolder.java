/*
 * Maps TransitionDirection ordinals to case numbers: only IN gets 1, and every other constant
 * keeps the default 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$TransitionDirection;

    static {
        int[] ordinals = new int[TransitionDirection.values().length];
        try {
            ordinals[TransitionDirection.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransitionDirection = ordinals;
    }
}
