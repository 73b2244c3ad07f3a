/*
 * Gathers many small callback implementations in one class, and the type byte changes only the
 * toString text. Undo/redo history is saved as a flat list, and deserialize reads it back in the
 * same order. The companion manages the thread's current snapshot. runInSnapshot and
 * newSnapshotFor either reuse a transparent snapshot owned by the calling thread or make a nested
 * one current. restoreSnapshot either resets the observer on a reused snapshot or restores the
 * previous snapshot and disposes the new one.
 */
package unnamed

import android.webkit.ValueCallback
import kotlinx.coroutines.flow.SharingStarted
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.work.impl.WorkDatabase
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class SnapshotUtils(
    val type: Byte
) :
    EquivalenceChecker2,
    StateSaver,
    MenuCallback,
    PrefsErrorHandler,
    CreationExtrasKey,
    Factory,
    SharingStarted,
    TypedKey,
    SelectionStrategy,
    ValueCallback {

    constructor(owner: Any?, type: Byte) : this(type)

    /**
     * The list layout is capacity, undo count, redo count, the undo items and then the redo items,
     * each saved through ProtocolCodec.itemSaver. For example, capacity 10 with 2 undo entries and
     * 1 redo entry gives a 6-element list.
     */
    override fun serialize(scope: SaveScope, value: Any?): Any = (value as UndoRedoHistory)
        .let {
            ListBuilders.createListBuilder().apply {
                add(it.capacity)
                add(it.undoStack.size)
                add(it.redoStack.size)
                for (snapshot in it.undoStack) {
                    add(ProtocolCodec.itemSaver.serialize(scope, snapshot))
                }
                for (snapshot in it.redoStack) {
                    add(ProtocolCodec.itemSaver.serialize(scope, snapshot))
                }
            }.let(
                ListBuilders::build
            )
        }

    /**
     * Reads the layout that serialize writes. With an undo size of 2 and a redo size of 1, the
     * undo items come from indices 3 and 4 and the redo item from index 5. A shorter list, or one
     * with different types, throws from the indexing or the casts.
     */
    override fun deserialize(value: Any?): Any {
        val list = value as List<*>
        val size = list[0] as Int
        val undoStackSize = list[1] as Int
        val redoStackSize = list[2] as Int
        val undoStack = run {
            val builder = ListBuilders.createListBuilder()
            for (i in 3..<3 + undoStackSize) {
                val element = ProtocolCodec.itemSaver.deserialize(list[i])
                builder.add(element)
            }
            builder.let(ListBuilders::build)
        }
        val redoStack = run {
            val builder = ListBuilders.createListBuilder()
            // The range starts right after the last undo item, and it is empty when redoStackSize
            // is 0.
            for (i in (3 + undoStackSize)..<(3 + undoStackSize + redoStackSize)) {
                val element = ProtocolCodec.itemSaver.deserialize(list[i])
                builder.add(element)
            }
            builder.let(ListBuilders::build)
        }
        return UndoRedoHistory(
            capacity = size,
            undoStack = undoStack,
            redoStack = redoStack
        )
    }

    /**
     * subscriptionCount is ignored, and the result is always a Loader carrying START, so sharing
     * starts whether or not there are subscribers.
     */
    override fun createSharingStrategy(subscriptionCount: IntRingBuffer): SuspendAction2 =
        Loader(SharingCommand.START, 4.toByte())

    override fun areEquivalent(first: FunctionDescriptor, second: FunctionDescriptor): Boolean =
        first == second

    override fun create(): Any? =
        try {
            // Each call gets a fresh SHA-256 MessageDigest. A missing algorithm goes to
            // rethrowUnchecked, and null is returned only if that call returns.
            EquivalenceChecker(MessageDigest.getInstance("SHA-256"))
        } catch (ex: NoSuchAlgorithmException) {
            ex.rethrowUnchecked()
            null
        }

    /**
     * Never reports a menu item as handled.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean = false

    override fun onMenuModeChange(menu: MenuBuilder) {

    }

    /**
     * Every prefs I/O error propagates, and no fallback value is produced.
     */
    override fun handleError(exception: PrefsIoException): Any? =
        throw exception

    /**
     * Runs a CallbackTask over the work database on the serial executor and suspends until its
     * future completes. The result is true if any returned status is RUNNING or ENQUEUED, and an
     * empty list gives false.
     */
    suspend fun isWorkRunning(context: Context, workName: String): Boolean {
        val workManager = WorkRuntime.getInstance(context)
        val database: WorkDatabase = workManager.workDatabase
        val taskExecutor = workManager.taskExecutor
        val lookup = InputContext(workName, 26.toByte())
        val serialExecutor = taskExecutor.serialExecutor as SerialTaskQueue
        val future = serialExecutor.executeAsync(
            "loadStatusFuture",
            CallbackTask(lookup, database, 29.toByte())
        )
        val statuses = await(future) as List<*>
        return statuses.any {
            (it as WorkStatus).state in listOf(WorkState.RUNNING, WorkState.ENQUEUED)
        }
    }


    companion object {

        @JvmField
        var instance: SnapshotUtils? = null


        /**
         * Null when the thread has no current snapshot.
         */
        val currentSnapshot: MutableSnapshotHolder?
            get() = SnapshotRegistry.threadSnapshot.get().let {
                it as MutableSnapshotHolder?
            }

        /**
         * A transparent snapshot owned by the calling thread is reused with its read observer
         * cleared. Any other snapshot gets a nested child without an observer, which becomes
         * current.
         */
        fun newSnapshotFor(snapshot: MutableSnapshotHolder): MutableSnapshotHolder {
            return when {
                snapshot is TransparentSnapshotHolder && snapshot.threadId == SurfaceStyle.currentThreadId() -> {
                    snapshot.readObserver = null
                    snapshot
                }

                snapshot is TransparentReadSnapshotHolder && snapshot.threadId == SurfaceStyle.currentThreadId() -> {
                    snapshot.readObserver = null
                    snapshot
                }

                else -> {
                    SnapshotRegistry.createNestedSnapshot(snapshot, null, false).apply {
                        makeCurrent()
                    }
                }
            }
        }

        fun runInSnapshot(readObserver: ReadObserver, block: Action): Any? {
            val current = SnapshotRegistry.threadSnapshot.get() as MutableSnapshotHolder?
            if (current is TransparentSnapshotHolder && current.threadId == SurfaceStyle.currentThreadId()) {
                // On this thread's transparent snapshot, the observers are swapped in place and
                // restored in finally, so no new snapshot is created.
                val savedReadObserver = current.readObserver
                val savedWriteObserver = current.writeObserver
                return try {
                    current.readObserver = SnapshotRegistry.mergeReadObservers(readObserver, savedReadObserver, true)
                    current.writeObserver = savedWriteObserver
                    block.invoke()
                } finally {
                    current.readObserver = savedReadObserver
                    current.writeObserver = savedWriteObserver
                }
            } else {
                // A mutable current snapshot gets a nested child. With no current snapshot, or a
                // read-only one, a transparent holder wraps it instead.
                val snapshot = if (current != null && current !is ReadOnlySnapshotHolder) {
                    current.takeNestedSnapshot(readObserver)
                } else {
                    TransparentSnapshotHolder(
                        current as? ReadOnlySnapshotHolder,
                        readObserver,
                        null,
                        true,
                        false
                    )
                }

                // The previous snapshot is restored before dispose runs, so the thread is not left
                // with a disposed snapshot as its current one.
                try {
                    val previous = snapshot.makeCurrent()
                    try {
                        return block.invoke()
                    } finally {
                        MutableSnapshotHolder.restoreCurrent(previous)
                    }
                } finally {
                    snapshot.dispose()
                }
            }
        }


        /**
         * When the same object was reused, only the read observer is put back, and a
         * non-transparent reused snapshot is an illegal state. Otherwise the previous snapshot
         * becomes current again and the new one is disposed.
         */
        fun restoreSnapshot(previous: MutableSnapshotHolder, snapshot: MutableSnapshotHolder, readObserver: ObserverCallback?) {
            when {
                previous == snapshot -> {
                    when (previous) {
                        is TransparentSnapshotHolder -> previous.readObserver = readObserver
                        is TransparentReadSnapshotHolder -> previous.readObserver = readObserver
                        else -> Preconditions.illegalState(previous, "Non-transparent snapshot was reused: ")
                    }
                }

                else -> {
                    snapshot.apply {
                        MutableSnapshotHolder.restoreCurrent(previous)
                    }.dispose()
                }
            }

        }
    }

    /**
     * Types 14 and 27 print "CreationExtras.Key@", the hex hash code and the Bundle or String
     * class name in angle brackets. Type 17 prints SharingStarted.Eagerly, and every other type
     * uses the default.
     */
    override fun toString(): String {
        return when (this.type.toInt()) {
            14 -> {
                val x = this.hashCode().toString(16)
                StringConcat.concat(
                    "CreationExtras.Key@",
                    x,
                    "<",
                    ReflectionSupport.factory.kotlinClass(Bundle::class.java).displayName(),
                    ">"
                )
            }

            17 -> {
                "SharingStarted.Eagerly"
            }

            27 -> {
                val x2 = this.hashCode().toString(16)
                StringConcat.concat(
                    "CreationExtras.Key@",
                    x2,
                    "<",
                    ReflectionSupport.factory.kotlinClass(String::class.java).displayName(),
                    ">"
                )
            }

            else -> super.toString()
        }
    }
}
