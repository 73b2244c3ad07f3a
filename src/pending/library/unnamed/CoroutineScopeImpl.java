/*
 * Coroutine scope over a fixed context; closing it cancels that context through
 * AvatarLoader.cancel, so it works with try-with-resources.
 */
package unnamed;

public final class CoroutineScopeImpl implements AutoCloseable, ScopeWithContext {
    public final ElementContext context;

    public CoroutineScopeImpl(ElementContext context) {
        this.context = context;
    }

    @Override
    public final void close() {
        AvatarLoader.cancel(context, null);
    }

    @Override
    public final ElementContext getCoroutineContext() {
        return context;
    }
}
