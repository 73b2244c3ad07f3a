/*
 * Runs one of several callbacks chosen by op, casting handler and argument to the types that case
 * expects and returning Unit or a value built from them. The cases detach accessibility listeners,
 * refresh accessibility state after a scroll, recompute a painter shape, drop a broadcast-tracker
 * listener, apply queued text edits, resolve bounds, tear down a task, or trace where an object
 * sits in the composition slot table. Every op not listed goes to the default case, which hands
 * pending work to an executor. The cases share no fields. A handler or argument of the wrong type
 * for its op fails with ClassCastException at the first cast.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import com.melvinia.beacon.ui.BeaconActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;

/**
 * Library cases of TaskDispatcher, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never TaskDispatcher with these kinds.
 */
final class TaskDispatcherLibraryCases {
    /**
     * Ops 4, 14, 18 and 26 return a value computed from the inputs; every other op returns Unit
     * after its side effects.
     */
    public final Object invoke(byte op, Object handler, Object argument) {
        switch (op) {
            case 0:
            {
                AssistiveServiceState service = (AssistiveServiceState) handler;
                AccessibilityManager manager = (AccessibilityManager) argument;

                // The service object itself is the state listener, so it is removed
                // unconditionally; the touch-exploration and services listeners are separate
                // optional fields and are removed only when non-null.
                manager.removeAccessibilityStateChangeListener(service);

                if (service.switchAccessState != null)
                    manager.removeTouchExplorationStateChangeListener(service.switchAccessState);

                // AccessibilityServicesStateChangeListener exists only from API 33, so below that
                // level the voice-access listener is left alone.
                if (Build.VERSION.SDK_INT >= 33)
                {
                    if (service.voiceAccessState != null)
                        manager.removeAccessibilityServicesStateChangeListener((AccessibilityManager.AccessibilityServicesStateChangeListener) FrameworkCalls.asAccessibilityListener(service.voiceAccessState));
                }

                return Unit.INSTANCE;
            }

            case 4:
                return AndroidComposeView.e((AndroidComposeView) handler, (KeyEvent) argument);

            case 5:
            {
                ScrollObservation observation = (ScrollObservation) handler;
                ComposeAccessibilityBridge bridge = (ComposeAccessibilityBridge) argument;

                ScrollAxisInfo horizontal = observation.horizontalRange;
                ScrollAxisInfo vertical = observation.verticalRange;
                Float oldX = observation.oldX;
                Float oldY = observation.oldY;
                // A delta needs both the axis info and a previously stored position; on the first
                // observation oldX is null and deltaX is 0. Example: stored 100 and current value
                // 140 give deltaX 40.
                float deltaX = horizontal != null && oldX != null ? ((Number) horizontal.value.invoke()).floatValue() - oldX.floatValue() : 0.0F;
                float deltaY = vertical != null && oldY != null ? ((Number) vertical.value.invoke()).floatValue() - oldY.floatValue() : 0.0F;

                // With no movement on either axis nothing is refreshed, but the stored positions
                // are still updated at the end.
                if (deltaX != 0.0F || deltaY != 0.0F)
                {
                    // The converted id is the key used for the currentNodes() lookup and for both
                    // pending-scroll maps below.
                    int scrollNodeId = bridge.toVirtualViewId(observation.nodeId);

                    // Cached screen bounds of the focused node, and then the hovered node, are
                    // recomputed. An IllegalStateException from reading or setting the bounds is
                    // swallowed, so one failed refresh does not stop the rest of the scroll
                    // handling.
                    NodeWithBounds focused = (NodeWithBounds) bridge.currentNodes().get(bridge.focusedVirtualViewId);
                    if (focused != null)
                    {
                        try
                        {
                            NodeInfoWrapper focusedInfo = bridge.focusedNodeInfo;
                            if (focusedInfo != null)
                                focusedInfo.setScreenBounds(bridge.boundsInScreen(focused));
                        }
                        catch (IllegalStateException e)
                        {
                            // Bounds could not be refreshed; ignored.
                        }
                    }

                    NodeWithBounds hovered = (NodeWithBounds) bridge.currentNodes().get(bridge.hoveredVirtualViewId);
                    if (hovered != null)
                    {
                        try
                        {
                            NodeInfoWrapper hoveredInfo = bridge.hoveredNodeInfo;
                            if (hoveredInfo != null)
                                hoveredInfo.setScreenBounds(bridge.boundsInScreen(hovered));
                        }
                        catch (IllegalStateException e)
                        {
                            // Bounds could not be refreshed; ignored.
                        }
                    }

                    // The view is invalidated whether or not either bounds refresh succeeded.
                    bridge.view.invalidate();

                    // Scroll info is queued and the subtree notice sent only when the scrolled
                    // node, its semantic node and its layout node all exist; otherwise only the
                    // invalidate above has happened.
                    NodeWithBounds scrolled = (NodeWithBounds) bridge.currentNodes().get(scrollNodeId);
                    if (scrolled != null)
                    {
                        SemanticNode node = scrolled.node;
                        if (node != null)
                        {
                            LayoutNode layoutNode = node.layoutNode;
                            if (layoutNode != null)
                            {
                                if (horizontal != null)
                                    bridge.pendingHorizontalScrolls.put(scrollNodeId, horizontal);
                                if (vertical != null)
                                    bridge.pendingVerticalScrolls.put(scrollNodeId, vertical);
                                bridge.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                }

                // Storing the current values makes the next call's delta relative to this one. The
                // cast to Float requires the axis value function to return a boxed Float, while
                // the delta code above accepts any Number.
                if (horizontal != null)
                    observation.oldX = (Float) horizontal.value.invoke();
                if (vertical != null)
                    observation.oldY = (Float) vertical.value.invoke();

                return Unit.INSTANCE;
            }

            case 10:
            {
                PainterModifierNode node = (PainterModifierNode) handler;
                LayoutScope scope = (LayoutScope) argument;

                // pendingShape is overwritten on every call with the result of contentScale
                // applied to the owner's current size and layout direction.
                node.pendingShape = node.contentScale.apply(scope.owner.size(), scope.getLayoutDirection(), scope);

                return Unit.INSTANCE;
            }

            case 11:
            {
                TrackerSubscription subscription = (TrackerSubscription) handler;
                ConstraintListener listener = (ConstraintListener) argument;
                BroadcastTracker tracker = subscription.tracker;

                // Holding the tracker lock makes the removal and the emptiness check one step
                // against other code that takes the same lock.
                synchronized (tracker.lock)
                {
                    // The receiver is dropped once its last listener is gone.
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty())
                    {
                        // remove returns false for a listener that is not present, so a repeated
                        // cancel cannot unregister the receiver a second time.
                        WorkLog.get().debug(TrackerLogTags.TAG, tracker.getClass().getSimpleName().concat(": unregistering receiver"));
                        tracker.context.unregisterReceiver(tracker.receiver);
                    }
                }

                return Unit.INSTANCE;
            }

            case 14:
            {
                final AnnotatedTextRenderer renderer = (AnnotatedTextRenderer) handler;
                StyledText annotatedString = (StyledText) argument;
                // With a null renderer the incoming argument is returned unchanged.
                if (renderer != null)
                {
                    ObservableList mutations = renderer.cache;
                    // The mutations are replayed in list order onto a builder seeded with the
                    // stored text. With an empty list, the stored text is returned as is and no
                    // builder is made.
                    boolean empty = mutations.isEmpty();
                    annotatedString = renderer.annotatedText;
                    if (!empty)
                    {
                        AnnotationBuilder builder = new AnnotationBuilder(annotatedString);
                        int size = mutations.size();
                        for (int i = 0; i < size; i++)
                        {
                            ((Mapper) mutations.get(i)).invoke(builder);
                        }
                        annotatedString = builder.result;
                    }

                    // The stored text is replaced by the result, and the same object is returned.
                    renderer.annotatedText = annotatedString;
                }

                return annotatedString;
            }

            case 18:
            {
                ThunkSupplier boundsSupplier = (ThunkSupplier) handler;
                HostView hostView = (HostView) argument;

                // A non-null rect from the supplier wins. Otherwise a disabled host yields null,
                // and an enabled host yields a rect built from 0L and its packed position.
                if (boundsSupplier != null)
                {
                    FloatRect rect = (FloatRect) boundsSupplier.invoke();
                    if (rect != null)
                    {
                        return rect;
                    }
                }

                if (!hostView.getHostState().enabled)
                {
                    return null;
                }

                return UiHelpers.toRect(0L, GeometryUtils.packedPosition(hostView.position));
            }

            case 20:
            {
                TeardownTask task = (TeardownTask) handler;
                UUID uuid = (UUID) argument;

                Scheduler scheduler = task.scheduler;
                // The exception notifier is scheduled before config, scheduler and workers are
                // released, so it is queued while the scheduler has not yet been released.
                ExceptionNotifier notifier = new ExceptionNotifier(task, uuid, (byte) 4);
                scheduler.schedule(new SwitchTask(notifier, (byte) 13));

                ResourceCleaner.release(task.config, task.scheduler, task.workers);

                return Unit.INSTANCE;
            }

            case 26:
            {
                CompositionInspector inspector = (CompositionInspector) handler;
                Object target = argument;
                ComposerEngine composer = inspector.composer;
                SlotStore slotTable = composer.slotTable;
                // The reader is closed in the finally block even when a lookup throws, and a
                // separate reader is opened later for the trace.
                SlotCursor reader = slotTable.openReader();

                // Locate the first group whose node or slot holds the target.
                GroupPosition position = null;
                try
                {
                    // Groups are scanned in ascending order and the labeled break leaves both
                    // loops at the first hit, so the lowest matching group wins; within a group
                    // the node is checked before its slots.
                    search:
                    for (int group = 0; group < slotTable.groupsSize; group++)
                    {
                        if (reader.isNode(group))
                        {
                            Object node = reader.node(group);
                            NodeWrapper wrapper = node instanceof NodeWrapper ? (NodeWrapper) node : null;
                            // Matching is by identity, against the object itself or the value held
                            // in a NodeWrapper; a match on the node gives a position with a null
                            // slot.
                            if (node == target || (wrapper != null ? wrapper.value : null) == target)
                            {
                                position = new GroupPosition(group, null);
                                break search;
                            }
                        }

                        int[] groups = reader.groups;
                        int slotStart = SlotTableMath.slotAnchor(group, groups);
                        int nextGroup = group + 1;
                        // Group records are five ints wide, and entry 4 of the next group's record
                        // is where its slots begin. Subtracting this group's start gives the
                        // count, and the last group uses slotsSize instead. Example: start 10 and
                        // next anchor 13 give slots 0 to 2.
                        int slotCount = (nextGroup < reader.groupsSize ? groups[nextGroup * 5 + 4] : reader.slotsSize) - slotStart;
                        for (int slot = 0; slot < slotCount; slot++)
                        {
                            Object value = reader.slot(group, slot);
                            NodeWrapper wrapper = value instanceof NodeWrapper ? (NodeWrapper) value : null;
                            if (value == target || (wrapper != null ? wrapper.value : null) == target)
                            {
                                position = new GroupPosition(group, slot);
                                break search;
                            }
                        }
                    }
                }
                finally
                {
                    reader.close();
                }

                // With a match, a trace collected from that group and slot comes first, followed
                // by the composer's stack trace. With no match the list is empty.
                List list;
                if (position != null)
                {
                    int group = position.group;
                    Integer slot = position.slot;
                    SlotCursor traceReader = slotTable.openReader();
                    ArrayList trace;
                    try
                    {
                        trace = TraceBuilder.collect(traceReader, group, slot);
                    }
                    finally
                    {
                        traceReader.close();
                    }
                    list = ListOps.plus(trace, composer.stackTrace());
                    // A null from ListOps.plus is replaced by an empty list, so the returned trace
                    // always holds a list.
                    if (list == null)
                    {
                        list = CollectionDefaults.emptyList();
                    }
                }
                else
                {
                    list = CollectionDefaults.emptyList();
                }

                // traceInfo is attached whether or not a match was found.
                return new CompositionTrace(list, composer.traceInfo);
            }

            default:
            {
                // Any op not handled above, including numbers with no case such as 1 or 25, lands
                // here and must carry an executor owner and pending work.
                TaskExecutorOwner owner = (TaskExecutorOwner) handler;
                PendingWork work = (PendingWork) argument;

                // The work is not run here; it is wrapped in an ExceptionNotifier and handed to
                // the owner's executor.
                owner.executor().execute(new ExceptionNotifier(owner, work, (byte) 13));

                return Unit.INSTANCE;
            }
        }
    }
}
