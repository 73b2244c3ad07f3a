/*
 * Runs loads and optimistic updates for a value and reports each step as an event on one shared
 * flow: Loading, then Success with a value, or NetworkFailure for IOException and GenericFailure
 * for other exceptions. The action passed to GuardedFlow stores each Success value in source, and
 * update works only from that value. Until source is set, update returns false without emitting
 * anything, so a fetch that publishes a Success normally has to come first.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.functions.Function2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Base of the stores that publish load events: Loading, then Success with the value or a Failure.
 */
abstract class StateStore
{
    @JvmField
    var mutableEvents: Any?

    @JvmField
    val events: Any?

    @JvmField
    var source: Any? = null

    constructor()
    {
        // Replay 1 means a new collector first receives the latest event, and the 5 extra buffer
        // slots let emit return without waiting for slow collectors.
        val loadEvents = MutableSharedFlow<Any?>(1, 5)
        mutableEvents = loadEvents
        // Each published value becomes the source that update works on.
        val action: suspend (Any?) -> Unit = { event -> if (event is Success) source = event.value }
        events = GuardedFlow(loadEvents, action as Function2<Any?, Any?, Any?>, 2)
    }

    // Publishes the optimistic value, then Loading, applies the patch and publishes the created value.
    // On failure the source is published again (when an optimistic value was shown) followed by the error.
    suspend fun update(patch: suspend (Any?) -> Any?, create: suspend (Any?) -> Any?, undo: (suspend (Any?) -> Any?)?): Boolean
    {
        // This local copy is the value rolled back to on failure, even if the field changes while
        // the update is suspended.
        val source = source ?: return false
        try
        {
            // The optimistic value from undo is published before Loading, so collectors show it
            // while the patch runs.
            if (undo != null) (mutableEvents as MutableSharedFlow<Any?>).emit(Success(undo(source)))
            (mutableEvents as MutableSharedFlow<Any?>).emit(Loading)
            // The patch result is discarded, and create builds the final value from the original
            // source.
            patch(source)
            (mutableEvents as MutableSharedFlow<Any?>).emit(Success(create(source)))
            return true
        }
        catch (e: CancellationException)
        {
            // java.util.concurrent.CancellationException is an Exception, so without this rethrow
            // the later clause would report coroutine cancellation as a GenericFailure.
            throw e
        }
        catch (e: IOException)
        {
            val logger = LogHolder.logger
            // Logging is skipped when the logger reports it is off, but the failure event is
            // published either way.
            if (logger.isLoggable())
            {
                val tag = logTag(this)
                val entry = errorInfo("Update error", e)
                logger.log(LogLevel2.E, tag, entry.message, entry.throwable)
            }
            if (undo != null) (mutableEvents as MutableSharedFlow<Any?>).emit(Success(source))
            (mutableEvents as MutableSharedFlow<Any?>).emit(NetworkFailure(e))
            return false
        }
        catch (e: Exception)
        {
            val logger = LogHolder.logger
            if (logger.isLoggable())
            {
                val tag = logTag(this)
                val entry = errorInfo("Update error", e)
                logger.log(LogLevel2.E, tag, entry.message, entry.throwable)
            }
            if (undo != null) (mutableEvents as MutableSharedFlow<Any?>).emit(Success(source))
            (mutableEvents as MutableSharedFlow<Any?>).emit(GenericFailure(e))
            return false
        }
    }

    // Needs no source, and its Success event is what gives update a source to work from.
    suspend fun fetch(create: suspend () -> Any?): Boolean
    {
        try
        {
            (mutableEvents as MutableSharedFlow<Any?>).emit(Loading)
            (mutableEvents as MutableSharedFlow<Any?>).emit(Success(create()))
            return true
        }
        catch (e: CancellationException)
        {
            throw e
        }
        catch (e: IOException)
        {
            val logger = LogHolder.logger
            if (logger.isLoggable())
            {
                val tag = logTag(this)
                val entry = errorInfo("Fetch error", e)
                logger.log(LogLevel2.E, tag, entry.message, entry.throwable)
            }
            (mutableEvents as MutableSharedFlow<Any?>).emit(NetworkFailure(e))
            return false
        }
        catch (e: Exception)
        {
            val logger = LogHolder.logger
            if (logger.isLoggable())
            {
                val tag = logTag(this)
                val entry = errorInfo("Fetch error", e)
                logger.log(LogLevel2.E, tag, entry.message, entry.throwable)
            }
            (mutableEvents as MutableSharedFlow<Any?>).emit(GenericFailure(e))
            return false
        }
    }
}
