/*
 * Runs one of three library callbacks, chosen by the kind byte, on the target and flag fixed at
 * construction and the value passed to invoke. Kind 1 writes an identified item's id and a checked
 * state into an editor helper. Kind 3 enables or disables a layer and wraps the action source
 * together with it. Kind 4 hands the flag, the error and the callback to Session.
 */
package unnamed;

import dev.hotwire.core.turbo.errors.HttpError;
import dev.hotwire.core.turbo.session.Session;
import dev.hotwire.core.turbo.session.SessionCallback;

import kotlin.Unit;

/**
 * Library cases of FlaggedFunction, kept out of the build: Compose's toggleable semantics and layer
 * enable and Hotwire's session error callback, which the served libraries (and the Hotwire
 * stand-in) run themselves.
 */
final class FlaggedFunctionLibraryCases implements Mapper {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    /**
     * The two constructors differ only in argument order and fill the same three fields.
     */
    FlaggedFunctionLibraryCases(boolean flag, Object target, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    FlaggedFunctionLibraryCases(Object target, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        boolean flag = this.flag;
        // Any kind other than 1, 3 or 4 throws IllegalStateException, so the kind must match the
        // target type given at construction.
        switch (kind) {
            case 1: {
                IdentifiedItem item = (IdentifiedItem) obj;
                EditorHelper helper = (EditorHelper) value;
                // getClass() forces a NullPointerException on a null helper before any property is
                // written.
                helper.getClass();
                EditorProperties.setId(helper, item.getId());
                AccessibilityKey key = AccessibilityKeys.CHECKED;
                PropertyRef property = EditorProperties.properties[23];
                Boolean checked = flag;
                key.getClass();
                helper.set(key, checked);
                return unit;
            }
            case 3: {
                Layer layer = (Layer) obj;
                ActionSource source = (ActionSource) value;
                // The layer's enabled state changes as soon as invoke runs, not when the returned
                // wrapper is later used.
                layer.setEnabled(flag);
                return new ActionRunnableWrapper(source, layer, (byte) 1);
            }
            case 4:
                return Session.c(flag, (HttpError) obj, (SessionCallback) value);
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
