package unnamed

import org.koin.core.scope.Scope
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The library functions that R8 merged into TaskCoroutine (coroutines job completion, DataStore file
// read, Compose input blocking with a timeout); the served libraries replace them, so this file stays
// out of the build.
internal class TaskCoroutineLibraryCases {
    suspend fun runDispatch(firstArg: StylusHandwritingController, secondArg: Scope): Boolean {
        // No tag is available at this point.
        val pb: Tag? = null
        val d = secondArg.job
        // Errors are captured rather than thrown, so job d is completed on both success and
        // failure.
        val result = kotlin.runCatching {
            val vv = secondArg.context.plus(coroutineContext)
            CoroutineLauncher.withContext(vv, CoroutineTask(firstArg, secondArg, pb, null))
        }
        val b: Throwable? = result.exceptionOrNull()
        if (b == null) {
            return d.tryComplete(result.getOrNull())
        } else {
            // A failure completes the job with a FailedCompletion wrapping the throwable.
            return d.tryComplete(FailedCompletion(false, b))
        }
    }

    /**
     * Reads the stored value. A missing file yields the serializer's default, not an error.
     */
    suspend fun runFile(store: FileStore): Any? {
        try {
            val file: File = store.file
            return io.sentry.config.a.e(FileInputStream(file), file)
                .use {
                    store.serializer.readFrom(it)
                }
        } catch (e: FileNotFoundException) {
            val file: File = store.file
            val serializer = store.serializer
            // The file may have appeared since the first attempt; read it once more.
            if (file.exists()) {
                try {
                    val source: File = store.file
                    return io.sentry.config.a.e(FileInputStream(source), source)
                        .use {
                            serializer.readFrom(it)
                        }
                } catch (ex: Exception) {
                    // A second FileNotFoundException is reported with the file's parent directory.
                    throw if (ex is FileNotFoundException) StoreErrors.notFound(store.file.parent, ex) else ex
                }
            }
            return serializer.defaultValue
        }
    }

    /**
     * UserInput runs the block directly with no time limit. Every other mode is limited to 1500
     * ms.
     */
    suspend fun runFileUnit(blocker: InputBlocker, mode: UserInputMode, block: SuspendBlock) {
        try {
            if (mode == UserInputMode.UserInput) {
                block.invoke()
            } else {
                val wrapped = BlockLambda(25, null, block)
                // Runs the block with a 1500 ms timeout.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    TimeoutSupport.start(TimeoutTask(1500L, cont), wrapped)
                }
            }
        } finally {
            // This sits in finally, so the blocker is released even after a timeout or exception.
            // It is kept only in PreventUserInput mode.
            if (mode != UserInputMode.PreventUserInput) {
                blocker.release()
            }
        }
    }
}
