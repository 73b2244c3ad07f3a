package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.ObjectRef
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import kotlin.ResultKt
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
 * One class runs three bodies chosen by kind. Each constructor stores its arguments in the shared
 * fields under a different mapping, and create must read them back under that same mapping.
 */
class EnqueueFilesCoroutine : SuspendLambda, SuspendBlock {
    @JvmField
    var label: Boolean = false

    // Selects which of the three coroutine bodies this instance runs.
    @JvmField
    val kind: Byte

    @JvmField
    var owner: Any? = null

    @JvmField
    var state: Any? = null

    @JvmField
    var cursor: Any? = null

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
        uris: List<Uri>,
        importer: FileImporter,
        scheduler: WorkScheduler,
        apiUrl: String,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        // This body leaves owner, state and cursor unset here. The loop later uses them to hold
        // the importer, the file list and the iterator across suspension.
        kind = 2
        input = uris
        source = importer
        payload = scheduler
        listener = apiUrl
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
     * Builds a new instance with this one's arguments, so each invocation starts with label false.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val kind = this.kind
        val listener = this.listener
        val source = this.source
        val input = this.input
        when (kind.toInt()) {
            0 -> {
                return EnqueueFilesCoroutine(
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
                return EnqueueFilesCoroutine(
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
            else -> return EnqueueFilesCoroutine(
                input as List<Uri>,
                source as FileImporter,
                payload as WorkScheduler,
                listener as String,
                completion,
            )
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<Any?>) as EnqueueFilesCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        when (kind.toInt()) {
            0 -> {
                val label = this.label
                val fetched: Any?
                if (label) {
                    if (label) {
                        ResultKt.throwOnFailure(result)
                        fetched = result
                    } else {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        fetched = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val engine = owner as ImageEngine
                    // The ObjectRef elements are read when the body runs, so the values held at
                    // that moment are used, not those at construction.
                    val components = (state as ObjectRef).element as ComponentRegistry?
                    val fetchResult = (cursor as ObjectRef).element as FetchResult?
                    val request = source as ImageRequest
                    val data = payload
                    val options = (input as ObjectRef).element as ImageOptions?
                    val eventListener = listener as EventListener
                    // Set before the call so a resume enters the result branch. A suspended marker
                    // from fetch is returned unchanged.
                    this.label = true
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
                    ResultKt.throwOnFailure(result)
                    executed = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val engine = owner as ImageEngine
                    val request = source as ImageRequest
                    val data = payload
                    val options = state as ImageOptions
                    val eventListener = listener as EventListener
                    // Set before execute so a resume goes straight to result handling. On
                    // suspension the marker goes back to the caller.
                    this.label = true
                    executed = engine.execute(request, data, options, eventListener, this)
                    if (executed === suspended) {
                        return suspended
                    }
                }
                val executeResult = executed as ExecuteResult
                val callbacks = (owner as ImageEngine).systemCallbacks
                // Under the callbacks lock, registers them with the loader's context only the
                // first time. Once the loader reference has been cleared, it shuts them down.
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
                    val memoryCache = (cacheService.imageLoader as ImageLoaderImpl).memoryCache.value as MemoryCache?
                    if (memoryCache != null && memoryCacheKey != null) {
                        // Only drawables backed by a non-null bitmap are written. Anything else
                        // leaves cached false.
                        val bitmapDrawable = executeResult.drawable as? BitmapDrawable
                        if (bitmapDrawable != null) {
                            val bitmap: Bitmap? = bitmapDrawable.bitmap
                            if (bitmap != null) {
                                val extras = LinkedHashMap<String, Any>()
                                extras["coil#is_sampled"] = executeResult.isSampled
                                val diskCacheKey = executeResult.diskCacheKey
                                if (diskCacheKey != null) {
                                    extras["coil#disk_cache_key"] = diskCacheKey
                                }
                                val strongCache = memoryCache.strongCache
                                // The key is rebuilt with an immutable copy of the request key's
                                // extras.
                                val keyExtras = MapUtils.toImmutableMap(memoryCacheKey.extras)
                                val key = memoryCacheKey.key
                                strongCache.set(MemoryCacheKey(key, keyExtras), bitmap, MapUtils.toImmutableMap(extras))
                                cached = true
                            }
                        }
                    }
                }
                val drawable: Drawable = executeResult.drawable
                val request = source as ImageRequest
                // The result carries the memory cache key only when this request actually wrote
                // the entry.
                val resultKey = if (cached) cursor as MemoryCacheKey? else null
                val chain = input as InterceptorChain?
                val placeholderCached = chain != null && chain.isPlaceholderCached
                // With no chain, the placeholder counts as not cached.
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
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                val files: ArrayList<UploadFile>
                val iterator: Iterator<*>
                val importer: FileImporter
                var copied: Any? = null
                var resumed: Boolean
                // On resume, the loop state saved before suspending is restored from owner, state
                // and cursor. The resumed result is the copied file.
                if (label) {
                    if (!label) {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = cursor as Iterator<*>
                    files = state as ArrayList<UploadFile>
                    importer = owner as FileImporter
                    ResultKt.throwOnFailure(result)
                    copied = result
                    resumed = true
                } else {
                    ResultKt.throwOnFailure(result)
                    val uris = input as List<*>
                    importer = source as FileImporter
                    files = ArrayList()
                    iterator = uris.iterator()
                    resumed = false
                }
                // Copies each URI to a local file and records its MIME type.
                while (true) {
                    // resumed is false only on the first pass, so no copy result is handled before
                    // the first URI has been copied.
                    if (resumed) {
                        val file = copied as File?
                        val uploadFile: UploadFile?
                        if (file != null) {
                            val reader = importer.attributesReader
                            val attributes: UriAttributes? =
                                reader.readAttributes(HotwireFileProvider.contentUriForFile(reader.context, file))
                            // Falls back to a generic binary type when the attributes or their
                            // MIME type are missing.
                            val mimeType = attributes?.mimeType ?: "application/octet-stream"
                            uploadFile = UploadFile(file, mimeType)
                        } else {
                            uploadFile = null
                        }
                        // A null copy result drops that URI. The files list may then be shorter
                        // than the input, but it keeps input order.
                        if (uploadFile != null) {
                            files.add(uploadFile)
                        }
                    }
                    // With an empty URI list the loop exits at once, and work is still enqueued
                    // with empty arrays.
                    if (!iterator.hasNext()) {
                        break
                    }
                    val uri = iterator.next() as Uri
                    val copier = importer.uriCopier
                    // Loop state is saved in fields before the copy, which may suspend, so the
                    // resume branch can continue with the next URI.
                    owner = importer
                    state = files
                    cursor = iterator
                    this.label = true
                    copied = copier.copyToFile(uri, this)
                    if (copied === suspended) {
                        return suspended
                    }
                    resumed = true
                }
                val scheduler = payload as WorkScheduler
                val apiUrl = listener as String
                val triggers = LinkedHashSet<Any?>()
                // The work runs only while a network is connected.
                val networkType = NetworkType.CONNECTED
                val networkRequest = NetworkRequestCompat(null)
                val constraints = Constraints(
                    networkRequest,
                    networkType,
                    false,
                    false,
                    false,
                    false,
                    -1L,
                    -1L,
                    triggers.toSet(),
                )
                val urlPair = "key_input_docs_and_files_api_url" to apiUrl
                // File paths and MIME types are built from the same list, so index i in both
                // arrays refers to the same file.
                val filesPair = "key_files" to files.map { it.file.toString() }.toTypedArray()
                val mimeTypes = files.map { it.mimeType }
                val pairs = arrayOf(urlPair, filesPair, "key_mime_types" to mimeTypes.toTypedArray())
                val dataBuilder = DataBuilder(1.toByte())
                for (pair in pairs) {
                    // put takes the value first and the key second.
                    dataBuilder.put(pair.second, pair.first)
                }
                val inputData = dataBuilder.build()
                val builder: WorkRequestBuilder = OneTimeRequestBuilder(DocsAndFilesWorker::class.java, false)
                (builder.workSpec as WorkSpec).constraints = constraints
                (builder.workSpec as WorkSpec).input = inputData
                (builder.tags as MutableSet<String>).add("DOCS_AND_FILES_WORK_MANAGER_TAG")
                // When expedited, work that exceeds the expedited quota runs as regular work
                // instead.
                if (WorkScheduler.runExpedited) {
                    val policy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
                    val workSpec = builder.workSpec as WorkSpec
                    workSpec.expedited = true
                    workSpec.outOfQuotaPolicy = policy
                }
                val request = builder.build() as OneTimeWorkRequest
                (scheduler.workManager.value as WorkManager).enqueue(request)
                return Unit
            }
        }
    }
}
