package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Runs one of several collect routines, chosen by [kind], over [delegate] and [payload].
 */
public class SuspendBlockInvoker(
    public val delegate: Any?,
    public val payload: Any?,
    public val kind: Byte,
) : SuspendAction2 {
    /**
     * Values outside 0..10 fall to the last branch, and every branch returns Unit.
     */
    public override suspend fun handle(collector: SuspendAction3): Any? = when (kind.toInt()) {
        0 -> {
            bg8.n(
                delegate as bg8,
                KindedCollector(
                    collector = collector,
                    payload = payload as AccountSessionManager,
                    kind = 0,
                ),
            )
            Unit
        }
        1 -> {
            (delegate as qv8).a(
                KindedCollector(
                    collector = collector,
                    payload = payload as DataRepository,
                    kind = 1,
                ),
            )
            Unit
        }
        2 -> {
            val renderer = payload as Renderable

            // A failure from the delegate goes to handleFailure with the renderer and is rethrown,
            // so render never runs after it.
            try {
                (delegate as SuspendAction2).handle(collector)
            } catch (failure: Throwable) {
                handleFailure(ExceptionHolder(failure), renderer, failure)
                throw failure
            }

            val intercepting = InterceptingContinuation(collector, coroutineContext)

            // The intercepted continuation is released whether render returns or throws.
            try {
                renderer.render(intercepting, null)
            } catch (failure: Throwable) {
                intercepting.releaseIntercepted()
                throw failure
            }

            intercepting.releaseIntercepted()
            Unit
        }
        3 -> {
            // awaitAttempt returns null on success; attempt is 0 for the first failure, 1 for the
            // next, and so on.
            var e: Throwable?
            var attempt = 0L

            e = awaitAttempt(delegate as SuspendTransform, collector)

            while (true) {
                if (e == null) {
                    break
                } else {
                    // When the predicate declines, the latest error is thrown.
                    if (!(payload as RetryPredicate).shouldRetry(collector, e, attempt)) {
                        throw e
                    }

                    attempt++
                    e = awaitAttempt(delegate as SuspendTransform, collector)
                }
            }
            Unit
        }
        4 -> {
            val guarded = delegate as GuardedFlow
            // Roles are swapped here: payload is the collect target and the incoming collector
            // rides as payload.
            val wrapper = KindedCollector(
                collector = payload as CollectTarget,
                payload = collector,
                kind = 4,
            )

            try {
                guarded.collect(wrapper)
            } catch (abort: AbortException) {
                // Only an abort raised for this collector ends collection quietly.
                if (abort.owner !== wrapper) {
                    throw abort
                }

                AvatarLoader.cancel(coroutineContext)
            }

            Unit
        }
        5 -> {
            ScopeLauncher.launch(
                collector,
                ChannelFactory.DEFAULT,
                SuspendInvokeWrapper(1, null, payload as CombineTransform),
                delegate as Array<SuspendAction2>,
            )
            Unit
        }
        6 -> {
            ScopeLauncher.launch(
                collector,
                ChannelFactory.DEFAULT,
                SuspendInvokeWrapper(2, null, payload as TripleCombineTransform),
                delegate as Array<SuspendAction2>,
            )
            Unit
        }
        7 -> {
            val flows = delegate as Array<SuspendAction2>
            // Unlike kinds 5 and 6, this builds its channel factory from the same flows array it
            // launches.
            ScopeLauncher.launch(
                collector,
                ChannelFactory(flows, 9),
                SuspendInvokeWrapper(4, null, payload as ArrayCombineTransform),
                flows,
            )
            Unit
        }
        // The wrapper kind does not match the branch number: branch 8 passes 6, branch 10 passes
        // 8, and the last branch passes 9.
        8 -> {
            (delegate as SuspendAction2).handle(
                KindedCollector(
                    collector = collector,
                    payload = payload as PaneOwner,
                    kind = 6,
                ),
            )
            Unit
        }
        9 -> {
            (delegate as DataSource2).load(
                w30(
                    collector,
                    payload as ObjectSaveFlow,
                ),
            )
            Unit
        }
        10 -> {
            (delegate as SuspendAction2).handle(
                KindedCollector(
                    collector = collector,
                    payload = payload as TodoDetailController,
                    kind = 8,
                ),
            )
            Unit
        }
        else -> {
            (delegate as SuspendTransform).transform(
                KindedCollector(
                    collector = collector,
                    payload = payload as ValueSink,
                    kind = 9,
                ),
            )
            Unit
        }
    }
}
