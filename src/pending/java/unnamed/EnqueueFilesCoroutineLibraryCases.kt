/*
 * Runs one of two image-loading coroutine bodies, picked by kind. Kind 0 reads the current
 * elements of three ObjectRef holders and hands them, with the request, to the engine's fetch.
 * Kind 1 calls the engine's execute, then ties the system callbacks to the live image loader,
 * writes a decoded bitmap into the strong memory cache when allowed, and wraps the outcome in a
 * SuccessResult. invoke always goes through create, which builds a fresh instance from the stored
 * fields, and then starts that instance with invokeSuspend. label records whether the body has
 * already made its engine call.
 */
package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.ObjectRef
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import com.evberio.shared.library.origin.feature.docsandfiles.DocsAndFilesWorker
import dev.hotwire.core.files.util.HotwireFileProvider
import dev.hotwire.core.files.util.UriAttributes
import java.io.File

/**
 * Library cases of EnqueueFilesCoroutine, kept out of the build: Coil's RealImageLoader execute and
 * intercept coroutines (kinds 0 and 1) that R8 merged into the app's class. Coil constructs its own
 * coroutines, never EnqueueFilesCoroutine with these kinds; the app's case (kind 2, the body of
 * DocsAndFilesWorkScheduler.enqueue) is in EnqueueFilesCoroutine.
 *
 * One class runs three bodies chosen by kind. Each constructor stores its arguments in the shared
 * fields under a different mapping, and create must read them back under that same mapping.
 */
class EnqueueFilesCoroutineLibraryCases : SuspendLambda, SuspendBlock {
    /**
     * Stays false until the body makes its engine call and is set just before that call. When a
     * suspended call resumes, invokeSuspend then takes the resume branch and returns the delivered
     * value instead of calling the engine again.
     */
    @JvmField
    var label: Boolean = false

    // Selects which of the three coroutine bodies this instance runs.
    @JvmField
    val kind: Byte

    /**
     * Holds the engine in both kinds. After execute, kind 1 also reads the engine's system
     * callbacks and memory cache service.
     */
    @JvmField
    var owner: Any? = null

    /**
     * In kind 0, the holder of the component registry; in kind 1, the options passed to execute.
     */
    @JvmField
    var state: Any? = null

    /**
     * In kind 0, the holder of the fetch result; in kind 1, the memory cache key, which may be
     * null and then turns off the cache write.
     */
    @JvmField
    var cursor: Any? = null

    /**
     * Holds the request in both kinds. Kind 1 also reads its memory cache policy and passes it
     * into the result.
     */
    @JvmField
    val source: Any?

    @JvmField
    val payload: Any?

    @JvmField
    val input: Any?

    @JvmField
    val listener: Any?

    constructor(
        engine: ImageEngine,
        componentsRef: ObjectRef,
        fetchResultRef: ObjectRef,
        request: ImageRequest,
        data: Any?,
        optionsRef: ObjectRef,
        eventListener: EventListener,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Kind 0 keeps the holders themselves rather than their elements, so the body sees
        // whatever they hold when it starts.
        kind = 0
        owner = engine
        state = componentsRef
        cursor = fetchResultRef
        source = request
        payload = data
        input = optionsRef
        listener = eventListener
    }

    constructor(
        engine: ImageEngine,
        request: ImageRequest,
        data: Any?,
        options: ImageOptions,
        eventListener: EventListener,
        memoryCacheKey: MemoryCacheKey?,
        chain: InterceptorChain?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // Kind 1 stores the options directly in state, while kind 0 keeps its options in an
        // ObjectRef stored in input. Here input carries the interceptor chain instead.
        kind = 1
        owner = engine
        source = request
        payload = data
        state = options
        listener = eventListener
        cursor = memoryCacheKey
        input = chain
    }

