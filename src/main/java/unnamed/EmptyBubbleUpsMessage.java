package unnamed;

/**
 * Shown in place of an empty list of bubble-ups.
 */
public final class EmptyBubbleUpsMessage implements HeyRow, EventSource {
    public static final EmptyBubbleUpsMessage INSTANCE = new EmptyBubbleUpsMessage();

    private EmptyBubbleUpsMessage() {
    }

    @Override
    public final String getKey() {
        return "empty_bubble_ups_message";
    }

    @Override
    public final String toString() {
        return "EmptyBubbleUpsMessage";
    }
}
