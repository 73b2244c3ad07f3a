/*
 * Implements n18 by passing each of its four methods, with the same arguments, straight to
 * delegate and returning its result unchanged. The extra value is only stored.
 */
package unnamed;

import java.util.Map;

public final class DelegatingResolver implements n18 {
    public final o18 delegate;
    public final qm2 extra;

    public DelegatingResolver(o18 delegate, qm2 extra) {
        this.delegate = delegate;
        this.extra = extra;
    }

    @Override
    public final m18 a(Action inTemplate, String elements) {
        return delegate.a(inTemplate, elements);
    }

    @Override
    public final boolean c(Object iterable) {
        return delegate.c(iterable);
    }

    @Override
    public final Map d() {
        return delegate.d();
    }

    @Override
    public final Object e(String key) {
        return delegate.e(key);
    }
}
