/*
 * Returns one coroutine scope per view model, created on first request and stored through
 * addCloseable under a fixed key. Later calls find it with getCloseable and return the same
 * instance. The static lock covers both the lookup and the creation, so concurrent first calls
 * cannot create two scopes.
 */
package unnamed;

public abstract class ViewModelScopes {
    public static final ProfileInstallerAdapter viewModelScopeLock = new ProfileInstallerAdapter((byte) 18);

    public static final CoroutineScopeImpl getViewModelScope(CloseableViewModel closeableViewModel) {
        closeableViewModel.getClass();
        CoroutineScopeImpl coroutineScopeImpl;
        synchronized (viewModelScopeLock) {
            // Any value already stored under this key must be a CoroutineScopeImpl, or the cast
            // throws.
            Object closeable = closeableViewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            coroutineScopeImpl = (CoroutineScopeImpl) closeable;
            if (closeable == null) {
                // Starts from MainDispatchers.main and uses the immediate dispatcher when it can
                // be obtained. A ServiceLoadException or IllegalStateException keeps the starting
                // context.
                ElementContext context = MainDispatchers.main;
                try {
                    DefaultDispatcher defaultDispatcher = ThemeDefaults.defaultStyle;
                    context = DispatcherSource.dispatcher.immediate;
                } catch (ServiceLoadException | IllegalStateException unused) {
                    // Keep the fallback context when the main dispatcher is unavailable.
                }
                coroutineScopeImpl = new CoroutineScopeImpl(context.plus(ComposeUtils2.createDefault()));
                closeableViewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", coroutineScopeImpl);
            }
        }
        return coroutineScopeImpl;
    }
}
