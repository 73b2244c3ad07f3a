/*
 * Resolves SaveState values, starting from SaveState(false), from a TransformingFlow over the
 * store's data stream. Each state handled is written back through performUpdate with a SaveLambda.
 */
package unnamed

/**
 * Saves the object held by [source]; failures are logged and not rethrown.
 */
class SaveObjectSource(
  val source: SaveScope,
) : StateResolver<SaveState>() {

  override fun createInitialState() = SaveState(false)

  override fun createSource() = TransformingFlow(
    DataSource2(
      source.store.dataStore.data,
      source,
      8
    ),
    15
  )

  override suspend fun handleState(
    state: SaveState
  ) = saveObject(state)

  suspend fun saveObject(state: SaveState) {
    val value = state.value
    try {
      performUpdate(source.store, SaveLambda(source, value, null, 7))
    } catch (e: Exception) {
      val level = LogLevel2.E
      val logger = LogConfig.logger
      // The logger is checked first, so tag and entry are built only when logging is enabled.
      if (logger.isEnabled()) {
        val tag = logTag(source)
        val entry = logEntry("Save object error", e)
        logger.log(level, tag, entry.message, entry.cause)
      }
    }
  }
}
