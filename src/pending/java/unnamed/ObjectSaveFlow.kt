/*
 * Ties a stored value to a state holder: the state starts as SaveStateImpl(false), its source
 * wraps savePool's data flow, and each handled state is written back through runUpdate.
 */
package unnamed

public class ObjectSaveFlow(
    val savePool: SaveScope,
    writePool: AppBuildConfig,
) : StateResolver<SaveStateImpl>() {

    override fun createInitialState(): SaveStateImpl = SaveStateImpl(false)

    override fun createSource(): SuspendAction2<SaveStateImpl> =
        ScopedFlow(TransformedFlow(savePool.flow.delegate.data, savePool, 4), this, 9)

    override suspend fun handleState(state: SaveStateImpl) {
        saveObject(state)
    }

    suspend fun saveObject(state: SaveStateImpl) {
        try {
            savePool.flow.runUpdate(PreferenceSyncCoroutine(savePool, state.value, null, 3))
        } catch (e: Exception) {
            val level = LogLevel.E
            val logger = Logging.logger
            if (logger.isEnabled()) {
                val entry = errorEntry("Save object error", e)
                logger.log(level, logTag(savePool), entry.message, entry.throwable)
            }
        }
    }
}
