/*
 * Sends a request for secondArg with empty maps, then builds a ToolbarState from secondArg and
 * getBubbleUp's two values.
 */
package unnamed


internal class TaskCoroutine {
    suspend fun runText(firstArg: TaskRunner, secondArg: String): ToolbarState {
        val lf = firstArg
        lf.sendUnitRequest(secondArg, emptyMap(), emptyMap())
        val next = firstArg
        val vn = next.getBubbleUp(secondArg)
        return ToolbarState(secondArg, vn.primary, vn.secondary)
    }
}
