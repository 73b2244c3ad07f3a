/*
 * Holds one Action, stored as given with no null check.
 */
package unnamed;

public final class ServiceHolder2 {
    public final Action delegate;

    public ServiceHolder2(final Action delegate) {
        this.delegate = delegate;
    }
}
