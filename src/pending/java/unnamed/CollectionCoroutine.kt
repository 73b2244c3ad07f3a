/*
 * Holds four collaborators and, when run in a scope, hands them unchanged to
 * FlowUtils.runTimedAction.
 */
package unnamed

internal class CollectionCoroutine(
    private val upstream: GatedDensity,
    private val downstream: SuspendAction,
    private val source: gs2,
    private val log: Mapper
) {

    suspend fun run(scope: CoroutineScope2) {
        FlowUtils.runTimedAction(
            scope,
            upstream,
            downstream,
            source,
            log,
        )
    }
}
