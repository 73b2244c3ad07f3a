/*
 * Runs a SuspendBlock built from this loader through CoroutineLauncher.withContext on the io
 * dispatcher of collector.
 */
package unnamed

class ResourceLoader(
    val source: ServerConfig,
    val mapper: ObjectFactoryAdapter,
    val store: FlowLoader,
    val collector: AppDispatchers
) {
    
    suspend fun run() {
        val job = SuspendBlock(14.toByte(), null, this@ResourceLoader)
        CoroutineLauncher.withContext(collector.io, job)
    }
}
