/*
 * Kind 0 returns the owner's current value. Any other kind returns a FloatRect for the focus
 * target, or null when the node is not flagged, the node is inactive or no active target is found.
 */
package unnamed;

import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusTargetNode;

public final class FocusOwnerSupplier implements ThunkSupplier {
    public final byte kind;
    public final FocusOwnerHost owner;

    public FocusOwnerSupplier(FocusOwnerHost owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        FocusOwnerHost owner = this.owner;
        switch (kind) {
            case 0:
                return owner.currentValue;
            default:
                FocusTargetNode focusTarget = owner.focusTarget;
                FloatRect floatRect = null;
                // A rectangle is computed only when the node's E flag is set; otherwise null is
                // returned.
                if (((ModifierNode) focusTarget).node.E) {
                    FragmentState focusState = focusTarget.l1();
                    focusState.getClass();
                    switch (focusState) {
                        // An inactive target leaves the result null.
                        case Inactive:
                            break;
                        case Captured:
                        case Active:
                        case ActiveParent:
                            // When the state reports focused, this node's own j1 result is used.
                            // Otherwise the focus owner's active target is asked for j1 relative
                            // to this node's coordinates, and the result stays null if there is no
                            // active target.
                            if (focusState.isFocused()) {
                                floatRect = focusTarget.j1(null);
                                break;
                            } else {
                                FocusTargetNode activeTarget = ((FocusOwner) ComposeUtils3.requireOwner(focusTarget).getFocusOwner()).f();
                                if (activeTarget != null) {
                                    floatRect = activeTarget.j1(ComposeUtils3.coordinatesOf(focusTarget));
                                    break;
                                }
                            }
                            break;
                        // Any other state is passed to ThrowHelper.throwUnsupported.
                        default:
                            ThrowHelper.throwUnsupported();
                            break;
                    }
                }
                return floatRect;
        }
    }
}
