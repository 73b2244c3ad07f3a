/*
 * Computes and applies kind bitmasks for chains of modifier nodes, where each bit stands for a
 * capability interface a node implements. calculateNodeKind derives a node's mask from its
 * interfaces and caches it per class in the shared static cache, kindsOf does the same for
 * elements, and calculateAggregateKind ORs an aggregating node's mask with those of its delegate
 * children. propagateKindChange walks an aggregating node's children and hands each node the bits
 * it owns to applyKindChange, which runs one invalidation step per bit, such as drawing, pointer
 * input, focus and observer reset. The action argument selects the phase: 0 updates only nodes
 * that allow auto-invalidation, and 2 calls onNodeRemoved and skips several steps.
 * autoInvalidateNode starts the walk for an attached node with every bit set.
 */
package unnamed;

import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.compose.ui.focus.FocusEventNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

public abstract class ModifierNodes {

    /**
     * Per-class cache of computed kind masks, used when a node has no kind mask set yet.
     */
    public static final NodeKindCache cache;

    static {
        NodeKindCache empty = NodeKindCaches.EMPTY;
        cache = new NodeKindCache();
    }

    /**
     * Walks the delegate chain of {@code node} and applies the kind-change
     * side effects for each kind bit present in {@code kind}.
     *
     * @param node   root of the affected subtree
     * @param kind   bitmask of the kind bits to handle
     * @param action the phase; 0 is used for an updated node
     */
    public static void propagateKindChange(
            final ModifierNode node,
            final int kind,
            final int action) {
        // A node that is not aggregating is handled alone, with only the bits in its own kindSet.
        if (!(node instanceof AggregatingModifierNode)) {
            applyKindChange(node, node.kindSet & kind, action);
            return;
        }
        final AggregatingModifierNode aggregating = (AggregatingModifierNode) node;
        // The aggregate handles the bits in its aggregateKind, and its children get only the rest.
        // Example: kind 0x82 with aggregateKind 0x02 applies 0x02 here and passes 0x80 to each
        // child.
        applyKindChange(node, aggregating.aggregateKind & kind, action);
        final int childKind = kind & ~aggregating.aggregateKind;
        for (ModifierNode child = aggregating.firstChild;
             child != null;
             child = child.next) {
            propagateKindChange(child, childKind, action);
        }
    }

