package unnamed;

public abstract class ServiceResolver implements om4 {
    /**
     * Resolves BasecampApiClient from the scope returned by y01.B() on every call.
     */
    public static BasecampApiClient resolveService() {
        o38 scope = y01.B();
        return (BasecampApiClient) cl1.h(qo7.a, BasecampApiClient.class, scope, null, null);
    }
}
