package unnamed

class SequentialStepJob(
    private val repository: StepSource,
    private val role: RoleHandler,
    private val status: Byte
) {
    suspend fun run() {
        // Variants 0 to 2 are passed through; any other value runs as variant 3
        val step: Byte = when (status.toInt()) {
            0, 1, 2 -> status
            else -> 3.toByte()
        }
        // The collector always receives a variant from 0 to 3.
        val newGroup = StepCollector(role, step)
        UpdateStream.collect(repository.updates, newGroup)
    }
}