    /**
     * Applies the side effect of each kind bit set in {@code kind} to a single node.
     *
     * @param node   the node to act on
     * @param kind   bitmask of kind bits to handle
     * @param action the phase; 0 is used for an updated node
     */
    public static void applyKindChange(
            final ModifierNode node,
            final int kind,
            final int action) {

        // updates only touch nodes that allow automatic invalidation
        if (action == 0 && !node.shouldAutoInvalidate()) {
            return;
        }

        // Bit 2 invalidates drawing; in action 2 the coordinator's onNodeRemoved is also called.
        if ((kind & 2) != 0 && node instanceof DrawNode) {
            DrawNodeUtils.invalidateDrawNode((DrawNode) node);
            if (action == 2) {
                ComposeUtils.requireCoordinator(node, 2).onNodeRemoved();
            }
        }

        // Bits 0x80 and 0x400000, the pair isInvalidating tests, call into the layout node only
        // outside action 2.
        if ((kind & 0x80) != 0 && action != 2) {
            ComposeUtils.requireNode(node).Q();
        }

        if ((kind & 0x400000) != 0 && action != 2) {
            ComposeUtils.requireNode(node).s0(false);
        }

        // For bit 0x100 on a Disposable node, action 1 calls y0 with d0 plus one, action 2 with d0
        // minus one, and action 0 with neither.
        if ((kind & 0x100) != 0
                && node instanceof Disposable) {
            if (action != 1) {
                if (action == 2) {
                    final LayoutNode d = ComposeUtils.requireNode(node);
                    d.y0(d.d0 - 1);
                }
            } else {
                final LayoutNode d = ComposeUtils.requireNode(node);
                d.y0(d.d0 + 1);
            }

            // Outside action 2, with d0 non-zero, the three checks false and c0 unset, the layout
            // node is added to the snapshot's pending nodes when d0 is positive, and the owner's D
            // is called.
            if (action != 2) {
                final LayoutNode d = ComposeUtils.requireNode(node);
                if (d.d0 != 0
                        && !d.u()
                        && !d.A()
                        && !d.c0) {
                    AndroidComposeView modifier =
                            (AndroidComposeView) OwnerAccess.requireOwner(d);
                    SnapshotObserver snapshot =
                            (SnapshotObserver) modifier.k0.f;

                    if (d.d0 > 0) {
                        ((MutableNodeVector) snapshot.pendingNodes).add(d);
                        // Setting c0 makes the condition above fail next time, so the same node is
                        // not added again while c0 stays true.
                        d.c0 = true;
                    }
                    modifier.D(null);
                }
            }
        }

        // Bit 4 invalidates pointer input on PointerInputNode nodes.
        if ((kind & 4) != 0
                && node instanceof PointerInputNode) {
            ComposeUtils.invalidatePointerInput((PointerInputNode) node);
        }


        if ((kind & 8) != 0
                && node instanceof ControlSurface) {
            ComposeUtils.requireNode(node).I = true;
        }

        if ((kind & 0x40) != 0
                && node instanceof LayoutNodeModifierLink) {
            ComposeUtils.requireNode((LayoutNodeModifierLink) node).R();
        }

        // Bit 0x800 delivers the shared payload to the visiting node; a non-null result afterwards
        // starts a walk that invalidates the focus targets found below it.
        if ((kind & 0x800) != 0 && node instanceof VisitingNode) {
            final VisitingNode visiting = (VisitingNode) node;
            // Cleared first so that only a result set by this deliver call starts the walk.
            TraversalState.result = null;
            visiting.deliver(TraversalState.payload);
            if (TraversalState.result != null) {
                final ModifierNode start = (ModifierNode) visiting;
                if (!start.head.isAttached) {
                    SharedUtilsKt.failState(
                            "visitChildren called on an unattached node");
                }

                // Stack of pending branches, with room for 16 before it grows.
                MutableNodeVector deferredSiblings = new MutableNodeVector(new ModifierNode[16], 0);
                ModifierNode next = start.head;
                ModifierNode sibling = next.next;
                // The walk starts at the node after head in the chain; when head is the last node,
                // collectChildren is given head instead.
                if (sibling == null) {
                    ComposeUtils.collectChildren(deferredSiblings, next);
                } else {
                    deferredSiblings.add(sibling);
                }

                // depth-first walk over the subtree, looking for nodes of kind 0x400
                while (true) {
                    // Pops from the end, so branches are visited last-in first-out.
                    int count = deferredSiblings.size;
                    if (count == 0) {
                        break;
                    }
                    count--;

                    ModifierNode walker = (ModifierNode) deferredSiblings.removeAt(count);
                    // When walker's childKindSet lacks 0x400, this chain is skipped and
                    // collectChildren pushes the branches beyond it.
                    if ((walker.childKindSet & 0x400) == 0) {
                        ComposeUtils.collectChildren(deferredSiblings, walker);
                        continue;
                    }

                    // Moves along the chain to the first node whose kindSet has 0x400; after that
                    // node's delegates are handled, the break leaves the chain.
                    while (walker != null) {
                        if ((walker.kindSet & 0x400) != 0) {
                            MutableNodeVector saved = null;

                            ModifierNode partner;
                            while (walker != null) {
                                // A focus target is added to the invalidator's set, and scheduling
                                // happens only when the add is new, so a repeated target schedules
                                // once.
                                if (walker instanceof FocusTargetingNode) {
                                    FocusTargetingNode target = (FocusTargetingNode) walker;
                                    NodeInvalidator invalid = ((FocusController)
                                            ComposeUtils.requireOwnerView(target)
                                                    .getFocusOwner()).nodeInvalidator;
                                    if (invalid.invalidNodes.add(target)) {
                                        invalid.scheduleNodeInvalidation();
                                    }
                                } else if ((walker.kindSet & 0x400) != 0
                                        && walker instanceof AggregatingModifierNode) {
                                    // Scans the delegates carrying 0x400: with exactly one, walker
                                    // moves to it and the continue handles it directly. With two,
                                    // A and B, A is first held in walker, then on B both go to
                                    // saved and walker becomes null.
                                    partner = ((AggregatingModifierNode) walker).firstChild;
                                    int position = 0;

                                    while (partner != null) {
                                        if ((partner.kindSet & 0x400) != 0) {
                                            ++position;
                                            if (position == 1) {
                                                walker = partner;
                                            } else {
                                                if (saved == null) {
                                                    saved = new MutableNodeVector(new ModifierNode[16], 0);
                                                }

                                                if (walker != null) {
                                                    saved.add(walker);
                                                    walker = null;
                                                }

                                                saved.add(partner);
                                            }
                                        }

                                        partner = partner.next;
                                    }

                                    if (position == 1) {
                                        continue;
                                    }
                                }

                                // The next queued delegate comes from saved; the loop ends once
                                // this yields null.
                                walker = ComposeUtils.popNode(saved);
                            }
                            break;
                        }

                        walker = walker.next;
                    }
                }
            }
        }

        // Bit 0x1000 queues a FocusEventNode in the invalidator's layer set, scheduling only on a
        // new add.
        if ((kind & 0x1000) != 0 && node instanceof FocusEventNode) {
            final FocusEventNode focus = (FocusEventNode) node;
            NodeInvalidator invalid = ((FocusController)
                    ComposeUtils.requireOwnerView(focus)
                            .getFocusOwner()).nodeInvalidator;
            if (invalid.invalidLayers.add(focus)) {
                invalid.scheduleNodeInvalidation();
            }
        }

        // Bit 0x200000 resets an ObservingNode only in action 2.
        if ((kind & 0x200000) != 0
                && node instanceof ObservingNode
                && action == 2) {
            ((ObservingNode) node).onObserverReset();
        }
    }

