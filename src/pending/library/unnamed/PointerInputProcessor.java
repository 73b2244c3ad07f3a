/*
 * Converts Android MotionEvents into one event holding per-pointer records, keeping state between
 * calls. Android pointer ids are mapped to long ids drawn from a counter that only grows, so a
 * newly registered pointer never reuses an earlier id. toPointerInputEvent is the entry point: it
 * resets state on cancel, on a change of tool or source and after the final lift, registers new
 * pointers, builds records through createPointerInputData (a single anchored record for classified
 * swipes and pinches), then prunes ids of pointers that left.
 */
package unnamed;

import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;

public final class PointerInputProcessor {
/**
 * Maps each tracked Android pointer id to its long id; entries are added on down or hover enter
 * and removed by removeStalePointers or any reset.
 */
public final SparseLongArray stablePointerIds = new SparseLongArray();
public long nextPointerId;
/**
 * Pointers whose id survives their own up event: those pressed with TOOL_TYPE_MOUSE and any
 * pointer seen hovering. Each record reports this as its retained flag.
 */
public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
public final ArrayList pendingEvents = new ArrayList();
public final ChangeTracker changeTracker = new ChangeTracker(null);
public boolean usesClassifiedInput;
/**
 * Set at ACTION_DOWN for classified gestures or buttonless mouse or touchpad input, cleared on
 * ACTION_UP or cancel; it decides whether touchpad fingers count as touch.
 */
public boolean fromMouseSource;
/**
 * Raw position reported for a classified gesture in place of the pointer's own raw position.
 */
public Offset anchorOffset;
public int lastToolType = -1;
public int lastSource = -1;

/**
 * Registers a fresh id when a pointer goes down (ACTION_DOWN or ACTION_POINTER_DOWN) or hover
 * begins (ACTION_HOVER_ENTER); an already tracked pointer keeps its id.
 */
public final void trackPointerIds(MotionEvent motionEvent) {
    long id;
    int actionMasked = motionEvent.getActionMasked();
    SparseLongArray sparseLongArray = this.stablePointerIds;
    SparseBooleanArray sparseBooleanArray = this.stylusPointers;
    if (actionMasked == 0 || actionMasked == 5) {
        int actionIndex = motionEvent.getActionIndex();
        int pointerId = motionEvent.getPointerId(actionIndex);
        if (sparseLongArray.indexOfKey(pointerId) < 0) {
            id = this.nextPointerId;
            this.nextPointerId = id + 1;
            sparseLongArray.put(pointerId, id);
            // Mouse-pressed pointers are marked so removeStalePointers keeps their id when the
            // button lifts.
            if (motionEvent.getToolType(actionIndex) == 3) {
                sparseBooleanArray.put(pointerId, true);
            }
        }
    } else if (actionMasked == 9) {
        int pointerId = motionEvent.getPointerId(0);
        if (sparseLongArray.indexOfKey(pointerId) < 0) {
            id = this.nextPointerId;
            this.nextPointerId = id + 1;
            sparseLongArray.put(pointerId, id);
        }
    }
}

/**
 * Clears all tracked ids when a single-pointer event comes from a different tool type or source
 * than the last one; events with several pointers neither compare nor update the stored values.
 * nextPointerId is untouched, so later ids still never repeat.
 */
public final void resetOnDeviceChange(MotionEvent motionEvent) {
    if (1 == motionEvent.getPointerCount()) {
        int toolType = motionEvent.getToolType(0);
        int source = motionEvent.getSource();
        if (toolType != this.lastToolType || source != this.lastSource) {
            this.lastToolType = toolType;
            this.lastSource = source;
            this.stylusPointers.clear();
            this.stablePointerIds.clear();
        }
    }
}

public final SnapshotObserver toPointerInputEvent(MotionEvent motionEvent, AndroidComposeView androidComposeView) {
    int actionMasked = motionEvent.getActionMasked();
    SparseBooleanArray sparseBooleanArray = this.stylusPointers;
    // ACTION_CANCEL or ACTION_OUTSIDE: all ids and gesture flags are dropped and no event is
    // produced.
    if (actionMasked == 3 || actionMasked == 4) {
        this.stablePointerIds.clear();
        sparseBooleanArray.clear();
        this.fromMouseSource = false;
        this.usesClassifiedInput = false;
        this.anchorOffset = null;
        return null;
    }
    // The reset must precede id tracking, otherwise the id just registered for this event's
    // pointer would be cleared at once.
    resetOnDeviceChange(motionEvent);
    trackPointerIds(motionEvent);
    boolean hover = actionMasked == 9 || actionMasked == 7 || actionMasked == 10;
    boolean scroll = actionMasked == 8;
    if (hover) {
        sparseBooleanArray.put(motionEvent.getPointerId(motionEvent.getActionIndex()), true);
    }
    int upIndex;
    // upIndex names the lifting pointer: 0 on ACTION_UP, the action index on ACTION_POINTER_UP, -1
    // for none otherwise.
    if (actionMasked != 1) {
        if (actionMasked == 6) {
            upIndex = motionEvent.getActionIndex();
        } else {
            upIndex = -1;
        }
    } else {
        upIndex = 0;
    }
    ArrayList arrayList = this.pendingEvents;
    arrayList.clear();
    if (motionEvent.getActionMasked() == 0) {
        boolean classifiedGesture = Build.VERSION.SDK_INT >= 34 && (motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5);
        // 8194 is the mouse source, 1048584 the touchpad source
        boolean buttonlessPointer = motionEvent.getButtonState() == 0 && (motionEvent.isFromSource(8194) || motionEvent.isFromSource(1048584));
        if (classifiedGesture || buttonlessPointer) {
            this.fromMouseSource = true;
        }
    }
    // On API 34+, two-finger swipes (3) and pinches (5) collapse into one record for pointer index
    // 0, reported with down false.
    if (Build.VERSION.SDK_INT >= 34 && (motionEvent.getClassification() == 3 || motionEvent.getClassification() == 5)) {
        // A pinch with a single pointer yields no event, though ids are still pruned and, on
        // ACTION_UP, the gesture flags reset.
        if (motionEvent.getClassification() == 5 && motionEvent.getPointerCount() == 1) {
            if (motionEvent.getActionMasked() == 1) {
                this.fromMouseSource = false;
                this.usesClassifiedInput = false;
                this.anchorOffset = null;
            }
            removeStalePointers(motionEvent);
            return null;
        }
        this.usesClassifiedInput = true;
        if (motionEvent.getActionMasked() == 0) {
            // The anchor is fixed at ACTION_DOWN and reused by later events of the gesture; if
            // none was set, the record uses the pointer's own raw position.
            float x = MotionEventPositions.firstRawX(motionEvent);
            float y = MotionEventPositions.firstRawY(motionEvent);
            this.anchorOffset = new Offset((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
        } else if (motionEvent.getActionMasked() == 5 && motionEvent.getClassification() == 5 && motionEvent.getPointerCount() == 2) {
            // Anchor a two-finger pinch at the midpoint of both pointers
            float firstX = MotionEventPositions.firstRawX(motionEvent);
            // E.g. pointers at x 100 and 300 give centerX 200.
            float centerX = (MotionEventPositions.secondRawX(motionEvent) + firstX) / 2.0f;
            float firstY = MotionEventPositions.firstRawY(motionEvent);
            float centerY = (MotionEventPositions.secondRawY(motionEvent) + firstY) / 2.0f;
            this.anchorOffset = new Offset((long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL);
        }
        arrayList.add(createPointerInputData(androidComposeView, motionEvent, this.anchorOffset, 0, false));
    } else {
        this.usesClassifiedInput = false;
        int pointerCount = motionEvent.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            // E.g. ACTION_POINTER_UP at action index 1 with three pointers gives down true, false,
            // true; a scroll counts as down only while a button is held.
            boolean down = !hover && i != upIndex && (!scroll || motionEvent.getButtonState() != 0);
            arrayList.add(createPointerInputData(androidComposeView, motionEvent, null, i, down));
        }
    }
    if (motionEvent.getActionMasked() == 1) {
        this.fromMouseSource = false;
        this.usesClassifiedInput = false;
        this.anchorOffset = null;
    }
    // Pruning runs after the records are built, so a lifting pointer still carries its id in this
    // event.
    removeStalePointers(motionEvent);
    motionEvent.getEventTime();
    return new SnapshotObserver(arrayList, motionEvent, false, (byte) 9);
}

/**
 * Builds one record for pointer index i from its stable id, pressure, local and raw positions,
 * mapped tool type, finite historical samples, and scroll, pan and scale values.
 */
public final PointerEventData createPointerInputData(AndroidComposeView androidComposeView, MotionEvent motionEvent, Offset offset, int i, boolean down) {
    long id;
    int pointerId = motionEvent.getPointerId(i);
    SparseLongArray sparseLongArray = this.stablePointerIds;
    int indexOfKey = sparseLongArray.indexOfKey(pointerId);
    if (indexOfKey >= 0) {
        id = sparseLongArray.valueAt(indexOfKey);
    } else {
        long nextId = this.nextPointerId;
        this.nextPointerId = 1 + nextId;
        sparseLongArray.put(pointerId, nextId);
        id = nextId;
    }
    float pressure = motionEvent.getPressure(i);
    float x = motionEvent.getX(i);
    float y = motionEvent.getY(i);
    // Two floats packed into one long, the first in the high 32 bits
    long position = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    long rawPosition;
    long localPosition;
    // With an anchor, the raw position is the anchor rather than the pointer's own, and the local
    // position is derived from it through the view.
    if (i == 0) {
        if (offset != null) {
            rawPosition = offset.packedValue;
        } else {
            float rawX = motionEvent.getRawX();
            float rawY = motionEvent.getRawY();
            rawPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
        }
        localPosition = androidComposeView.E(rawPosition);
    } else if (Build.VERSION.SDK_INT >= 29) {
        if (offset != null) {
            rawPosition = offset.packedValue;
        } else {
            float rawX = motionEvent.getRawX(i);
            float rawY = motionEvent.getRawY(i);
            rawPosition = (long) Float.floatToRawIntBits(rawX) << 32 | Float.floatToRawIntBits(rawY) & 0xffffffffL;
        }
        localPosition = androidComposeView.E(rawPosition);
    } else {
        rawPosition = androidComposeView.p(position);
        localPosition = position;
    }
    // Maps the Android tool type to the pointer type: 0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser
    int androidToolType = motionEvent.getToolType(i);
    int toolType;
    if (androidToolType != 0) {
        toolType = 2;
        // E.g. a TOOL_TYPE_FINGER pointer from a touchpad maps to 2 during a classified gesture
        // but to 1 when fromMouseSource is set and the gesture is unclassified.
        if (androidToolType != 1) {
            if (androidToolType == 2) {
                toolType = 3;
            } else if (androidToolType != 3) {
                toolType = 4;
                if (androidToolType != 4) {
                    toolType = 0;
                }
            }
        } else if ((!motionEvent.isFromSource(8194) && !motionEvent.isFromSource(1048584)) || (this.fromMouseSource && !this.usesClassifiedInput)) {
            toolType = 1;
        }
    } else {
        toolType = 0;
    }
    ArrayList arrayList = new ArrayList(motionEvent.getHistorySize());
    int historySize = motionEvent.getHistorySize();
    for (int historyIndex = 0; historyIndex < historySize; historyIndex++) {
        float historicalX = motionEvent.getHistoricalX(i, historyIndex);
        float historicalY = motionEvent.getHistoricalY(i, historyIndex);
        // Only samples with finite coordinates are kept
        if ((Float.floatToRawIntBits(historicalX) & 0x7fffffff) < 2139095040
                && (Float.floatToRawIntBits(historicalY) & 0x7fffffff) < 2139095040) {
            long historicalPosition = (long) Float.floatToRawIntBits(historicalX) << 32 | Float.floatToRawIntBits(historicalY) & 0xffffffffL;
            long historicalEventTime = motionEvent.getHistoricalEventTime(historyIndex);
            // A non-positive or NaN pinch scale falls back to 1.
            Float valueOf = Float.valueOf(motionEvent.getHistoricalAxisValue(52, i, historyIndex));
            if (!(valueOf.floatValue() > 0.0f)) {
                valueOf = null;
            }
            float scaleFactor = valueOf != null ? valueOf.floatValue() : 1.0f;
            long historicalPan = 0;
            if (Build.VERSION.SDK_INT >= 29 && motionEvent.getClassification() == 3) {
                float panX = motionEvent.getHistoricalAxisValue(50, i, historyIndex);
                float panY = motionEvent.getHistoricalAxisValue(51, i, historyIndex);
                historicalPan = (long) Float.floatToRawIntBits(panX) << 32 | Float.floatToRawIntBits(panY) & 0xffffffffL;
            }
            arrayList.add(new HistoricalSample(historicalEventTime, historicalPosition, scaleFactor, historicalPan, historicalPosition));
        }
    }
    long panDelta;
    long scrollDelta;
    if (motionEvent.getActionMasked() == 8) {
        float scrollX = motionEvent.getAxisValue(10);
        // Adding 0.0f turns a negated zero into positive zero, so an idle wheel packs to the same
        // bits as 0.0f.
        float scrollY = -motionEvent.getAxisValue(9) + 0.0f;
        scrollDelta = (long) Float.floatToRawIntBits(scrollX) << 32 | Float.floatToRawIntBits(scrollY) & 0xffffffffL;
        panDelta = 0;
    } else {
        panDelta = 0;
        scrollDelta = 0;
    }
    float scaleFactor;
    if (Build.VERSION.SDK_INT >= 29 && motionEvent.getClassification() == 5) {
        Float valueOf2 = Float.valueOf(motionEvent.getAxisValue(52, i));
        if (!(valueOf2.floatValue() > 0.0f)) {
            valueOf2 = null;
        }
        scaleFactor = valueOf2 != null ? valueOf2.floatValue() : 1.0f;
    } else {
        scaleFactor = 1.0f;
    }
    if (Build.VERSION.SDK_INT >= 29 && motionEvent.getClassification() == 3) {
        float panX = motionEvent.getAxisValue(50, i);
        float panY = motionEvent.getAxisValue(51, i);
        panDelta = (long) Float.floatToRawIntBits(panX) << 32 | Float.floatToRawIntBits(panY) & 0xffffffffL;
    }
    boolean retained = this.stylusPointers.get(motionEvent.getPointerId(i), false);
    return new PointerEventData(id, motionEvent.getEventTime(), rawPosition, localPosition, down, pressure, toolType, retained, arrayList, scrollDelta, scaleFactor, panDelta, position);
}

/**
 * Forgets the lifting pointer on ACTION_UP or ACTION_POINTER_UP unless it is retained; that
 * pointer is still listed in the event, so the sweep below would not catch it.
 */
public final void removeStalePointers(MotionEvent motionEvent) {
    int actionMasked = motionEvent.getActionMasked();
    SparseBooleanArray sparseBooleanArray = this.stylusPointers;
    SparseLongArray sparseLongArray = this.stablePointerIds;
    if (actionMasked == 1 || actionMasked == 6) {
        int pointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
        if (!sparseBooleanArray.get(pointerId, false)) {
            sparseLongArray.delete(pointerId);
            sparseBooleanArray.delete(pointerId);
        }
    }
    // Drops ids of pointers that are no longer part of the event
    if (sparseLongArray.size() > motionEvent.getPointerCount()) {
        // Walking backwards keeps removeAt from shifting unvisited entries. E.g. tracked keys 0,
        // 1, 2 with event pointers 0 and 2 remove key 1, retained or not.
        for (int index = sparseLongArray.size() - 1; -1 < index; index--) {
            int keyAt = sparseLongArray.keyAt(index);
            int pointerCount = motionEvent.getPointerCount();
            boolean present = false;
            for (int pointerIndex = 0; pointerIndex < pointerCount; pointerIndex++) {
                if (motionEvent.getPointerId(pointerIndex) == keyAt) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                sparseLongArray.removeAt(index);
                sparseBooleanArray.delete(keyAt);
            }
        }
    }
}
}
