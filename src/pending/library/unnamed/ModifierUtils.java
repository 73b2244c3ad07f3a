/*
 * Adds a PainterNodeElement built from the event channel and animation factory to a modifier, or
 * returns the modifier unchanged when the factory is null.
 */
package unnamed;

public abstract class ModifierUtils {
    public static final LocalKey DEFAULT = new LocalKey(new RootLayoutNodeKey((byte) 7), (byte) 0);

    public static final Modifier2 applyOptionalListener(Modifier2 modifier2, EventChannel eventChannel, AnimationFactory animationFactory) {
        if (animationFactory == null) {
            return modifier2;
        }
        return modifier2.combineWith(new PainterNodeElement(eventChannel, animationFactory));
    }
}
