/*
 * Writes content to target.file through target.writer, then syncs the file descriptor and closes
 * the stream. The first call opens the stream and stores it in the fields before the write, which
 * may suspend. A resumed call reloads the stream from those fields, rethrows any failure and goes
 * on to the sync. A FileNotFoundException from opening or writing is replaced by the exception
 * from buildDirectBootException for the file's parent directory.
 */
package unnamed

import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import java.io.FileNotFoundException
import java.io.FileOutputStream

import kotlin.Unit

/**
 * Writes the content to the target's file, syncs it to disk and closes the stream.
 */
class FileSaver(
    val target: FileTarget,
    val content: Any?,
    completion: Continuation<*>?
) : SuspendLambda(1, completion), Function1<Continuation<*>, Any?> {
    var stream: FileOutputStream? = null
    var syncStream: FileOutputStream? = null
    var started = false

    override fun create(completion: Continuation<*>): Continuation<*> = FileSaver(target, content, completion)
    override fun invoke(p1: Continuation<*>): Any? = (create(p1) as FileSaver).invokeSuspend(Unit)
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val resuming = started

        val output: FileOutputStream
        val syncTarget: FileOutputStream
        if (resuming) {
            syncTarget = syncStream!!
            output = stream!!
        } else {
            ResultKt.throwOnFailure(result)
            output = try {
                val file = target.file
                io.sentry.config.a.h(FileOutputStream(file), file)
            } catch (e: FileNotFoundException) {
                throw buildDirectBootException(target.file.getParent(), e)
            }
            syncTarget = output
        }

        try {
            try {
                if (resuming) {
                    ResultKt.throwOnFailure(result)
                } else {
                    // Kept in fields because after a suspension this call returns, and the resumed
                    // call can only reach the stream from here.
                    stream = output
                    syncStream = output
                    started = true
                    if (target.writer.write(content, OutputStreamSink(output), this) == suspended) {
                        return suspended
                    }
                }
                syncTarget.getFD().sync()
            } catch (t: Throwable) {
                // Any failure while writing or syncing closes the stream with that cause before
                // rethrowing it.
                output.closeQuietly(t)
                throw t
            }

            output.closeQuietly(null)
        } catch (e: FileNotFoundException) {
            throw buildDirectBootException(target.file.getParent(), e)
        }
        return Unit
    }
}
