/*
 * Each collected value must be a Set; downstream receives ScopeLauncher.evaluate's result for the
 * stored sharing settings.
 */
package unnamed

class SharedSetCollector(
    val upstream: SuspendAction3,
    val sharing: StateSource,
    val eager: Boolean,
    val sharingFlow: Mapper,
) : SuspendAction3 {

    override suspend fun collect(value: Any?) {
        val set = value as Set<*>
        val started = ScopeLauncher.evaluate(sharing, true, eager, sharingFlow)
        upstream.collect(started)
    }
}
