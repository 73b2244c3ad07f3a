/*
 * Action that switches things off according to classId. Case 0 disables the helper's store and
 * deactivates its owner; any other value stops the helper as a ReceiverAdapter.
 */
package unnamed;

public final class ActionRunnableWrapper {
    public final byte classId;
    public final ReceiverHelper helper;

    public ActionRunnableWrapper(ReceiverContext receiverContext, ReceiverHelper helper, byte classId) {
        this.classId = classId;
        this.helper = helper;
    }

    public final void run() {
        switch (this.classId) {
            case 0:
                // In case 0 the helper must be a CompositeReceiver, and its store and owner must
                // have the cast types, or ClassCastException is thrown.
                ReceiverHelper receiverHelper = (CompositeReceiver) this.helper;
                ((ReceiverStore) receiverHelper.store).setEnabled(false);
                ((ChannelSubscriber) receiverHelper.owner).setActive(false);
                return;
            default:
                ((ReceiverAdapter) this.helper).setRunning(false);
                return;
        }
    }
}
