/*
 * Holds four node queues and a scheduling flag for a compose view. It also provides a depth-first
 * search over the modifier nodes below a given node. The search looks at nodes carrying kind bit
 * 32, which includes aggregating nodes whose delegates it unpacks. It stops descending below any
 * reader whose default value handles the given spec. scheduleUpdate enqueues one update task on
 * the view's queue while the flag is clear.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class NodeChainTraverser {
    public NodeQueue drawQueue;
    public NodeQueue layoutQueue;
    public NodeQueue measureQueue;
    public NodeQueue semanticsQueue;
    public boolean scheduled;
    public final AndroidComposeView view;

    public NodeChainTraverser(AndroidComposeView androidComposeView) {
        this.view = androidComposeView;
    }

    /**
     * Requires an attached node; otherwise failState is called with a message before the walk
     * begins.
     */
    public static void visitSubtreeIf(ModifierNode modifierNode, Spec spec) {
        if (!modifierNode.node.isAttached) {
            ThrowHelpers.failState("visitSubtreeIf called on an unattached node");
        }
        MutableNodeVector mutableVector = new MutableNodeVector(new ModifierNode[16], 0);
        ModifierNode node = modifierNode.node;
        // With no child link, the walk starts from the node's children; otherwise it starts from
        // the single child.
        ModifierNode node2 = node.child;
        if (node2 == null) {
            ComposeUtils3.addChildren(mutableVector, node);
        } else {
            mutableVector.add(node2);
        }
        outer:
        while (mutableVector.size != 0) {
            // Pops from the end, so the vector acts as a stack and the walk is depth-first.
            ModifierNode modifierNode2 = (ModifierNode) mutableVector.removeAt(mutableVector.size - 1);
            // Skips scanning this chain when no node in it carries bit 32, though its children are
            // still pushed.
            if ((modifierNode2.aggregateChildKindSet & 32) != 0) {
                ModifierNode node3 = modifierNode2;
                while (node3 != null && node3.isAttached) {
                    if ((node3.kindSet & 32) != 0) {
                        MutableNodeVector mutableVector2 = null;
                        ModifierNode node4 = node3;
                        while (node4 != null) {
                            if (node4 instanceof ModifierLocalReader) {
                                if (((ModifierLocalReader) node4).getDefaultValue().handles(spec)) {
                                    // A matching node stops the descent into its children.
                                    continue outer;
                                }
                            } else if ((node4.kindSet & 32) != 0 && (node4 instanceof AggregatingModifierNode)) {
                                // Unpacks delegates with bit 32. With three of them, the first
                                // becomes node4; at the second, node4 and the second are pushed
                                // and node4 is cleared; the third is pushed, and the count ends at
                                // 3.
                                int count = 0;
                                for (ModifierNode node5 = ((AggregatingModifierNode) node4).delegate; node5 != null; node5 = node5.child) {
                                    if ((node5.kindSet & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            node4 = node5;
                                        } else {
                                            if (mutableVector2 == null) {
                                                mutableVector2 = new MutableNodeVector(new ModifierNode[16], 0);
                                            }
                                            if (node4 != null) {
                                                mutableVector2.add(node4);
                                                node4 = null;
                                            }
                                            mutableVector2.add(node5);
                                        }
                                    }
                                }
                                // With exactly one matching delegate, the loop goes on with that
                                // delegate directly and nothing is popped.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next waiting delegate from the secondary stack, if any, to
                            // continue this chain.
                            node4 = ComposeUtils3.pop(mutableVector2);
                        }
                    }
                    node3 = node3.child;
                }
            }
            // Reached only when no reader in the chain matched, so the children of a matching
            // chain are never visited.
            ComposeUtils3.addChildren(mutableVector, modifierNode2);
        }
    }

    public final void scheduleUpdate() {
        // The flag keeps repeated calls from queuing more than one update until it is cleared.
        if (!this.scheduled) {
            this.scheduled = true;
            SwitchedInvocable update = new SwitchedInvocable(this, (byte) 25);
            NodeQueue queue = this.view.H0;
            // The contains check guards against adding a duplicate task to the view's queue.
            if (!queue.contains(update)) {
                queue.add(update);
            }
        }
    }
}
