/*
 * Wraps each profile operation in its own call block and passes it to executeRequest along with a
 * CallResultHandler. Every block gets this instance, and every handler carries its own trailing
 * number from 0 to 6. Only readRange and readNext pass a third, follow-up block; the other read
 * methods pass null. enqueueMessage is the one method that goes through executeAction, with no
 * handler at all.
 */
package unnamed

/**
 * Runs the profile calls through the shared request pipeline, each with its own result handler.
 */
class SuspendSessionCall(
    repository: TodoRepository,
    sessionManager: AccountSessionManager) : AbstractValueReader(), ProfileHandler {
    val sessionLock: TodoRepository = repository
    val sessionConfig: AccountSessionManager = sessionManager
    /**
     * Created once through LazyFactory in SYNCHRONIZED mode; the provider gets this instance and
     * the fixed number 18.
     */
    val lazyLogger: LazyValue = LazyFactory.create(
        LazyMode.SYNCHRONIZED,
        ScopedProvider(this, 18)
    )

    suspend fun enqueueMessage(
        message: String,
        flag: Boolean) {
        executeAction(MessageCallBlock(
            this,
            message,
            flag, null))
    }

    override suspend fun readBytes(id: Long) {
        executeRequest(IdCallBlock(
                this,
                id,
                null, 0), CallResultHandler(
                this,
                null, 0), null)
    }

    override suspend fun readBoolean(id: Long, value: Boolean) {
        // Uses the same block type as readFlag. The two calls differ only in the trailing block
        // number (0 here, 1 there) and in the handler number (3 here, 6 there).
        executeRequest(IdFlagCallBlock(this, id, value, null, 0), CallResultHandler(
            this,
            null, 3
        ), null)
    }

    override suspend fun readString(id: Long, value: String) {
        executeRequest(IdValueCallBlock(this, id, value, null, 1), CallResultHandler(
            this,
            null, 5
        ), null)
    }

    override suspend fun readObject(id: Long, tag: TagColor) {
        executeRequest(IdValueCallBlock(this, id, tag, null, 0), CallResultHandler(
            this,
            null, 2
        ), null)
    }

    /**
     * The follow-up block gets the same start, end and limit, but unlike the other blocks it is
     * not given this instance.
     */
    override suspend fun readRange(start: Long, end: Long, limit: Int) {
        executeRequest(RangeCallBlock(this, start, end, limit, null, 0), CallResultHandler(
            this,
            null, 4
        ), RangeFollowUpBlock(
            start,
            end, limit, null, 0))
    }

    /**
     * Uses the same IdCallBlock type as readBytes, but with trailing number 1 and handler 1, plus
     * an IdFollowUpBlock that does receive this instance.
     */
    override suspend fun readNext(id: Long) {
        executeRequest(IdCallBlock(
            this,
            id,
            null, 1), CallResultHandler(
            this,
            null, 1
        ), IdFollowUpBlock(
            id,
            this,
            null, 0))
    }

    override suspend fun readFlag(id: Long, flag: Boolean) {
        executeRequest(IdFlagCallBlock(this, id, flag, null, 1), CallResultHandler(
            this,
            null, 6
        ), null)
    }
}
