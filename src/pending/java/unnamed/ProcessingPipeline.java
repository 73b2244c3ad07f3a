/*
 * Builds one flow at construction from the repository's accountEvents. A CoreStateMachine is
 * wrapped with an EventPipelineStep in a GuardedFlow, then combined with a RequestPipelineStep by
 * FlowOperators.build.
 */
package unnamed;

public final class ProcessingPipeline {
    public final ProcessingFlow flow;

    public ProcessingPipeline(AccountRepository accountRepository) {
        bg8 accountEvents = accountRepository.accountEvents;
        CoreStateMachine coreStateMachine = new CoreStateMachine(accountEvents, (byte) 2);
        EventPipelineStep eventPipelineStep = new EventPipelineStep(2, null, (byte) 9);
        this.flow = FlowOperators.build(new GuardedFlow(coreStateMachine, eventPipelineStep), new RequestPipelineStep(3, null, (byte) 5));
    }
}
