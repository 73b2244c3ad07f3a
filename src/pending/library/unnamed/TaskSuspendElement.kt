package unnamed

class TaskSuspendElement : j06<TaskSuspendNode>() {
    var node: TaskSuspendNode? = null
    var initJob: vi1<Unit>? = null

    override fun d(): TaskSuspendNode {
        return TaskSuspendNode(this)
    }

    override fun equals(other: Any?): Boolean {
        // Equal only to itself, since each element keeps its own node and job.
        return other === this
    }

    override fun h(node: TaskSuspendNode) {
    }

    override fun hashCode(): Int {
        return 234
    }

    // Creates the pending job on first use and starts the attached node's work, then waits for it.
    suspend fun awaitInit() {
        // Only the first call creates the job and starts the node's work; later calls wait on the
        // stored job.
        val n = initJob ?: run {
            val created: vi1<Unit> = eh4.f()
            initJob = created
            node?.run {
                if (E) {
                    job = wja.G(this, ObjectPair(this, element, 6))
                }
            }
            created
        }
        n.g()
    }
}
