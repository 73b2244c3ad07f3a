/*
 * Holds the sets of nodes and layers awaiting invalidation for an AndroidComposeView.
 * scheduleNodeInvalidation queues an invalidateNodes callback on the view and sets scheduled, so
 * later calls do nothing while that flag stays set.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class NodeInvalidator {
    public final kf3 owner;
    public final AndroidComposeView view;
    public final x46 invalidNodes;
    public final x46 invalidLayers;
    public boolean scheduled;

    public NodeInvalidator(kf3 owner, AndroidComposeView view) {
        this.owner = owner;
        this.view = view;
        x46 emptySet = x28.a;
        this.invalidNodes = new x46();
        this.invalidLayers = new x46();
    }

    public final void scheduleNodeInvalidation() {
        if (!this.scheduled) {
            // Queue a single invalidateNodes() callback on the view
            CallbackInvoker2 invalidate = new CallbackInvoker2(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 1);
            o46 pending = this.view.H0;
            if (!pending.e(invalidate)) {
                pending.a(invalidate);
            }
            this.scheduled = true;
        }
    }
}
