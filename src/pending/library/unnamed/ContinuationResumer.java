/*
 * Resumes a stored continuation when m is called, choosing how to resume from the state read via
 * k().G().
 */
package unnamed;

public final class ContinuationResumer extends ek4 {
    public final gk4 continuation;

    public ContinuationResumer(gk4 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final void m(Throwable cause) {
        // The outcome depends only on that state: a cj1 state resumes through x57.g with its a
        // field, and any other state resumes through kk4.a.
        Object state = k().G();
        boolean failed = state instanceof cj1;
        h01 target = this.continuation;
        if (failed) {
            target.resumeWith(x57.g(((cj1) state).a));
        } else {
            target.resumeWith(kk4.a(state));
        }
    }
}
