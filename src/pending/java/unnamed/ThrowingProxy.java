/*
 * A cleanup hook that cancels its delegate and then propagates a throwable out of onCleanup.
 */
package unnamed;

public final class ThrowingProxy extends MiscUtils {
    public final CancelableTask delegate;

    // Cancels the delegate, then always fails.
    @Override
    public final void onCleanup() {
        try {
            delegate.cancel();
            throw new UnexpectedException();
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged without declaring it, so a failure raised by
            // cancel escapes in place of UnexpectedException.
            throw sneakyThrow(thrown);
        }
    }

    public ThrowingProxy(CancelableTask delegate) {
        this.delegate = delegate;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
