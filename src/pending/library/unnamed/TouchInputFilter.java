/*
 * Holds a shared source filter and a static check that classifies a TouchEventState from its
 * pointers' tool types and the source of its current event.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class TouchInputFilter {
    public static final SignatureKeyHandler sourceFilter = TypeSystemImpl.DEFAULT_SOURCE;

    /**
     * Returns true when every pointer has tool type 2, or when the current event
     * comes from a mouse (8194) or touchpad (1048584) source.
     */
    public static final boolean isPointerInput(TouchEventState touchEventState) {
        List pointers = touchEventState.pointers;
        int size = pointers.size();
        // The first pointer with another tool type ends the scan, and the event source alone
        // decides the answer. With no pointers, the loop never runs and the result is true.
        for (int i = 0; i < size; i++) {
            if (((Candidate) pointers.get(i)).toolType != 2) {
                InputEvent currentEvent = touchEventState.currentEvent();
                if (currentEvent != null && currentEvent.isFromSource(8194)) {
                    return true;
                }
                // The current event is fetched again for the touchpad check. A null event counts
                // as not pointer input.
                InputEvent currentEvent2 = touchEventState.currentEvent();
                if (currentEvent2 == null || !currentEvent2.isFromSource(1048584)) {
                    return false;
                }
                return true;
            }
        }
        return true;
    }
}
