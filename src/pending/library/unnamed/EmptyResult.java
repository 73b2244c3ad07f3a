/*
 * A read channel that is already finished. It is closed for reading with no cause, and
 * awaitContent answers false at once without suspending. cancel is ignored, and each instance owns
 * a fresh DataBuffer that reads are served from.
 */
package unnamed;

public final class EmptyResult implements ReadChannel {

    public final DataBuffer state;

    public EmptyResult() {
        this.state = new DataBuffer();
    }

    @Override
    public void cancel(Throwable t) { }

    @Override
    public final Throwable getClosedCause() {
        return null;
    }

    @Override
    public final DataBuffer getReadBuffer() {
        return this.state;
    }

    @Override
    public final Object awaitContent(int n, InterceptingContinuation continuation) {
        // The result is boxed as a Boolean false through the Object return type, whatever n is
        // requested.
        return false;
    }

    @Override
    public final boolean isClosedForRead() {
        return true;
    }

}
