/*
 * Builds a function reference, bound to the given SDK client, that calls its getInactiveProjects
 * method with a cache policy and a string as a suspending call.
 */
package unnamed;

public final class InactiveProjectsCall extends BaseFunctionReference {
    public InactiveProjectsCall(AccountSessionManager accountSessionManager, FunctionOwner functionOwner) {
        super(accountSessionManager, functionOwner);
    }

    @Override // unnamed.BaseFunctionReference
    public final TernaryFunction call(BasecampSdk sdkClient) {
        // Arity 3 covers the cache policy, the string and the continuation parameter.
        return new SwitchFunctionAdapter(3, sdkClient, BasecampSdk.class, "getInactiveProjects", "getInactiveProjects(Lcom/evberio/shared/library/sdk/CachePolicy;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 12);
    }
}
