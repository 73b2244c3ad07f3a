/*
 * Runs each store operation on the store's own dispatcher. An exception from any operation is
 * caught, logged at error level only when the logger is enabled, and not rethrown, so callers
 * never see a failure. save writes the flag and, only when the flag is false, also clears the
 * store; flush and storeRange each make a single store call.
 */
package unnamed

import kotlinx.coroutines.withContext

class ObjectStore(val store: SaveScope) {
    suspend fun save(flag: Boolean) {
        try {
            withContext(store.dispatcher) {
                store.saveFlag(flag)
            }
        } catch (e: Exception) {
            val logger = ErrorLogger.logger
            if (logger.isEnabled()) {
                val tag = LogUtil.tagOf(store)
                val info = LogUtil.errorInfo("Save object error", e)
                logger.log(LogLevel2.E, tag, info.message, info.details)
            }
        }
        // A true flag stops here. A false flag goes on to clear the store, and the clear is
        // attempted even if saving the flag failed.
        if (flag) {
            return
        }
        try {
            withContext(store.dispatcher) {
                store.clear()
            }
        } catch (e: Exception) {
            val logger = ErrorLogger.logger
            if (logger.isEnabled()) {
                val tag = LogUtil.tagOf(store)
                val info = LogUtil.errorInfo("Save object error", e)
                logger.log(LogLevel2.E, tag, info.message, info.details)
            }
        }
    }

    suspend fun flush() {
        try {
            withContext(store.dispatcher) {
                store.flush()
            }
        } catch (e: Exception) {
            val logger = ErrorLogger.logger
            if (logger.isEnabled()) {
                val tag = LogUtil.tagOf(store)
                val info = LogUtil.errorInfo("Save object error", e)
                logger.log(LogLevel2.E, tag, info.message, info.details)
            }
        }
    }

    suspend fun storeRange(start: Int, end: Int) {
        // The pair is built outside the try, so only the dispatched save is covered by the error
        // logging.
        val pair = ObjectPair(start, end)
        try {
            withContext(store.dispatcher) {
                store.saveRange(pair)
            }
        } catch (e: Exception) {
            val logger = ErrorLogger.logger
            if (logger.isEnabled()) {
                val tag = LogUtil.tagOf(store)
                val info = LogUtil.errorInfo("Save object error", e)
                logger.log(LogLevel2.E, tag, info.message, info.details)
            }
        }
    }
}
