/*
 * Keeps one lazily produced value, created through a provider tied to this task.
 */
package unnamed;

public final class LazyViewModelHolder extends SuspendingTask {

    public final LazyValue viewModelLazy = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED,
            new DeferredProvider(this, (byte) 24));

}
