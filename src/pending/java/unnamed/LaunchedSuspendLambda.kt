/*
 * Two suspend helpers on an owner's flow: one collects a policy-wrapped state source into
 * SuspendStateLambda, the other calls load.
 */
package unnamed

internal suspend fun launchedCollect(owner: FlowOwner) {
    val flow = owner.flow
    val flow2 = Flows.withPolicy(StateSourceFlow(flow.state, 0.toByte()), FlowDefaults.policy)
    val collector = SuspendStateLambda(25, null, owner)
    FlowCollection.collectWith(flow2, collector)
}

internal suspend fun launchedProvide(owner: FlowOwner) {
    val flow = owner.flow
    flow.load()
}
