/*
 * Runs one suspending step chosen by stateId, reading target, input and extra as that step's
 * inputs. Step 0 updates a state from input. Steps 4 and 5 pass their inputs to other runners and
 * return what those return. Every other id drives a SessionWorker through x57.r and returns
 * mf5.a().
 */
package unnamed

import androidx.glance.session.SessionWorker
import java.net.URLEncoder

/**
 * Library cases of SuspendBlock, kept out of the build: these are lambdas of served libraries that R8 merged
 * into the app's class. The libraries construct their own lambdas, never SuspendBlock with these kinds.
 */
internal class SuspendBlockLibraryCases(val stateId: Byte, val target: Any?, val input: Any?, val extra: Any?) {
    suspend fun invoke(): Any? {
        when (stateId) {
            0.toByte() -> {
                val state = target as hg
                state.h.setValue(input)
                val err = StateBlock(state, 2.toByte())
                val dock = DragBlock(extra as DockBase, state, null, 5.toByte())
                VaultBuilders.collectSafely(err, dock)
                // state.h is set and collectSafely runs before this test either way; the offset
                // and the d and c values change only when state.a returns true for input.
                if (state.a.invoke(input) as Boolean) {
                    val newOffset = state.c().f(input)
                    state.j.a(newOffset, state.g.h())
                    state.d.setValue(input)
                    state.c.setValue(input)
                }
                return Unit
            }
            4.toByte() -> {
                val k = target as StylusHandwritingController
                val bl = ScopedBlock(k, input as ElementContext, extra as BinaryFunction<*, *>, null)
                return lq4.X(bl)
            }
            5.toByte() -> {
                val begin = input as Priority
                val end = extra as BinaryFunction<*, *>
                return (target as ThreadLocalDefaults).runWith(begin, end)
            }
            else -> {}
        }
        // Steps 0, 4 and 5 return inside the when, so only other ids get here, with input holding
        // the worker.
        val worker = input as SessionWorker
        x57.r(
            target as TimerState,
            worker.a,
            extra as TimeoutOptions,
            worker.p,
            WorkerCallback(worker)
        )
        return mf5.a()
    }
}
