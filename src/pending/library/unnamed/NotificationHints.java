/*
 * Static helpers that reset the emphasis and style hints on notification action builders to 0, and
 * that merge text-change types from an accessibility node's properties into an event.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class NotificationHints {
    public static void clearEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    public static final void updateTextChangeTypes(AccessibilityNodeInfo2 nodeInfo, AccessibilityEvent event) {
        Node node = nodeInfo.node;
        Object stateValue = node.properties.get(AccessibilityKeys.nodeState);
        NodeState nodeState = (NodeState) stateValue;
        Object markerValue = node.properties.get(AccessibilityKeys.marker);
        Marker marker = (Marker) markerValue;
        // Bits are OR-ed together: 1 when a marker is present, 4 when the node state reports a
        // selection change, and 2 when the text was edited. Types already on the event are kept.
        // Example: a marker plus an edit adds 3.
        int changeTypes = 0;
        if (marker != null) {
            changeTypes = 1;
        }
        int allChangeTypes = nodeState != null && nodeState.selectionChanged ? changeTypes | 4 : changeTypes;
        if (nodeState != null && nodeState.textEdited) {
            allChangeTypes |= 2;
        }
        event.setTextChangeTypes(event.getTextChangeTypes() | allChangeTypes);
    }

    public static void clearStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
}
