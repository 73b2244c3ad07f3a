/*
 * Runs one of two suspend pipelines on a CollectorScope, chosen by the variant byte that each
 * public constructor fixes. Variant 0 waits for a first value from the collector and hands it,
 * together with the stored helpers, to a gesture handler. Variant 1 starts a coroutine and waits
 * for a gate. It then chains follow-up work after that coroutine, and that work depends on whether
 * a final change arrives before the collector goes idle.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/**
 * Holds two suspend lambdas in one class; [variant] selects which one runs.
 */
internal class TaskPipelineLambda private constructor(
    private val variant: Byte,
    private val scope: LazyValueProvider?,
    private val context: Any?,
    private val firstStep: Any?,
    private val secondStep: Any?,
    private val payload: Any?,
) {
    /**
     * Sets variant 0 and is the only path that supplies scope, which runVariant0 unwraps with !!.
     */
    constructor(
        scope: LazyValueProvider,
        context: HandlerConfig,
        firstStep: BinaryFunction,
        secondStep: Action,
        payload: ActionFunction2,
    ) : this(0.toByte(), scope, context, firstStep, secondStep, payload)

    /**
     * Sets variant 1 with a null scope; here the CoroutineScope is carried in context.
     */
    constructor(
        context: CoroutineScope,
        firstStep: Renderable,
        secondStep: Callback,
        payload: ItemSource,
    ) : this(1.toByte(), null, context, firstStep, secondStep, payload)

    suspend fun invoke(collector: CollectorScope) {
        when (variant) {
            0.toByte() -> runVariant0(collector)
            else -> runVariant1(collector)
        }
    }

    private suspend fun runVariant0(v: CollectorScope) {
        val targetIndex = FlowUtils.collectFirst(v, false, Priority.Initial)
        GestureHandlers.handleGesture(
            v,
            targetIndex,
            scope!!,
            context as HandlerConfig,
            firstStep as BinaryFunction,
            secondStep as Action,
            payload as ActionFunction2,
        )
    }

    private suspend fun runVariant1(collector: CollectorScope) {
        val scope = context as CoroutineScope
        val permit = payload as ItemSource
        val firstCoroutine = CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, ScopedAction(permit, null, 0.toByte()), 1)
        val initialDelayMillis = firstStep as Renderable
        val gate = FlowUtils.collectFirstDefault(collector, null, 3)
        gate.consume()
        // The RenderAction is launched only when firstStep differs from FlowUtils.defaultContext;
        // every follow-up is chained after firstCoroutine.
        if (initialDelayMillis != FlowUtils.defaultContext) {
            FlowUtils.launchAfter(scope, firstCoroutine, RenderAction(initialDelayMillis, permit, gate, null, 0.toByte()))
        }
        val finalChange = FlowUtils.awaitUntilIdle(collector, Priority.Main)
        // A null result selects ActionCoroutine kind 0; otherwise the change is consumed, kind 1
        // is selected, and its position is passed to the callback.
        if (finalChange == null) {
            FlowUtils.launchAfter(scope, firstCoroutine, ActionCoroutine(permit, null, 0.toByte()))
        } else {
            finalChange.consume()
            FlowUtils.launchAfter(scope, firstCoroutine, ActionCoroutine(permit, null, 1.toByte()))
            val callback = secondStep as Callback
            val position = finalChange.position
            callback.invoke(ni6(position))
        }
    }
}
