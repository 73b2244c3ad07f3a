package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LoadCoroutine(
    private val owner: ProjectsLoader,
    private val mode: Byte,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // Mode 0 collects the source flow and suspends while collecting. Other modes refresh the
        // source for owner.id.
        when (mode.toInt()) {
            0 -> {
                val f = owner.source.history as GuardedFlow
                val pj1 = FlowCollector<Any?> { owner.loadProjects(it) }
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
