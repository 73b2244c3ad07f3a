/*
 * Wraps a request so that its body comes from a value held here, while the client, attributes,
 * coroutine context, method and URL come from the delegate. The kind byte is fixed at
 * construction. It decides only how getBody casts the held body, and every other getter ignores
 * it.
 */
package unnamed;

import io.ktor.http.HttpMethod;
import okhttp3.HttpUrl;

/**
 * Request wrapper that supplies its own body and forwards everything else to the delegate.
 */
public final class DelegatingRequest implements RequestSource {
    /**
     * Only 0 is singled out. Every other value, negatives included, takes the default branches.
     */
    public final byte kind;
    public final RequestSource delegate;
    public final AuthClient body;

    /**
     * Arguments arrive as body, delegate, kind. Nothing is checked here, so a null delegate fails
     * only when a forwarding getter runs, and a null body passes getBody's cast and is returned as
     * null.
     */
    public DelegatingRequest(AuthClient body, RequestSource delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.body = body;
    }

    @Override
    public final AuthClient getBody() {
        byte kind = this.kind;
        AuthClient body = this.body;
        // Kind 0 expects a StreamBody and any other kind a CachedBody. A body of another type
        // throws ClassCastException here, not in the constructor.
        switch (kind) {
            case 0:
                return (StreamBody) body;
            default:
                return (CachedBody) body;
        }
    }

    @Override
    public final HeaderEntries getClient() {
        byte kind = this.kind;
        MessageSource delegate = this.delegate;
        // Both branches forward identically. Kind matters only for getBody.
        switch (kind) {
            case 0:
                return delegate.getClient();
            default:
                return delegate.getClient();
        }
    }

    /**
     * Like getClient, each getter below makes one call on the delegate and returns its result as
     * is, whatever the kind.
     */
    @Override
    public final InstanceRegistry getAttributes() {
        byte kind = this.kind;
        RequestSource delegate = this.delegate;
        switch (kind) {
            case 0:
                return delegate.getAttributes();
            default:
                return delegate.getAttributes();
        }
    }

    @Override
    public final ElementContext getCoroutineContext() {
        byte kind = this.kind;
        RequestSource delegate = this.delegate;
        switch (kind) {
            case 0:
                return delegate.getCoroutineContext();
            default:
                return delegate.getCoroutineContext();
        }
    }

    @Override
    public final HttpMethod getMethod() {
        byte kind = this.kind;
        RequestSource delegate = this.delegate;
        switch (kind) {
            case 0:
                return delegate.getMethod();
            default:
                return delegate.getMethod();
        }
    }

    @Override
    public final HttpUrl getUrl() {
        byte kind = this.kind;
        RequestSource delegate = this.delegate;
        switch (kind) {
            case 0:
                return delegate.getUrl();
            default:
                return delegate.getUrl();
        }
    }
}
