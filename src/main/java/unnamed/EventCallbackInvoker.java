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

    /**
     * This constructor fixes classId to 2, so invoke takes the items branch.
     */
    public EventCallbackInvoker(EventSource state, Function1 callback) {
        this.classId = 2;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Function1 mapper = this.callback;
                EventSource eventSource = this.state;
                mapper.invoke(((WillBubbleUpLaterLink) eventSource).url);
                return Unit.INSTANCE;
            case 1:
                Function1 mapper2 = this.callback;
                EventSource eventSource2 = this.state;
                RecentlyBubbledUpHeader recentlyBubbledUpHeader = (RecentlyBubbledUpHeader) eventSource2;
                mapper2.invoke(recentlyBubbledUpHeader.url);
                return Unit.INSTANCE;
            default:
                Function1 mapper3 = this.callback;
                EventSource eventSource3 = this.state;
                ArrayList arrayList = ((UnreadsHeader) eventSource3).items;
                // The callback is skipped when items is null, but an empty list is still passed.
                if (arrayList != null) {
                    mapper3.invoke(arrayList);
                }
                return Unit.INSTANCE;
        }
    }
}
