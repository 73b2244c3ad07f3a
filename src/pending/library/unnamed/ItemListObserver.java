/*
 * A flow collector that keeps a caller-supplied list in step with incoming events and mirrors
 * whether the list is non-empty into a MutableState. The variant byte picks which event types
 * count as adding and which count as removing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;

import kotlin.Unit;

public final class ItemListObserver implements SuspendAction3 {
    public final byte variant;
    public final ArrayList doneItems;
    public final MutableState postItemEvents;

    // Tracks started items and publishes whether any is still active.
    @Override
    public final Object collect(Object value, Continuation7 completion) {
        // Each branch adds the event object itself but removes by the item the event refers to, so
        // a removal matches only when that item equals a stored event.
        switch (this.variant) {
            case 0: {
                Wrapper it = (Wrapper) value;
                if (it instanceof NoOpImpl) {
                    this.doneItems.add(it);
                } else if (it instanceof ServiceHolder) {
                    // ArrayList.remove drops only the first equal entry and does nothing when none
                    // is present, so an item added twice needs two removals.
                    this.doneItems.remove(((ServiceHolder) it).source);
                }

                // Published after every event, including events that match no branch; for example,
                // add A then add B gives true, removing A keeps true, and removing B gives false.
                this.postItemEvents.setValue(!this.doneItems.isEmpty());

                return Unit.INSTANCE;
            }

            case 1: {
                Wrapper it = (Wrapper) value;
                if (it instanceof OpenedEvent) {
                    this.doneItems.add(it);
                } else if (it instanceof ClosedEvent) {
                    this.doneItems.remove(((ClosedEvent) it).item);
                }

                this.postItemEvents.setValue(!this.doneItems.isEmpty());

                return Unit.INSTANCE;
            }

            default: {
                Wrapper it = (Wrapper) value;
                if (it instanceof AddedEvent) {
                    this.doneItems.add(it);
                } else if (it instanceof RemovedEvent) {
                    this.doneItems.remove(((RemovedEvent) it).item);
                } else if (it instanceof ClearedEvent) {
                    this.doneItems.remove(((ClearedEvent) it).item);
                }

                this.postItemEvents.setValue(!this.doneItems.isEmpty());

                return Unit.INSTANCE;
            }

        }

    }

    public ItemListObserver(ArrayList doneItems, MutableState postItemEvents, byte variant) {
        this.variant = variant;
        this.doneItems = doneItems;
        this.postItemEvents = postItemEvents;
    }

}
