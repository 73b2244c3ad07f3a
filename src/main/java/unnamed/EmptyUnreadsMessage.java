package unnamed;

/**
 * Shown in the Hey! list in place of an empty unread section.
 */
public final class EmptyUnreadsMessage implements HeyRow, EventSource {
    public static final EmptyUnreadsMessage INSTANCE = new EmptyUnreadsMessage();

    private EmptyUnreadsMessage() {
    }

    @Override
    public final String getKey() {
        return "empty_unreads_message";
    }

    @Override
    public final String toString() {
        return "EmptyUnreadsMessage";
    }
}
