package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Shared base for three kinds of store, told apart by [kind]:
 * 0 keeps a value with an undo history, 1 publishes load events, 2 only describes a view.
 */
abstract class StateStore : UndoStack
{
    @JvmField
    val kind: Byte

    @JvmField
    var current: Any?

    @JvmField
    val history: Any?

    @JvmField
    var source: Any? = null

    constructor(source: Origin, current: Snapshot, history: Entries)
    {
        kind = 2
        this.source = source
        this.current = current
        this.history = history
    }

    constructor(source: Any?)
    {
        kind = 0
        this.source = source
        history = ArrayList<Any?>()
        current = source
    }

    constructor()
    {
        kind = 1
        val events = EventFlows.create(1, 5, null, 4)
        current = events
        val action = StoreAction(4, null, this)
        history = GuardedFlow(events, action, 2)
    }

    fun reset()
    {
        (history as ArrayList<*>).clear()
        // Reset empties the history and returns current to the source, as construction does for
        // kind 0.
        current = source
        clearSource()
    }

    abstract fun createView(): ClassTypeName

    // Publishes the optimistic value, then Loading, applies the patch and publishes the created value.
    // On failure the source is published again (when an optimistic value was shown) followed by the error.
    suspend fun update(patch: suspend (Any?) -> Any?, create: suspend (Any?) -> Any?, undo: (suspend (Any?) -> Any?)?): Boolean
    {
        // With no source, update returns false and publishes no events.
        val source = source ?: return false
        try
        {
            // Update and fetch treat current as an EventFlow, so they only work for kind 1.
            if (undo != null) (current as EventFlow).emit(Success(undo(source)))
            (current as EventFlow).emit(Loading)
            patch(source)
            (current as EventFlow).emit(Success(create(source)))
            return true
        }
        catch (e: CancellationException)
        {
            // Rethrown so cancellation is not reported as an update failure. This catch must stay
            // before the Exception catch, because CancellationException is an Exception and would
            // otherwise be handled there.
            throw e
        }
        catch (e: IOException)
        {
            val logger = LogConfig.logger
            if (logger.isLoggable())
            {
                val tag = LogFormat.tag(this)
                val entry = LogFormat.entry("Update error", e)
                logger.log(Severity.E, tag, entry.message, entry.details)
            }
            // The source is republished before the error only when an optimistic value was shown,
            // so observers return to the pre-update value.
            if (undo != null) (current as EventFlow).emit(Success(source))
            (current as EventFlow).emit(IoError(e))
            return false
        }
        catch (e: Exception)
        {
            val logger = LogConfig.logger
            if (logger.isLoggable())
            {
                val tag = LogFormat.tag(this)
                val entry = LogFormat.entry("Update error", e)
                logger.log(Severity.E, tag, entry.message, entry.details)
            }
            if (undo != null) (current as EventFlow).emit(Success(source))
            (current as EventFlow).emit(Failure(e))
            return false
        }
    }

    suspend fun fetch(create: suspend () -> Any?): Boolean
    {
        try
        {
            (current as EventFlow).emit(Loading)
            (current as EventFlow).emit(Success(create()))
            return true
        }
        catch (e: CancellationException)
        {
            throw e
        }
        catch (e: IOException)
        {
            val logger = LogConfig.logger
            if (logger.isLoggable())
            {
                val tag = LogFormat.tag(this)
                val entry = LogFormat.entry("Fetch error", e)
                logger.log(Severity.E, tag, entry.message, entry.details)
            }
            (current as EventFlow).emit(IoError(e))
            return false
        }
        catch (e: Exception)
        {
            val logger = LogConfig.logger
            if (logger.isLoggable())
            {
                val tag = LogFormat.tag(this)
                val entry = LogFormat.entry("Fetch error", e)
                logger.log(Severity.E, tag, entry.message, entry.details)
            }
            (current as EventFlow).emit(Failure(e))
            return false
        }
    }

    open fun clearSource()
    {
        (source as EditSource).items.clear()
    }

    final override fun toString(): String = when (kind.toInt())
    {
        // Only kind 2 builds a view for its text.
        2 -> "${javaClass.simpleName}: ${createView()}"
        else -> super.toString()
    }

    final override fun peek(): Any? = current

    final override fun push(value: Any?)
    {
        (history as ArrayList<Any?>).add(current)
        current = value
    }

    final override fun undo()
    {
        val list = history as ArrayList<Any?>
        // Throws IndexOutOfBoundsException when no push is left to undo. Otherwise it restores the
        // value that was current before the latest push.
        current = list.removeAt(list.size - 1)
    }
}
