/*
 * A two-argument suspend lambda that starts one remote write and completes with Unit once it is
 * done. create rebuilds a fresh instance from the constructor state, and invoke runs that copy
 * once. The started flag records that the call was issued, so a resume after suspension goes
 * straight to returning Unit. In kind 1, the first argument passed to invoke becomes the ItemKey
 * that names the bucket and item.
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.Unit

// Kind 0 submits through a task host, kind 1 updates through a sync host.
class FetchTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set just before the remote call, so a later resume does not issue it twice.
     */
    private var started = false
    private val kind: Byte
    private val input: Any?
    private val id: Long
    private val mode: Int
    /**
     * For kind 0 this holds the TaskHost. For kind 1 it holds the invoke argument until the call
     * starts.
     */
    private var source: Any? = null

    constructor(host: SyncHost, id: Long, mode: Int, completion: Continuation2<*>?) : super(2, completion) {
        kind = 1
        input = host
        this.id = id
        this.mode = mode
    }

    constructor(host: TaskHost, id: Long, item: ItemRef, mode: Int, completion: Continuation2<*>?) : super(2, completion) {
        kind = 0
        source = host
        this.id = id
        input = item
        this.mode = mode
    }

    override fun create(value: Any?, completion: Continuation2<*>?): Continuation2<*> {
        return when (kind.toInt()) {
            0 ->
                FetchTask(
                    source as TaskHost,
                    id,
                    input as ItemRef,
                    mode,
                    completion
                )
            else ->
                FetchTask(
                    input as SyncHost,
                    id,
                    mode,
                    completion
                ).also { it.source = value }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation2<*>) as FetchTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Rethrows a failure that is handed back on resume before any other work.
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    val api = (source as TaskHost).taskApi
                    val itemId = (input as ItemRef).id
                    started = true
                    // The task passes itself as the continuation, so the API resumes this same
                    // instance and re-enters invokeSuspend with started already true.
                    if (api.submit(id, itemId, mode, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    val item = source as ItemKey
                    val service = (input as SyncHost).syncService
                    val bucketId = item.bucketId
                    val itemId = item.id
                    // The ids are copied to locals and then the key is released, so it is not held
                    // while the call is suspended.
                    source = null
                    started = true
                    if (service.client().update(bucketId, itemId, id, mode, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
