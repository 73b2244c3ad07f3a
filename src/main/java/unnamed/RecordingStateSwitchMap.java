/*
 * Maps VoiceRecordingState ordinals to switch case numbers 1 to 4 for Ready, Recording, Staged and
 * Disabled; any other state, or a constant missing at run time, keeps 0.
 */
package unnamed;

import java.lang.NoSuchFieldError;

public abstract class RecordingStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$rca;

    static {
        int[] map = new int[VoiceRecordingState.values().length];
        try {
            map[VoiceRecordingState.Ready.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[VoiceRecordingState.Recording.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[VoiceRecordingState.Staged.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[VoiceRecordingState.Disabled.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$rca = map;
    }
}
