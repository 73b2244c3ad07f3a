/*
 * Defers a one-argument callback behind a no-argument invoke. When run, it reads a single value
 * from state according to classId and returns Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes one value from state to callback. classId 0 uses a link's URL, 1 a header URL, and any
 * other value a list of items.
 */
public final class EventCallbackInvoker implements Function0 {
    public final byte classId;
    public final Function1 callback;
    public final EventSource state;

    public EventCallbackInvoker(byte classId, Function1 callback, EventSource state) {
        this.classId = classId;
        this.callback = callback;
        this.state = state;
    }

    public EventCallbackInvoker(EventSource state, Function1 callback) {
        // This constructor fixes classId at 2, which takes the default branch, so state must be an
        // UnreadsHeader.
        this.classId = 2;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // state must match the case's type, or the cast throws ClassCastException.
                this.callback.invoke(((WillBubbleUpLaterLink) this.state).url);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(((RecentlyBubbledUpHeader) this.state).url);
                return Unit.INSTANCE;
            default:
                ArrayList items = ((UnreadsHeader) this.state).items;
                // When items is null the callback is skipped, but Unit is still returned.
                if (items != null) {
                    this.callback.invoke(items);
                }
                return Unit.INSTANCE;
        }
    }
}
