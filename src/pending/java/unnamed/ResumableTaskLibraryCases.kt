/*
 * Each emit branches on kind and reads its collaborators from value1, value2 and value3: usually a
 * mutable holder kept across emissions, a downstream collector or scope, and a function or flow.
 * Because the holders persist between calls, handling one value affects the next. Counts grow,
 * previous keys, jobs and accumulators are replaced, and a flag flips once. The two secondary
 * constructors place their arguments in the order that kinds 3 and 12 expect.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

/**
 * Library cases of ResumableTask, kept out of the build: collectors of served libraries that R8 merged into
 * the app's class (kotlinx.coroutines flow operators: collectLatest/flatMapLatest 0, distinctUntilChangedBy 3,
 * dropWhile 5, take 6, scan 7, flowOn's undispatched collector 12; Compose interaction tracking 4).
 * The libraries construct their own collectors, never ResumableTask with these kinds.
 */
internal class ResumableTaskLibraryCases(val value1: Any?, val value2: Any?, val value3: Any?, val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            6 -> {
                val counter = value1 as CounterHolder
                // The counter is incremented before the test, so starting from 0 the first value
                // already goes to emitAndAbort; starting from -2, two values pass normally and the
                // third ends the flow.
                val index = ++counter.value
                val downstream = value2 as FlowCollector<Any?>
                if (index < 1) {
                    downstream.emit(value)
                } else {
                    // Emits the value and then aborts the flow.
                    FlowLimits.emitAndAbort(downstream, value, value3)
                }
            }
            3 -> {
                val previousKeyHolder = value1 as ValueHolder
                val upstream = value2 as TransformedFlow
                val key = upstream.transform(value)
                val previousValue = previousKeyHolder.value
                // A value goes on when no key is stored yet or when comparing the previous key
                // with the new one returns false; with equality as the comparison, keys a, a, b
                // let the first and third values through.
                if (previousValue === SentinelStates.nullState || !(upstream.downstream(previousValue, key) as Boolean)) {
                    previousKeyHolder.value = key
                    (value3 as FlowCollector<Any?>).emit(value)
                }
            }
            0 -> {
                val jobHolder = value1 as ValueHolder
                val scope = value2 as CoroutineScope
                val upstream = value3 as Function2<Any?, Continuation<Unit>, Any?>
                // Cancels and awaits the previous job before starting a new one.
                (jobHolder.value as Job?)?.let {
                    it.cancel(JobRestartException())
                    it.join()
                }
                // With UNDISPATCHED the new job runs in the caller's thread until its first
                // suspension, before launch returns.
                jobHolder.value = scope.launch(start = CoroutineStart.UNDISPATCHED, block = SendMessageJob(upstream, value, scope, null, 2))
            }
            4 -> {
                val xf = value as Wrapper
                val builtAccounts = value1 as ArrayList<Any?>
                // Start events are tracked until their matching end event arrives.
                when (xf) {
                    is EnterEvent -> builtAccounts.add(xf)
                    is ExitEvent -> builtAccounts.remove(xf.start)
                    is FocusEvent -> builtAccounts.add(xf)
                    is UnfocusEvent -> builtAccounts.remove(xf.start)
                    is PressEvent -> builtAccounts.add(xf)
                    is ReleaseEvent -> builtAccounts.remove(xf.start)
                    is CancelEvent -> builtAccounts.remove(xf.start)
                }
                // After Enter then Press the launched job receives Press; once that Press is
                // released it receives Enter again, and it receives null when no start is open.
                val defaultAccount = builtAccounts.lastOrNull() as Wrapper?
                (value2 as CoroutineScope).launch(block = DirectCollect(value3 as AccountFlow, defaultAccount, null, 7))
            }
            7 -> {
                val accumulator = value1 as ValueHolder
                var operation = value2 as FoldOperation
                // The accumulated value, not the incoming one, is emitted; with addition starting
                // from 0, inputs 1, 2, 3 emit 1, 3, 6.
                accumulator.value = operation.combine(accumulator.value, value)
                (value3 as FlowCollector<Any?>).emit(accumulator.value)
            }
            5 -> {
                val collected = value2 as FlowCollector<Any?>
                val collectedFirst = value1 as BooleanHolder
                // Once a value fails the predicate the flag stays set, so later values skip the
                // predicate entirely.
                if (collectedFirst.value) {
                    collected.emit(value)
                } else if (!(value3 as suspend (Any?) -> Boolean).invoke(value)) {
                    collectedFirst.value = true
                    collected.emit(value)
                }
            }
            else -> {
                val context = value1 as ElementContext
                val elements = value2
                val block = value3 as BeaconSuspendLambda
                CoroutineUtils2.withContextUndispatched(context, value, elements, block)
            }
        }
    }

    constructor(transform: TransformedFlow, upstream: ValueHolder, downstream: FlowCollector<Any?>) : this(upstream, transform, downstream, 3)

    constructor(collector: FlowCollector<Any?>, context: ElementContext) : this(context, Coroutines.threadContextElements(context), BeaconSuspendLambda(7, null, collector), 12)
}
