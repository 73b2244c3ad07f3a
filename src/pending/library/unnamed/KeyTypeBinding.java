/*
 * Holds the owner and composable scope passed in and reports a keyless binding whose type comes
 * from CallbackConstants.defaultType.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class KeyTypeBinding implements TypeBinding {
    public final BinaryFunction owner;
    public final ComposableLambda scope;

    /**
     * Both references are stored as given, with no null check.
     */
    public KeyTypeBinding(BinaryFunction owner, ComposableLambda scope) {
        this.owner = owner;
        this.scope = scope;
    }

    /**
     * There is never a key; the type is always CallbackConstants.defaultType.
     */
    @Override
    public final Callback getKey() {
        return null;
    }

    @Override
    public final Callback getType() {
        return CallbackConstants.defaultType;
    }
}
