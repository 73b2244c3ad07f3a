/*
 * Keeps a tk value for a pointer-driven node and pushes the effective value into the composition
 * field of the object found through CertificateUtils.r. A Main-priority event of type 4 on a
 * supported pointer marks an update as pending. Unless a node reached by y77.x clears the flag,
 * the value is then resolved from a node found by y77.v, falling back to this node's own value.
 * Type 5 events and the Z0 and r0 callbacks flush a pending update through dispatchPendingCancel.
 * pendingUpdate is the shared state linking these paths.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingLayoutNode extends ModifierNode implements CursorNode, ObserverNode, DispatchableItem {
    public tk interactionSource;
    /**
     * Set by a type 4 event and cleared before any dispatch, so each setting is flushed at most
     * once.
     */
    public boolean pendingUpdate;
    public cp2 scope;

    public DelegatingLayoutNode(tk pointerIcon, cp2 scope) {
        this.scope = scope;
        this.interactionSource = pointerIcon;
    }

    public final void dispatchPendingCancel() {
        if (this.pendingUpdate) {
            this.pendingUpdate = false;
            // When the inherited E flag is false, the pending flag is still cleared but nothing is
            // updated.
            if (this.E) {
                ValueHolder valueHolder = new ValueHolder();
                // y77.v leaves the found node in the holder or leaves the holder null; with null,
                // this node resets the value to null.
                y77.v(this, new dh(valueHolder, (byte) 4));
                DelegatingLayoutNode delegatingLayoutNode = (DelegatingLayoutNode) valueHolder.value;
                if (delegatingLayoutNode != null) {
                    delegatingLayoutNode.updateFromAncestor();
                } else {
                    updateInteractionSource(null);
                }
            }
        }
    }

    public final void invalidateInteraction() {
        BooleanHolder booleanHolder = new BooleanHolder();
        booleanHolder.value = true;
        // The traversal may set the holder to false, and only if it stays true does this node
        // apply its own resolution.
        y77.x(this, new v32(booleanHolder, (byte) 23));
        if (booleanHolder.value) {
            updateFromAncestor();
        }
    }

    public boolean isSupportedKind(int kind) {
        // Every kind except 3 and 4 counts; subclasses may override this.
        return kind != 3 && kind != 4;
    }

    public final void updateFromAncestor() {
        ValueHolder valueHolder = new ValueHolder();
        y77.v(this, new DispatchFunction(valueHolder));
        DelegatingLayoutNode delegatingLayoutNode = (DelegatingLayoutNode) valueHolder.value;
        // Uses the found node's interactionSource and falls back to this node's own when no node
        // is found or its value is null.
        tk pointerIcon = delegatingLayoutNode != null ? delegatingLayoutNode.interactionSource : null;
        if (pointerIcon == null) {
            pointerIcon = this.interactionSource;
        }
        updateInteractionSource(pointerIcon);
    }

    public void updateInteractionSource(tk pointerIcon) {
        // Does nothing when the lookup returns null.
        l37 local = (l37) CertificateUtils.r(this, bo1.x);
        if (local != null) {
            ((ViewCompositionHolder) local).composition = pointerIcon;
        }
    }

    @Override
    public final long k0() {
        // With a scope, returns p57.w of 10, 40, 10, 40, each passed through the node's density W.
        // Without a scope, returns zero constraints.
        if (this.scope != null) {
            cc2 density = ComposeUtils3.N(this).P;
            int ignored = ZeroConstants.b;
            return p57.w(density.W(10.0f), density.W(40.0f), density.W(10.0f), density.W(40.0f));
        }
        return ZeroConstants.zeroConstraints;
    }

    @Override
    public final void Z0() {
        dispatchPendingCancel();
    }

    @Override
    public final void r0() {
        dispatchPendingCancel();
    }

    @Override
    public final void y(TouchEventState touchEventState, Priority priority, long bounds) {
        // Events of any other priority are ignored.
        if (priority == Priority.Main) {
            List list = touchEventState.pointers;
            int size = list.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                // The scan stops at the first pointer with a supported kind, and only the event
                // type decides what happens. Types other than 4 and 5 do nothing, and no supported
                // pointer means no action.
                if (isSupportedKind(((Candidate) list.get(i)).i)) {
                    int type = touchEventState.type;
                    if (type == 4) {
                        pendingUpdate = true;
                        invalidateInteraction();
                    } else if (type == 5) {
                        dispatchPendingCancel();
                    }
                    break;
                } else {
                    i++;
                }
            }
        }
    }
}
