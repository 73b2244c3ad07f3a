package unnamed;

/**
 * A list element that hands one value to its callback (EventCallbackInvoker's first case).
 */
public final class ValueEvent implements EventSource {
    public final Object value;

    public ValueEvent(Object value) {
        this.value = value;
    }
}
