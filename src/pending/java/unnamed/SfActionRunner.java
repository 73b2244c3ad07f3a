/*
 * Zero-argument callback that dispatches its owning Scene and returns Unit. The kind byte is
 * switched on, but kinds 0 to 6 and every other value all make the same Scene.dispatch(owner)
 * call, so the result does not depend on it.
 */
package unnamed;

import kotlin.Unit;

public final class SfActionRunner implements ThunkSupplier {

    public final byte kind;
    public final Scene owner;

    /**
     * Argument order differs from the fields: the scene comes first, then the kind byte.
     */
    public SfActionRunner(Scene scene, byte kind) {
        this.kind = kind;
        this.owner = scene;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Scene.dispatch(owner);
                return Unit.INSTANCE;
            }
            case 1: {
                Scene.dispatch(owner);
                return Unit.INSTANCE;
            }
            case 2: {
                Scene.dispatch(owner);
                return Unit.INSTANCE;
            }
            case 3: {
                Scene.dispatch(owner);
                return Unit.INSTANCE;
            }
            case 4: {
                Scene.dispatch(owner);
                return Unit.INSTANCE;
            }
            case 5: {
                Scene.dispatch(owner);
                return Unit.INSTANCE;
            }
            case 6: {
                Scene.dispatch(owner);
                return Unit.INSTANCE;
            }
            default: {
                Scene.dispatch(owner);
                return Unit.INSTANCE;
            }
        }
    }
}
