/*
 * Runs one of several coroutine bodies chosen by kind, each a small resumable state machine over
 * the fields target, argument and receiver. invoke first calls create to build a fresh task that
 * copies the captured values and takes the new completion, then runs invokeSuspend on that copy.
 * On the first pass, flag is false: the body sets flag to true and makes one suspending call. If
 * that call returns the suspension marker, the body returns it; a later resume re-enters with flag
 * true and treats the incoming result as that call's outcome. The rest of the body then finishes,
 * such as writing preferences, updating UI state or building a title.
 */
package unnamed

import java.lang.SecurityException
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.glance.session.SessionWorker
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

/**
 * Several suspend lambda bodies merged into one class; [kind] selects the body that runs.
 */
open class SuspendLambdaTask : q09, om3 {
    /**
     * Chooses which body create copies and invokeSuspend runs. The constructors set it: kind 1,
     * kind 6 or kind 16 is fixed by its own constructor, and any other kind is passed in.
     */
    @JvmField val kind: Byte
    /**
     * For kinds 3, 7, 8 and the fallback kind this holds the object whose method makes the
     * suspending call. For kinds 0, 1, 18 and 19 it holds a value passed to that call.
     */
    @JvmField var target: Any? = null
    /**
     * Second captured value, typed per kind: a name, a key, a change, a store, or the callback
     * that kind 3 runs when it ends.
     */
    @JvmField val argument: Any?

    /** Set once the body has been started; kind 16 keeps its boolean argument here. */
    @JvmField var flag = false
    /**
     * Holds the view model for kinds 0, 1, 18 and 19. For kinds 3, 7 and 8 it holds the value
     * given to create. In the fallback kind it is set to the resolver before suspending, so a
     * resumed run can read it back.
     */
    @JvmField var receiver: Any? = null

    /**
     * Stores first in argument and second in target. create for kind 1 passes them back in that
     * same order, so a copy keeps them in the same slots.
     */
    constructor(viewModel: FormViewModel?, first: String?, second: String?, completion: yt1?) : super(2, completion) {
        kind = 1
        receiver = viewModel
        argument = first
        target = second
    }

    /**
     * Leaves target and receiver null and keeps the block in argument.
     */
    constructor(block: om3?, completion: yt1?) : super(2, completion) {
        kind = 6
        argument = block
    }

