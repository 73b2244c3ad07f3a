/*
 * Adds nothing to DelegatingWrapper; it only passes the delegate on.
 */
package unnamed;

public final class BaseWrapper extends DelegatingWrapper {

    public BaseWrapper(WrapperDelegate delegate) {
        super(delegate);
    }
}
