/*
 * Stateless singleton that maps a focus direction and a repeat flag to the matching Android
 * sound-effect constant.
 */
package unnamed;

import android.view.SoundEffectConstants;

public final class FocusSoundEffects {
    public static final FocusSoundEffects INSTANCE = new FocusSoundEffects();

    public final int getSoundEffectConstant(int direction, boolean repeating) {
        return SoundEffectConstants.getConstantForFocusDirection(direction, repeating);
    }
}
