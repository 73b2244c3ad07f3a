/*
 * Holds one shared observable state, initialized with a KeyModifierState of 0.
 */
package unnamed;

public abstract class SharedFlagHolder implements FlagProvider {

    public static final LazyHolder enabledState = ViewHelpers2.createState(new KeyModifierState(0));
}
