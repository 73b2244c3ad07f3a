/*
 * Holds one coroutine scope and launches bodies in it: launch wraps the body and handler in a
 * MultiCaseCoroutine and starts it as a job in that scope.
 */
package unnamed;

public final class CoroutineLauncher2 {
    public final ew1 scope;

    public CoroutineLauncher2(ew1 scope) {
        if (scope == null) {
            throw new NullPointerException();
        }

        this.scope = scope;
    }

    public final void launch(SuspendAction2 body, BinaryFunction handler) {
        if (body == null) {
            throw new NullPointerException();
        }

        final MultiCaseCoroutine launcher = new MultiCaseCoroutine(body, handler, null, (byte) 20);
        CoroutineLauncher.launchJob(scope, null, null, launcher, 3);
    }
}
