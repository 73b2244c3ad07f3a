/*
 * Bundles four suspend bodies behind one invoke, chosen by variant. They run data migrations in
 * order, run a block under a mutex in two forms while recording the running mutation in an atomic
 * slot, and observe the animator duration scale setting. Each constructor stores its arguments in
 * the same generic fields under its own mapping. Each body casts those fields back under the
 * mapping of the constructor that feeds it.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Library variants of FileDownloadCoroutine, kept out of the build: the served libraries hold these
 * themselves (DataStore's DataMigrationInitializer running the migrations, Compose's MutatorMutex
 * mutate and mutateWith, and the animator duration scale observer of Compose's motion durations).
 * The constructor picks the variant; the same fields hold different values in each.
 */
internal class FileDownloadCoroutineLibraryCases : suspend (Any?) -> Any? {
    /**
     * Set to 0 and 4 by their constructors and to any caller-chosen value by the priority
     * constructor. invoke sends 2 and 3 to the mutation bodies and every value other than 0, 2 and
     * 3 to the setting observer.
     */
    val variant: Byte

    /**
     * The migration list in variant 0; the content resolver in variant 4.
     */
    var primary: Any? = null
    /**
     * The mutation priority in variants 2 and 3; the observed setting URI in variant 4.
     */
    var secondary: Any? = null
    /**
     * The mutation guard in variants 2 and 3; the content observer in variant 4.
     */
    var tertiary: Any? = null
    var target: Any? = null
    /**
     * The cleanup list in variant 0, the block to run in variants 2 and 3, and the context in
     * variant 4.
     */
    val extra: Any?
    var downloader: Any? = null

    constructor(list: List<*>, cache: ArrayList<*>) {
        this.variant = 0
        this.primary = list
        this.extra = cache
    }

    // Runs every migration that asks for it, in order, and queues its cleanup.
    private suspend fun runMigrations(initial: Any?): Any? {
        val list = this.primary as List<*>
        @Suppress("UNCHECKED_CAST")
        val cleanUps = this.extra as MutableList<Any?>
        // Each migration is checked against, and transforms, the data left by the ones before it:
        // if A turns x into y, B's shouldMigrate sees y. An empty list returns the input
        // unchanged.
        var result = initial
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val migration = iterator.next() as PrefsMigration
            if (migration.shouldMigrate(result)) {
                // The cleanup is queued before transform runs, so it stays queued even when
                // transform throws.
                cleanUps.add(MigrationCleanup(0.toByte(), null, migration))
                val preferences: SharedPreferences = migration.preferences.value
                result = migration.transform(PrefsView(preferences, migration.keys), result)
            }
        }
        return result
    }


    constructor(priority: Enum<*>, guard: Any?, block: suspend () -> Any?, variant: Byte) {
        this.variant = variant
        this.secondary = priority
        this.tertiary = guard
        this.extra = block
    }

    private suspend fun mutateWith(scope: CoroutineScope): Any? {
        val guard = this.tertiary as MutationGuard
        // The scope's context must contain a Job, or the !! throws before the guard is touched.
        val mutation = ActiveMutation(this.secondary as MutationPriority, scope.coroutineContext[Job]!!)
        guard.acquire(mutation)
        val mutex = guard.mutex
        @Suppress("UNCHECKED_CAST")
        val block = this.extra as suspend () -> Any?
        mutex.lock()
        try {
            try {
                return block()
            } finally {
                // Clears the slot only while it still holds this mutation.
                val atomic = guard.current
                // Retries the compare-and-set while the slot still holds this mutation. It stops
                // once the slot is cleared or another mutation has replaced it, so a newer
                // mutation's entry is never removed.
                while (!atomic.compareAndSet(mutation, null) && atomic.get() === mutation) {
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun mutateWithPriority(scope: CoroutineScope): Any? {
        val guard = this.tertiary as ExclusiveMutationGuard
        val mutation = ExclusiveMutation(this.secondary as ExclusivePriority, scope.coroutineContext[Job]!!)
        val atomic = guard.current
        // Takes the slot unless a mutation of higher priority holds it; the displaced one is cancelled.
        claim@ while (true) {
            val previous = atomic.get()
            // Only a strictly higher priority blocks the claim; an equal one is displaced. The
            // CancellationException is thrown before the slot or the mutex is touched.
            if (previous != null && mutation.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            do {
                // If the slot changed between the read and the swap, the inner loop exits. The
                // outer loop then re-reads the slot and checks priority again against the new
                // holder.
                if (atomic.compareAndSet(previous, mutation)) {
                    if (previous != null) {
                        // The displaced mutation's job is cancelled only after the swap succeeds.
                        // This mutation then waits for the mutex, which the displaced block may
                        // still hold.
                        previous.job.cancel(InterruptedMutationException("Mutation interrupted"))
                    }
                    break@claim
                }
            } while (atomic.get() === previous)
        }
        val mutex = guard.mutex
        @Suppress("UNCHECKED_CAST")
        val block = this.extra as suspend () -> Any?
        mutex.lock()
        try {
            try {
                return block()
            } finally {
                // Clears the slot only while it still holds this mutation.
                while (!atomic.compareAndSet(mutation, null) && atomic.get() === mutation) {
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun observeAnimationScale(collector: FlowCollector<Float>): Any? {
        val resolver = this.primary as ContentResolver
        val observer = this.tertiary as CursorChangeObserver
        // Passing false registers the observer for this URI itself, not for its descendant URIs.
        resolver.registerContentObserver(this.secondary as Uri, false, observer)
        try {
            // Each signal on the channel means the setting may have changed.
            for (ignored in this.target as ReceiveChannel<*>) {
                // The setting is read again for each signal, with 1.0 used when it is absent.
                val scale = Settings.Global.getFloat(
                    (this.extra as Context).contentResolver,
                    "animator_duration_scale",
                    1.0f
                )
                collector.emit(scale)
            }
        } finally {
            // Runs whether the channel closes or the collecting coroutine is cancelled, so the
            // observer does not stay registered.
            resolver.unregisterContentObserver(observer)
        }
        return Unit
    }

    /**
     * The input is the data to migrate for variant 0, a coroutine scope for 2 and 3, and a Float
     * collector otherwise.
     */
    override suspend fun invoke(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (this.variant.toInt()) {
            0 -> runMigrations(input)
            2 -> mutateWith(input as CoroutineScope)
            3 -> mutateWithPriority(input as CoroutineScope)
            else -> this.observeAnimationScale(input as FlowCollector<Float>)
        }
    }

    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: CursorChangeObserver,
        channel: ReceiveChannel<*>,
        context: Context
    ) {
        // The observation variant fills the fields with the resolver, the URI, the observer, the
        // signal channel and the context whose resolver the setting is read from.
        this.variant = 4
        this.primary = resolver
        this.secondary = uri
        this.tertiary = observer
        this.target = channel
        this.extra = context
    }
}
