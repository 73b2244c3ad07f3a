/*
 * Lookup table from TransformType ordinal to switch labels 1 to 4. Each write is guarded, so a
 * constant missing at run time is skipped and its slot stays 0, which matches no label.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class BlockTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$TransformType;

    static {
        int[] map = new int[TransformType.values().length];
        try {
            map[TransformType.Untransformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransformType.Deletion.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransformType.Insertion.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransformType.Replacement.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransformType = map;
    }
}
