/*
 * A DataRepository whose params are a ClientApi resolved from ClassRegistry in the default scope,
 * and whose requests run a FetchLambda through the handler that is given.
 */
package unnamed;

public final class ScopedProviderFactory extends DataRepository {
    @Override
    public final ClientApi createParams() {
        LookupScope scope = StateFlowUtils.defaultScope();
        return (ClientApi) InstanceResolver.resolve(ClassRegistry.INSTANCE, ClientApi.class, scope, null, null);
    }

    @Override
    public final RequestFlow launchRequest(FetchPolicyHandler handler, Object clientApiInner) {
        ClientApi clientApi = (ClientApi) clientApiInner;
        // Both getClass() calls null-check their argument before the request is launched.
        handler.getClass();
        clientApi.getClass();
        return handler.launch(new FetchLambda(handler, clientApi, (byte) 12));
    }

    public ScopedProviderFactory(Object obj, ContextDispatcher contextDispatcher) {
        super(obj, contextDispatcher);
    }
}
