/*
 * Provides one shared job object, a, that reports itself always active and never cancelled. h does
 * nothing, start returns false, and K, M and Q ignore their arguments and return ae6.a. X and o
 * throw, with messages saying the job is always active. toString names it NonCancellable.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class zd6 extends r0 implements ak4 {
    public static final zd6 a = new zd6(hf1.M);

    @Override // unnamed.ak4
    public final om2 K(am3 handler) {
        return ae6.a;
    }

    @Override // unnamed.ak4
    public final om2 M(boolean firstFlag, boolean secondFlag, am3 handler) {
        return ae6.a;
    }

    @Override // unnamed.ak4
    public final ca1 Q(jk4 child) {
        return ae6.a;
    }

    @Override // unnamed.ak4
    public final Object X(yt1 continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override // unnamed.ak4
    public final void h(CancellationException cause) {
    }

    @Override // unnamed.ak4
    public final boolean isActive() {
        return true;
    }

    @Override // unnamed.ak4
    public final boolean isCancelled() {
        return false;
    }

    @Override // unnamed.ak4
    public final CancellationException o() {
        throw new IllegalStateException("This job is always active");
    }

    @Override // unnamed.ak4
    public final boolean start() {
        // Returns false because the job already reports itself active and there is nothing to
        // start.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    public zd6(uv1 key) {
        super(key);
    }
}
