/*
 * Maps each RotationDirection ordinal to a switch case number: CounterClockwise to 1, Clockwise to
 * 2, and any other constant to 0. NoSuchFieldError is swallowed, so a missing constant leaves its
 * entry at 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$RotationDirection;

    static {
        int[] map = new int[RotationDirection.values().length];
        try {
            map[RotationDirection.CounterClockwise.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RotationDirection.Clockwise.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$RotationDirection = map;
    }
}
