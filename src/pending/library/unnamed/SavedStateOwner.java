/*
 * Provides a standalone owner of a lifecycle and a saved-state registry, and sets itself to the
 * resumed state while it is constructed. The constructor builds the lifecycle tracker, attaches a
 * saved-state controller, restores the controller from an empty Bundle, and then moves the
 * lifecycle to RESUMED. The getters return the tracker and the controller's registry.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateOwner implements SavedStateHost {
    public final LifecycleTracker lifecycleRegistry;
    public final SavedStateController savedStateController;

    public SavedStateOwner() {
        LifecycleTracker tracker = new LifecycleTracker(this, false);
        this.lifecycleRegistry = tracker;
        SavedStateAttachment attachment = new SavedStateAttachment(this, new SwitchTask(this, (byte) 18));
        SavedStateController controller = new SavedStateController(attachment);
        // Restoring from an empty Bundle happens before the state reaches RESUMED, so the registry
        // starts with no saved values.
        controller.restore(new Bundle());
        this.savedStateController = controller;
        tracker.setState(LifecycleState.RESUMED);
    }

    @Override
    public final LifecycleDispatcher getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final SavedStateStore getSavedStateRegistry() {
        return this.savedStateController.registry;
    }
}
