/*
 * Abstract task whose propagate rethrows any Throwable unchanged, using an erased generic cast so
 * checked exceptions need no declaration.
 */
package unnamed;

public abstract class SafeTask {

    /**
     * Runs the task.
     */
    public abstract void run();

    public void propagate(Throwable e) {
        rethrowUnchecked(e);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }
}
