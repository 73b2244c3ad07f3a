/*
 * DataRepository whose parameter object is an ApiSdk resolved from ServiceLocator under the
 * current service context. launchRequest and requestFlow both cast the untyped parameter back to
 * ApiSdk and wrap it, together with the handler, in a ServiceCallFactory. They differ in the
 * selector byte (13 versus 14) and in whether the handler builds a source or a loader.
 */
package unnamed;

public final class ProviderFactory extends DataRepository {
    @Override // unnamed.DataRepository
    public final ApiSdk createParams() {
        ServiceContext qualifier = StateFlowUtils.serviceContext();
        return (ApiSdk) ServiceLocator.get(ClassRegistry.instance, ApiSdk.class, qualifier, null, null);
    }

    @Override // unnamed.DataRepository
    public final Loader launchRequest(FetchPolicyHandler fetchPolicyHandler, Object obj) {
        ApiSdk apiSdk = (ApiSdk) obj;
        // Null checks on both arguments throw before any factory is built.
        fetchPolicyHandler.getClass();
        apiSdk.getClass();
        return fetchPolicyHandler.createSource(new ServiceCallFactory(fetchPolicyHandler, apiSdk, (byte) 13));
    }

    @Override // unnamed.DataRepository
    public final SuspendAction2 requestFlow(FetchPolicyHandler fetchPolicyHandler, Object obj, RequestKey key) {
        ApiSdk sdk = (ApiSdk) obj;
        ProviderRequestKey credentials = (ProviderRequestKey) key;
        // All three arguments are null-checked, but only the handler and sdk go into the factory.
        fetchPolicyHandler.getClass();
        sdk.getClass();
        credentials.getClass();
        return FetchPolicyHandler.createLoader(new ServiceCallFactory(fetchPolicyHandler, sdk, (byte) 14));
    }

    public ProviderFactory(Object obj, ContextDispatcher contextDispatcher) {
        super(obj, contextDispatcher);
    }
}
