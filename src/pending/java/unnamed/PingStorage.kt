package unnamed

import android.content.Context

class PingStorage(
    context: Context,
    name: String,
    config: StoreConfig
) {
    val store: NavigationCacheStore = NavigationCacheStore(context, "pings", name, config)
    val pingsFlow: SuspendAction2

    init {
        val gb = Circles()
        val data = store.storage.dataStore.getData()
        pingsFlow = StateFlowUtils.wrap(TabStateFactory(data, store, gb, 4))
    }

    suspend fun savePing(gb: Circles) {
        val store = store
        // Exceptions from the save are logged at error level, if the logger is enabled, and not
        // rethrown.
        try {
            x57.h(
                store.storage,
                CoroutineTask2(store, gb, null, 14)
            )
        } catch (exception: Exception) {
            val level = LogLevel2.E
            val logger: LoggingImpl = LogHolder.logger
            if (logger.isEnabled()) {
                val tag: String = LogTagUtils.tagOf(store)
                val entry = LogTagUtils.withError("Save object error", exception)
                logger.log(level, tag, entry.message, entry.throwable)
            }
        }
    }
}
