/*
 * Holder implementation that keeps one HeldService passed in at construction.
 */
package unnamed;

public final class ServiceHolder implements Holder {

    public final HeldService source;

    public ServiceHolder(HeldService source_) {
        source = source_;
    }
}