    /**
     * Used by create for kinds 3, 7, 8 and the fallback kind, where receiver is either assigned
     * afterwards or filled in while the body runs.
     */
    constructor(target: Any?, argument: Any?, completion: yt1?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Used by create for kinds 0, 18 and 19, which need all three captured slots.
     */
    constructor(receiver: Any?, target: Any?, argument: Any?, completion: yt1?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.target = target
        this.argument = argument
    }

    /**
     * Stores enabled in flag. That field is also the started marker, so a body that reads flag
     * sees true from the start when enabled is true.
     */
    constructor(owner: e99?, source: s37?, enabled: Boolean, completion: yt1?) : super(2, completion) {
        kind = 16
        target = owner
        argument = source
        flag = enabled
    }

    /**
     * Builds a new task with the same captured slots and the given completion, so every run starts
     * with flag false. For kinds 3, 7 and 8, value becomes the new task's receiver, which their
     * bodies then read as the scope or the preferences object.
     */
    override fun create(value: Any?, completion: yt1?): yt1 {
        val argument = this.argument
        return when (kind.toInt()) {
            0 -> SuspendLambdaTask(receiver as EditorViewModel?, target as pj5?, argument as String?, completion, 0)
            1 -> SuspendLambdaTask(receiver as FormViewModel?, argument as String?, target as String?, completion)
            3 -> {
                val task = SuspendLambdaTask(target as AccountsViewModel?, argument as yl3?, completion, 3)
                task.receiver = value
                task
            }
            7 -> {
                val task = SuspendLambdaTask(target as RecentListUpdater?, argument as RecentItemsStore?, completion, 7)
                task.receiver = value
                task
            }
            8 -> {
                val task = SuspendLambdaTask(target as RecentListUpdater?, argument as RecentItemsStore?, completion, 8)
                task.receiver = value
                task
            }
            18 -> SuspendLambdaTask(receiver as BucketsViewModel?, target as BucketTarget?, argument as BucketKey?, completion, 18)
            19 -> SuspendLambdaTask(receiver as BucketsViewModel?, target as BucketKey?, argument as VisibilityChange?, completion, 19)
            // 20 and any kind not listed above
            else -> SuspendLambdaTask(target as TitleResolver?, argument as String?, completion, 20)
        }
    }

    /**
     * Each call runs on a fresh copy from create, never on this instance, so earlier runs cannot
     * leave flag set for a later one.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? =
        (create(value, continuation as yt1?) as SuspendLambdaTask).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Compared by identity below to tell whether the suspending call paused instead of
                // returning a value.
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resumed path: the store call has already finished, so only result is checked
                    // here before Unit is returned.
                    x57.v(result)
                } else {
                    x57.v(result)
                    val repository = (receiver as EditorViewModel).repository
                    val entry = target as pj5?
                    val name = argument as String?
                    flag = true
                    // flag is set before this call, so a resume after suspension takes the resumed
                    // branch and does not repeat the write.
                    val updated = repository.store.c(s02(wj5(entry, name, 4)), this)
                    // Any value other than the suspension marker is dropped, and the body returns
                    // Unit.
                    if ((if (updated !== suspended) Unit else updated) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                } else {
                    x57.v(result)
                    // Same two-pass shape as kind 0, but the write goes through the view model's
                    // store.a.
                    val store = (receiver as FormViewModel).store
                    val first = argument as String?
                    val second = target as String?
                    flag = true
                    // Passes first and second in that order, along with null and 12.
                    val updated = store.a(r60(first, second, null, 12), this)
                    if ((if (updated !== suspended) Unit else updated) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                // The value handed to create; it is used as the log tag and stored back into
                // receiver before suspending.
                val scope = receiver as ew1
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    x57.v(result)
                }
                try {
                    // On resume, the refresh has already finished, so only the result is checked
                    // before logging success.
                    if (started) {
                        x57.v(result)
                    } else {
                        val refresher = (target as AccountsViewModel).accountRefresher.value as AccountRefresher
                        receiver = scope
                        flag = true
                        // The success log below runs only once refresh has finished without
                        // throwing.
                        if (refresher.refresh(this) === suspended) {
                            return suspended
                        }
                    }
                    val level = LogLevel.D
                    val logger = Logs.logger
                    if (logger.isEnabled()) {
                        logger.log(level, LogUtils.tagOf(scope), "Accounts refreshed successfully", null)
                    }
                } catch (e: CancellationException) {
                    (argument as yl3?)?.invoke()
                    throw e
                } catch (e: Exception) {
                    // Other exceptions are reported and then swallowed, and control reaches the
                    // callback call after the try. The callback runs here only if reporting itself
                    // throws, and in that case the error is rethrown.
                    try {
                        val entry = LogUtils.errorEntry("Failed to refresh accounts", e)
                        Logs.logger.report(LogLevel.E, "Auth", ReportMode.Withhold, entry.message, entry.throwable)
                    } catch (t: Throwable) {
                        (argument as yl3?)?.invoke()
                        throw t
                    }
                } catch (t: Throwable) {
                    (argument as yl3?)?.invoke()
                    throw t
                }
                (argument as yl3?)?.invoke()
                return Unit
            }
            7 -> {
                // The value passed to create. It is read under the key recent_tools, written back
                // to it, and kept in receiver across suspension.
                val preferences = receiver as s46
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                val updated: Any?
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                    // On resume, the updater's returned list arrives as result and is encoded
                    // below.
                    updated = result
                } else {
                    x57.v(result)
                    val updater = target as RecentListUpdater
                    val store = argument as RecentItemsStore
                    // A missing key gives null, which skips parsing and leads to the empty list.
                    val json = preferences.b(s57("recent_tools")) as String?
                    var tools: Any? = null
                    if (json != null) {
                        val serializer: KotlinXJsonSerializer = store.settings.serializer
                        try {
                            tools = (serializer.json as nk4).b(p10(RecentTool.serializer(), 0), json) as List<*>
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            val entry = LogUtils.errorEntry(
                                "Error deserializing prefs JSON to List<" + RecentTool::class + ">", e
                            )
                            Logs.logger.report(LogLevel.E, "KotlinXJsonSerializer", ReportMode.Default, entry.message, entry.throwable)
                        }
                    }
                    // Both the missing case and the failed-parse case give the updater an empty
                    // list. For example, with nothing stored, the updater gets an empty list and
                    // may return a one-element list, which is then stored.
                    if (tools == null) {
                        tools = of1.emptyList()
                    }
                    receiver = preferences
                    flag = true
                    // flag is already true, so if the updater suspends, the resume goes straight
                    // to the encode-and-store step.
                    updated = updater.invoke(tools, this)
                    if (updated === suspended) {
                        return suspended
                    }
                }
                val list = updated as List<*>
                val key = s57("recent_tools")
                // Encodes with the same serializer and element type used for reading, so the next
                // run can parse what is stored here.
                val encoded = ((argument as RecentItemsStore).settings.serializer.json as nk4)
                    .d(p10(RecentTool.serializer(), 0), list)
                preferences.h(key, encoded)
                return Unit
            }
            8 -> {
                // Same flow as kind 7, but the list is stored under recent_visits and its elements
                // are RecentVisit values.
                val preferences = receiver as s46
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                val updated: Any?
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                    updated = result
                } else {
                    x57.v(result)
                    val updater = target as RecentListUpdater
                    val store = argument as RecentItemsStore
                    val json = preferences.b(s57("recent_visits")) as String?
                    var visits: Any? = null
                    if (json != null) {
                        val serializer: KotlinXJsonSerializer = store.settings.serializer
                        try {
                            visits = (serializer.json as nk4).b(p10(RecentVisit.serializer(), 0), json) as List<*>
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            val entry = LogUtils.errorEntry(
                                "Error deserializing prefs JSON to List<" + RecentVisit::class + ">", e
                            )
                            Logs.logger.report(LogLevel.E, "KotlinXJsonSerializer", ReportMode.Default, entry.message, entry.throwable)
                        }
                    }
                    // An absent or unparsable value is replaced by an empty list before it is
                    // handed to the updater.
                    if (visits == null) {
                        visits = of1.emptyList()
                    }
                    receiver = preferences
                    flag = true
                    updated = updater.invoke(visits, this)
                    if (updated === suspended) {
                        return suspended
                    }
                }
                val list = updated as List<*>
                val key = s57("recent_visits")
                val encoded = ((argument as RecentItemsStore).settings.serializer.json as nk4)
                    .d(p10(RecentVisit.serializer(), 0), list)
                // Stores the updater's list, replacing whatever was there before.
                preferences.h(key, encoded)
                return Unit
            }
            18 -> {
                val selection: VisibilityTarget = target as BucketTarget
                val viewModel = receiver as BucketsViewModel
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                val loaded: Any?
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                    loaded = result
                } else {
                    x57.v(result)
                    val repository: BucketRepository = viewModel.bucketRepository
                    val id = selection.value
                    val key = (argument as BucketKey).value
                    // A HiddenTarget selection loads with Hidden visibility; any other
                    // BucketTarget loads with BucketVisibility.
                    val visibility = if (selection is HiddenTarget) VisibilityKind.Hidden else VisibilityKind.BucketVisibility
                    flag = true
                    // The selection's value, the key's value and the chosen visibility go to the
                    // repository. The loaded list comes back directly or, after suspension, as
                    // result.
                    loaded = repository.loadItems(id, key, visibility, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val list = loaded as List<*>
                val uiState: qv8 = viewModel.uiState
                // Re-reads the current state on each pass and rebuilds it with the loaded items.
                // The loop repeats until l returns true, so a state changed between the read and
                // the call is retried from its newest value.
                while (true) {
                    val current = uiState.value
                    if (uiState.l(current, (current as BucketsUiState).copy(items = list))) {
                        break
                    }
                }
                return Unit
            }
            19 -> {
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    x57.v(result)
                } else {
                    x57.v(result)
                    // Same two-pass shape as kinds 0 and 1; the update's return value is dropped
                    // and Unit is returned.
                    val manager: VisibilityManager = (receiver as BucketsViewModel).visibilityManager()
                    val key = target as BucketKey
                    val change = argument as VisibilityChange
                    flag = true
                    if (manager.update(key, change, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // 20 and any kind not listed above
            else -> {
                // The id is read on both passes, because the returned ResolvedTitle carries it
                // together with the text.
                val id = argument as String?
                val suspended = fw1.COROUTINE_SUSPENDED
                val started = flag
                val response: Any?
                val resolver: TitleResolver?
                if (started) {
                    if (!started) {
                        vla.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Read back from receiver because it was saved there before the fetch
                    // suspended.
                    resolver = receiver as TitleResolver?
                    x57.v(result)
                    response = result
                } else {
                    x57.v(result)
                    resolver = target as TitleResolver?
                    val koin: o38 = y01.B()
                    // Gets the MetadataApi through cl1.h, using the object from y01.B().
                    val api = cl1.h(qo7.a, MetadataApi::class.java, koin, null, null) as MetadataApi
                    receiver = resolver
                    flag = true
                    // Either the metadata or the suspension marker. After a resume, the metadata
                    // arrives as result instead.
                    response = api.fetch(id, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val metadata = response as TrackMetadata
                var title = metadata.title
                // The title falls back to displayName, and then to the empty string, so the text
                // given below is never null.
                if (title == null) {
                    title = metadata.displayName
                    if (title == null) {
                        title = ""
                    }
                }
                val artist: Artist? = metadata.artist
                // With an artist, the text comes from au5.t with the artist name, a " - "
                // separator and the title; without one, it is the title alone.
                return ResolvedTitle(if (artist != null) au5.t(artist.name, " - ", title) else title, id)
            }
        }
    }
}
