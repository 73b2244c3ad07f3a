package unnamed

internal class SuspendSwitchAction(
    private val delegate: GuardedFlow,
    private val kind: Byte,
) : SuspendAction2 {
    override suspend fun handle(collector: oc3<Any?>) {
        // Any kind other than 0 falls through to CollectorStage.
        when (kind) {
            0.toByte() -> delegate.handle(StageDispatcher(collector, 4))
            else -> delegate.handle(CollectorStage(collector, 10))
        }
    }
}
