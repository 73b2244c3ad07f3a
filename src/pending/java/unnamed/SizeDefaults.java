/*
 * Holds a shared AnimationTiming built from 15, 0 and the default easing.
 */
package unnamed;

public abstract class SizeDefaults {
    public static final AnimationTiming defaultSpec = new AnimationTiming(15, 0, Easings.DEFAULT_EASING);
}
