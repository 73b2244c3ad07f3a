/*
 * Implements Resolver and ConfigProvider by passing resolve calls straight to the wrapped
 * StateHandler and returning that handler's config field on each call.
 */
package unnamed;

public final class ForwardingAdapter implements Resolver, ConfigProvider {
    public final StateHandler delegate;

    public ForwardingAdapter(StateHandler handler) {
        this.delegate = handler;
    }

    @Override
    public final Object resolve(String uri, Mapper resource, zt1 continuation) {
        return this.delegate.resolve(uri, resource, continuation);
    }

    @Override
    public final StateConfig getConfig() {
        return this.delegate.config;
    }
}
