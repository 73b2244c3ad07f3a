/*
 * Wraps a target by passing it straight to the base wrapper.
 */
package unnamed;

public final class ForwardingWrapper extends BaseWrapper {
    public ForwardingWrapper(WrappedTarget target) {
        super(target);
    }
}
