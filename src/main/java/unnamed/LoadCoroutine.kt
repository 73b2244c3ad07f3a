/*
 * Runs a ProjectsLoader job chosen by mode: 0 feeds every event from the source into loadProjects,
 * and any other value refreshes the source for the loader's id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LoadCoroutine(
    private val owner: ProjectsLoader,
    private val mode: Byte,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        when (mode.toInt()) {
            0 -> {
                val events = owner.source.events as GuardedFlow
                val collector = FlowCollector<Any?> { owner.loadProjects(it) }
                // Suspends until the flow ends, so run returns only then.
                events.collect(collector)
                return Unit
            }
            else -> {
                owner.source.refresh(owner.id)
                return Unit
            }
        }
    }
}