    /**
     * Invalidates every node in the delegate chain of {@code node} as an updated node.
     */
    public static void autoInvalidateNode(ModifierNode node) {

        // Attachment is checked before any invalidation runs.
        if (!node.isAttached) {
            SharedUtilsKt.failState("autoInvalidateUpdatedNode called on unattached node");
        }

        // -1 sets every kind bit; action 0 makes applyKindChange skip nodes whose
        // shouldAutoInvalidate is false.
        propagateKindChange(node, -1, 0);
    }

    /**
     * Returns a kind bitmask for an element by checking which capability
     * interfaces it implements.
     */
    public static int kindsOf(ModifierElement element) {
        // Bit 1 is set for every element, so the result is never 0. Example: an element that is
        // both a LayoutElement and a DrawElement gives 1 | 2 | 0x40 = 0x43.
        int mask = 1;

        if (element instanceof LayoutElement) {
            mask |= 2;
        }
        if (element instanceof PointerInputElement) {
            mask |= 4;
        }
        if (element instanceof HostScope) {
            mask |= 8;
        }
        if (element instanceof CompositionLocalElement) {
            mask |= 0x20;
        }
        if (element instanceof LayoutAwareElement) {
            mask |= 0x100;
        }
        if (element instanceof DrawElement) {
            mask |= 0x40;
        }
        if (element instanceof SuspendingTransformer) {
            mask |= 0x80000;
        }
        return mask;
    }

    /**
     * Returns the kind bitmask of a node: its own {@link ModifierNode#kindSet} when set,
     * otherwise a mask computed from the implemented interfaces and cached per class.
     */
    public static int calculateNodeKind(final ModifierNode node) {
        int mask = node.kindSet;

        // A kindSet of 0 means no mask is set yet; computed masks start at 1, so they are never 0.
        if (mask == 0) {
            final Class<?> clazz = node.getClass();
            final NodeKindCache cache2 = cache;

            final int idx = cache2.indexOf(clazz);
            if (idx >= 0) {
                mask = cache2.kinds[idx];
            } else {
                mask = 1;
                if (node instanceof DrawNode) mask |= 2;
                if (node instanceof PointerInputNode) mask |= 4;
                if (node instanceof ControlSurface) mask |= 8;
                if (node instanceof ObserverNode) mask |= 0x10;
                if (node instanceof ModifierLocalReader) mask |= 0x20;
                if (node instanceof LayoutNodeModifierLink) mask |= 0x40;
                // A TouchInputNode gets both 0x80 and 0x400000, the two bits isInvalidating tests;
                // other TickListener nodes get only 0x80.
                if (node instanceof TouchInputNode) mask |= 0x400080;
                else if (node instanceof TickListener) mask |= 0x80;
                if (node instanceof Disposable) mask |= 0x100;
                // A FocusTargetingNode gets 0x400 here and 0x100000 further down.
                if (node instanceof FocusTargetingNode) mask |= 0x400;
                if (node instanceof VisitingNode) mask |= 0x800;
                if (node instanceof FocusEventNode) mask |= 0x1000;
                if (node instanceof ProcessNode) mask |= 0x2000;
                if (node instanceof ViewFocusDelegate) mask |= 0x4000;
                if (node instanceof DispatchableItem) mask |= 0x8000;
                if (node instanceof CursorNode) mask |= 0x40000;
                if (node instanceof SuspendingTransformer) mask |= 0x80000;
                if (node instanceof FocusTargetingNode) mask |= 0x100000;
                if (node instanceof ObservingNode) mask |= 0x200000;
                if (node instanceof GlobalNode) mask |= 0x800000;
                // Stored per class so later nodes of that class skip the interface checks; a node
                // with a non-zero kindSet does not consult the cache.
                cache2.put(clazz, mask);
            }
        }

        return mask;
    }

    /**
     * Folds the kind bits of {@code node} and all of its nested aggregate children
     * into a single mask.
     */
    public static int calculateAggregateKind(final ModifierNode node) {
        if (!(node instanceof AggregatingModifierNode)) {
            return calculateNodeKind(node);
        }

        final AggregatingModifierNode agg = (AggregatingModifierNode) node;
        // The aggregate's own aggregateKind seeds the mask, and each child adds its full mask by
        // recursion. Example: aggregateKind 0x02 with children 0x05 and 0x41 gives 0x47.
        int mask = agg.aggregateKind;

        for (ModifierNode child = agg.firstChild; child != null; child = child.next) {
            mask |= calculateAggregateKind(child);
        }

        return mask;
    }

    /**
     * Returns {@code true} if the mask contains bit 0x80 or bit 0x400000.
     */
    public static boolean isInvalidating(int mask) {
        // These are the bits TouchInputNode receives in calculateNodeKind and the two bits whose
        // layout calls applyKindChange skips in action 2.
        return (mask & 0x80) != 0
                | (mask & 0x400000) != 0;
    }

}
