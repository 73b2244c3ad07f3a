/*
 * Builds a shared state stream from the account session's events. The events are mapped, passed
 * through a guarded transform and chained into a state-mapping step bound to this holder. The
 * result is turned into state on a scope that uses a new job and the IO dispatcher, starting from
 * an empty list, with a WhileSubscribedStrategy given a five-second timeout.
 */
package unnamed;

public final class SyncStateHolder {
    public final StateStream state;

    public SyncStateHolder(AccountSessionManager accountSessionManager, AppDispatchers appDispatchers) {
        TaskScope scope = UtilityFunctions.createScope(CoroutineContexts.combine(Jobs.create(), appDispatchers.io));
        EventStream accountEvents = accountSessionManager.accountEvents;
        MappedFlow joinFlow = new MappedFlow(accountEvents, (byte) 4);
        FlowTransformLambda transform = new FlowTransformLambda(2, null, (byte) 14);
        FlowSource flow = FlowOperators.chain(new GuardedFlow(joinFlow, transform), new StateMappingLambda((byte) 3, null, this));
        DurationCompanion companion = Durations.companion;
        // 5 seconds is converted to milliseconds, so the strategy receives 5000.
        long timeout = Durations.toMillis(UriUtils.toDuration(5, TimeUnitKind.SECONDS));
        this.state = ComposeHelper.stateIn(flow, scope, new WhileSubscribedStrategy(timeout), CollectionUtils.emptyList());
    }
}
