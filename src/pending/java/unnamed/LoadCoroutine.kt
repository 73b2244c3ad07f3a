package unnamed

class LoadCoroutine(
    private val owner: ProjectsLoader,
    private val mode: Byte,
) {
    suspend fun run(scope: TaskScope): Any? {
        // Mode 0 collects the source flow and suspends while collecting. Other modes refresh the
        // source for owner.id.
        when (mode.toInt()) {
            0 -> {
                val f = owner.source.mapper as GuardedFlow
                val pj1 = BridgeMessageHandler2(owner, 22.toByte())
                f.collect(pj1)
                return Unit
            }
            else -> {
                val o2 = owner.source
                val j = owner.id
                o2.refresh(j)
                return Unit
            }
        }
    }
}
