/*
 * A repository whose createParams looks up a BasecampSdk, which launchRequest and requestFlow then
 * receive as their params argument and pass to a ServiceCallFactory. The two methods differ only
 * in the factory's variant byte and in whether the factory goes to builder.launch or to
 * FetchPolicyHandler.createLoader.
 */
package unnamed;

import java.time.Clock;

/**
 * Repository that holds a clock and obtains its service through the service locator.
 */
public final class ClockedStateHolder extends DataRepository {
    public final Clock clock;

    public ClockedStateHolder(Clock clock, AppDispatchers dispatchers) {
        // Starts from an InitialState of two empty lists and runs on the default dispatcher of the
        // given dispatchers.
        super(new InitialState(ArraysUtils.emptyList(), ArraysUtils.emptyList()), dispatchers.defaultDispatcher);

        this.clock = clock;
    }

    @Override
    public final BasecampSdk createParams() {
        ServiceContext era = StateFlowUtils.currentContext();

        // The service is looked up in the DEFAULT registry under the context that is current at
        // call time.
        return (BasecampSdk) ServiceLocator.getService(ServiceRegistry.DEFAULT, BasecampSdk.class, era, null, null);
    }

    @Override
    public final ResultOwner launchRequest(FetchPolicyHandler builder, Object params) {
        BasecampSdk service = (BasecampSdk) params;
        // These getClass calls throw NullPointerException for a null builder or service before any
        // work starts.
        builder.getClass();
        service.getClass();

        return builder.launch(new ServiceCallFactory(builder, service, (byte) 2));
    }

    @Override
    public final SuspendAction2 requestFlow(FetchPolicyHandler request, Object signInData, Filter strategy) {
        BasecampSdk service = (BasecampSdk) signInData;
        AbstractFilter filter = (AbstractFilter) strategy;
        request.getClass();
        service.getClass();
        filter.getClass();

        return FetchPolicyHandler.createLoader(new ServiceCallFactory(request, service, (byte) 3));
    }
}
