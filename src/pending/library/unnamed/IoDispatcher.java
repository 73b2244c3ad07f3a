/*
 * Single dispatcher, IO, whose two dispatch methods both hand the task to the default dispatcher's
 * coroutine scheduler and differ only in the third flag. parallelismLimit checks the value first
 * and returns IO itself when the limit is at least PoolConstants.max.
 */
package unnamed;

public final class IoDispatcher extends ContextDispatcher {
    public static final IoDispatcher IO = new IoDispatcher();

    @Override
    public final void dispatchDirect(ElementContext elementContext, Runnable runnable) {
        DefaultDispatcher.DEFAULT.coroutineScheduler.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchLimited(ElementContext elementContext, Runnable runnable) {
        DefaultDispatcher.DEFAULT.coroutineScheduler.dispatch(runnable, true, true);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public final ContextDispatcher parallelismLimit(int parallelism) {
        SafeMath.checkParallelism(parallelism);
        return parallelism >= PoolConstants.max ? this : super.parallelismLimit(parallelism);
    }
}
