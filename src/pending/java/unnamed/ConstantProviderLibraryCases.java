/*
 * Yields one constant or failure per kind byte: a computed size, a missing-local error for five
 * Compose locals, a fixed tag string, or an AndroidUiDispatcher joined with its frame clock.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Library cases of ConstantProvider, kept out of the build: a collection size limit, Compose's
 * missing-composition-local errors, its default test tag and AndroidUiDispatcher's choreographer,
 * which the served libraries provide themselves.
 */
final class ConstantProviderLibraryCases implements Function0 {
    /**
     * invoke switches on this; kinds without a case, such as 0 or 2, throw IllegalStateException.
     */
    public final byte kind;

    ConstantProviderLibraryCases(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.ThunkSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                return CollectionsKt2.INT_DEFAULT.maxSize(2147418112) + 65536;
            case 14:
                LocalsUtils.noLocalProvidedFor("LocalConfiguration");
                // Reached only if noLocalProvidedFor returns; the throw keeps this case from
                // falling into the next.
                throw null;
            case 15:
                LocalsUtils.noLocalProvidedFor("LocalContext");
                throw null;
            case 16:
                LocalsUtils.noLocalProvidedFor("LocalImageVectorCache");
                throw null;
            case 17:
                LocalsUtils.noLocalProvidedFor("LocalResourceIdCache");
                throw null;
            case 18:
                LocalsUtils.noLocalProvidedFor("LocalView");
                throw null;
            case 20:
                return "DEFAULT_TEST_TAG";
            case 22:
                // Choreographer.getInstance serves the calling thread's looper, so other threads
                // fetch it by blocking on the main dispatcher.
                Choreographer choreographerInstance = Looper.myLooper() == Looper.getMainLooper()
                        ? Choreographer.getInstance()
                        : (Choreographer) ComposeHelper.runBlocking(DispatcherHolder.MAIN, new ChoreographerTask(2, null, (byte) 0));
                // Asynchronous messages are not held back by synchronization barriers.
                Handler mainHandler = Handler.createAsync(Looper.getMainLooper());
                AndroidUiDispatcher dispatcher = new AndroidUiDispatcher(choreographerInstance, mainHandler);
                // plus joins the dispatcher and its frame clock into one coroutine context.
                return dispatcher.plus(dispatcher.frameClock);
            default:
                throw new IllegalStateException("Unsupported kind: " + this.kind);
        }
    }
}