    /**
     * The value argument is never read. The copy starts with label false and takes the given
     * completion, so each invoke runs the body from its start.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val kind = this.kind
        val listener = this.listener
        val source = this.source
        val input = this.input
        when (kind.toInt()) {
            0 -> {
                return EnqueueFilesCoroutineLibraryCases(
                    owner as ImageEngine,
                    state as ObjectRef,
                    cursor as ObjectRef,
                    source as ImageRequest,
                    payload,
                    input as ObjectRef,
                    listener as EventListener,
                    completion,
                )
            }
            1 -> {
                return EnqueueFilesCoroutineLibraryCases(
                    owner as ImageEngine,
                    source as ImageRequest,
                    payload,
                    state as ImageOptions,
                    listener as EventListener,
                    cursor as MemoryCacheKey?,
                    input as InterceptorChain?,
                    completion,
                )
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }

    /**
     * Always starts a fresh copy made by create, leaving this instance's own label unchanged.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<Any?>) as EnqueueFilesCoroutineLibraryCases).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        when (kind.toInt()) {
            0 -> {
                val label = this.label
                val fetched: Any?
                if (label) {
                    if (label) {
                        throwOnFailure(result)
                        fetched = result
                    } else {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        fetched = null
                    }
                } else {
                    throwOnFailure(result)
                    val engine = owner as ImageEngine
                    // Casting the elements as nullable lets an empty holder pass null to fetch
                    // instead of failing here.
                    val components = (state as ObjectRef).element as ComponentRegistry?
                    val fetchResult = (cursor as ObjectRef).element as FetchResult?
                    val request = source as ImageRequest
                    val data = payload
                    val options = (input as ObjectRef).element as ImageOptions?
                    val eventListener = listener as EventListener
                    this.label = true
                    // Kind 0 returns fetch's value unchanged, including the suspension marker,
                    // because it needs no processing after resume.
                    fetched = engine.fetch(components, fetchResult, request, data, options, eventListener, this)
                }
                return fetched
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                val executed: Any?
                if (label) {
                    if (!label) {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                    executed = result
                } else {
                    throwOnFailure(result)
                    val engine = owner as ImageEngine
                    val request = source as ImageRequest
                    val data = payload
                    val options = state as ImageOptions
                    val eventListener = listener as EventListener
                    this.label = true
                    executed = engine.execute(request, data, options, eventListener, this)
                    // Unlike kind 0, this branch must return the marker here, because the
                    // processing below needs the real ExecuteResult and runs on resume.
                    if (executed === suspended) {
                        return suspended
                    }
                }
                val executeResult = executed as ExecuteResult
                val callbacks = (owner as ImageEngine).systemCallbacks
                // Under the callbacks' lock, while the loader reference still yields a loader, its
                // context is stored and the callbacks are registered with it. The context null
                // check limits this to the first completed request. Once the reference yields
                // null, the callbacks are shut down instead.
                synchronized(callbacks) {
                    val imageLoader = callbacks.imageLoaderRef.get() as ImageLoaderImpl?
                    if (imageLoader != null) {
                        if (callbacks.context == null) {
                            val context = imageLoader.context
                            callbacks.context = context
                            context.registerComponentCallbacks(callbacks)
                        }
                    } else {
                        callbacks.shutdown()
                    }
                }
                val cacheService = (owner as ImageEngine).memoryCacheService
                val memoryCacheKey = cursor as MemoryCacheKey?
                var cached = false
                // Stores the decoded bitmap in the memory cache when the request allows writes.
                if ((source as ImageRequest).memoryCachePolicy.writeEnabled()) {
                    // Example: with writes enabled, a non-null cache and key, and a BitmapDrawable
                    // holding a bitmap, the bitmap is stored and cached becomes true. If any link
                    // is missing, such as a drawable of another type, nothing is stored.
                    val memoryCache = (cacheService.imageLoader as ImageLoaderImpl).memoryCache.value as MemoryCache?
                    if (memoryCache != null && memoryCacheKey != null) {
                        val bitmapDrawable = executeResult.drawable as? BitmapDrawable
                        if (bitmapDrawable != null) {
                            val bitmap: Bitmap? = bitmapDrawable.bitmap
                            if (bitmap != null) {
                                val extras = LinkedHashMap<String, Any>()
                                // The sampled flag is always recorded. The disk cache key is added
                                // only when execute produced one.
                                extras["coil#is_sampled"] = executeResult.isSampled
                                val diskCacheKey = executeResult.diskCacheKey
                                if (diskCacheKey != null) {
                                    extras["coil#disk_cache_key"] = diskCacheKey
                                }
                                val strongCache = memoryCache.strongCache
                                val keyExtras = MapUtils.toImmutableMap(memoryCacheKey.extras)
                                val key = memoryCacheKey.key
                                // The stored key keeps the request key's string and takes its
                                // extras through toImmutableMap. The entry carries the extras
                                // built above.
                                strongCache.set(MemoryCacheKey(key, keyExtras), bitmap, MapUtils.toImmutableMap(extras))
                                cached = true
                            }
                        }
                    }
                }
                val drawable: Drawable = executeResult.drawable
                val request = source as ImageRequest
                // The result reports a memory cache key only when this run wrote the bitmap, so a
                // skipped write yields null.
                val resultKey = if (cached) cursor as MemoryCacheKey? else null
                val chain = input as InterceptorChain?
                val placeholderCached = chain != null && chain.isPlaceholderCached
                return SuccessResult(
                    drawable,
                    request,
                    executeResult.dataSource,
                    resultKey,
                    executeResult.diskCacheKey,
                    executeResult.isSampled,
                    placeholderCached,
                )
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }

    // The resume value arrives unboxed: a failure is Result's Failure object, never a kotlin.Result,
    // so it is wrapped again for getOrThrow to see and rethrow it.
    private fun throwOnFailure(result: Any?) {
        Result.success(result).getOrThrow()
    }
}
