/*
 * A no-argument thunk over a composer controller whose stored variant byte picks the work. Variant
 * 0 calls update(null, null) and yields Unit; every other value returns the controller's snapshot.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction5 implements ThunkSupplier {
    public final byte variant;
    public final ComposerController composer;

    public DeferredAction5(ComposerController composerController, byte b) {
        this.variant = b;
        this.composer = composerController;
    }

    /**
     * Fixes the variant at 0, so invoking this instance always performs the update; the marker
     * argument is not stored.
     */
    public DeferredAction5(ComposerController composerController, Marker marker) {
        this.variant = 0;
        this.composer = composerController;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        ComposerController composerController = this.composer;
        switch (b) {
            case 0:
                composerController.update(null, null);
                return Unit.INSTANCE;
            case 1:
                return composerController.snapshot();
            // Variants 1 and above, and negative bytes, share the snapshot path.
            default:
                return composerController.snapshot();
        }
    }
}
