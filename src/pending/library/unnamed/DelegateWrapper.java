/*
 * A Wrapper that just keeps the EmptyMarker2 delegate it receives.
 */
package unnamed;

public final class DelegateWrapper implements Wrapper {
    public final EmptyMarker2 delegate;

    public DelegateWrapper(final EmptyMarker2 delegate) {
        this.delegate = delegate;
    }
}
