/*
 * Captures one pointer input event: the pointer list plus, when eventSource yields a platform
 * MotionEvent, that event's classification, button state and meta state. The constructor also
 * derives a type code. It comes from the masked action, together with the classification on newer
 * SDKs, or from the pointers' press and release states when no MotionEvent is present.
 */
package unnamed;

import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchEventState {
    public final int buttonState;
    public final int classification;
    public final w72 eventSource;
    public final int metaState;
    public final List pointers;
    public byte type;

    public TouchEventState(List list, w72 source) {
        this.pointers = list;
        this.eventSource = source;
        int sdk = Build.VERSION.SDK_INT;
        // getClassification exists only from API 29, so older devices record 0.
        MotionEvent ev = sdk >= 29 ? currentEvent() : null;
        this.classification = ev != null ? ev.getClassification() : 0;
        MotionEvent ev1 = currentEvent();
        this.buttonState = ev1 != null ? ev1.getButtonState() : 0;
        MotionEvent ev2 = currentEvent();
        this.metaState = ev2 != null ? ev2.getMetaState() : 0;
        MotionEvent ev3 = currentEvent();
        int res;
        if (ev3 != null) {
            // Classifications 3 and 5 count only on API 34 and above; on lower levels both flags
            // stay false and the plain codes are used.
            boolean primary = sdk >= 34 && ev3.getClassification() == 3;
            boolean secondary = sdk >= 34 && ev3.getClassification() == 5;
            switch (ev3.getActionMasked()) {
                case 0:
                    res = primary ? 10 : 1;
                    break;
                case 1:
                    res = primary ? 12 : 2;
                    break;
                case 2:
                case 7:
                    // Example: action 2 with classification 5 gives 8 on API 34 and 3 on API 33;
                    // with classification 3 on API 34 it gives 11.
                    res = primary ? 11 : (secondary ? 8 : 3);
                    break;
                case 5:
                    res = primary ? 10 : (secondary ? 7 : 1);
                    break;
                case 6:
                    res = primary ? 12 : (secondary ? 9 : 2);
                    break;
                case 8:
                    res = 6;
                    break;
                case 9:
                    res = 4;
                    break;
                case 10:
                    res = 5;
                    break;
                default:
                    res = 0;
                    break;
            }
        } else {
            // Without a platform event the type follows the first pressed or released pointer
            res = 3;
            int size = list.size();
            for (int index = 0; index < size; index++) {
                Candidate pointer = (Candidate) list.get(index);
                if (PackedRangeUtil.isReleased(pointer)) {
                    res = 2;
                    break;
                }
                if (PackedRangeUtil.isPressed(pointer)) {
                    res = 1;
                    break;
                }
            }
        }
        this.type = (byte) res;
    }

    /**
     * Reads the event afresh on each call from eventSource.d as a SnapshotObserver. A null
     * eventSource gives null, so the numeric fields fall back to 0 and the type comes from the
     * pointer scan.
     */
    public final MotionEvent currentEvent() {
        w72 eventSource = this.eventSource;
        if (eventSource != null) {
            return (MotionEvent) ((SnapshotObserver) eventSource.d).event;
        }
        return null;
    }
}
