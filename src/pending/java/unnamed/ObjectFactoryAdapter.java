/*
 * Adapts a data repository to an ApiService. createParams gets the service from the service
 * locator with the default service context, and both request methods wrap that service, together
 * with the fetch policy handler, in a ServiceCallFactory.
 */
package unnamed;

public final class ObjectFactoryAdapter extends DataRepository {
    public ObjectFactoryAdapter(Object owner, ContextDispatcher creator) {
        super(owner, creator);
    }


    @Override
    public final ApiService createParams() {
        ServiceContext defaultServiceContext = StateFlowUtils.defaultServiceContext();
        return (ApiService) ServiceLocator.create(ClassRegistry.INSTANCE, ApiService.class, defaultServiceContext, null, null);
    }

    @Override
    public final a22 launchRequest(FetchPolicyHandler fetchPolicyHandler, Object obj) {
        ApiService adapter = (ApiService) obj;
        // A null handler or service throws NullPointerException, because throw null raises one.
        if (fetchPolicyHandler == null) {
            throw null;
        }
        if (adapter == null) {
            throw null;
        }

        ServiceCallFactory executor = new ServiceCallFactory(fetchPolicyHandler, adapter, (byte) 10);
        return fetchPolicyHandler.createSource(executor);
    }

    @Override
    public final SuspendAction2 requestFlow(FetchPolicyHandler fetchPolicyHandler, Object obj, RequestParams requestParams) {
        ApiService adapter = (ApiService) obj;
        // requestParams must be a ProjectRequestParams or this cast fails.
        ProjectRequestParams params = (ProjectRequestParams) requestParams;
        if (fetchPolicyHandler == null) {
            throw null;
        }
        if (adapter == null) {
            throw null;
        }
        if (params == null) {
            throw null;
        }
        // This uses factory kind 11 and the static createLoader, where launchRequest uses kind 10
        // and the handler's createSource.
        ServiceCallFactory executor = new ServiceCallFactory(fetchPolicyHandler, adapter, (byte) 11);
        return FetchPolicyHandler.createLoader(executor);
    }
}
