package unnamed;

/**
 * Closing this wrapper never closes the underlying sink.
 */
public final class NoOpCloseable extends SinkWrapper {
    public NoOpCloseable(ByteSink sink) {
        super(sink);
    }

    @Override
    public final void close() {
        // Leaves the wrapped ByteSink open
    }
}
