/*
 * Builds, on each invoke, a callable for one SdkClient fetch chosen by a type code. Some codes
 * return a bare method reference that takes a cache policy. Others wrap the reference in a
 * BackgroundActionCoroutine together with a companion function. Some of those also route the call
 * through a CachedSdkCall that shares the FetchPolicyHandler and a numeric argument. Both the
 * service and the api handler are fixed at construction, so one factory always targets the same
 * client.
 */
package unnamed;

public final class ServiceCallFactory implements ThunkSupplier {
    /**
     * type picks the branch in invoke. Codes 0 to 13 each have their own case, and every other
     * byte value, negatives included, falls through to the getMyAssignments default.
     */
    public final byte type;
    public final FetchPolicyHandler api;
    public final SdkClient service;

    public ServiceCallFactory(FetchPolicyHandler api, SdkClient service, byte type) {
        this.type = type;
        this.api = api;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        FetchPolicyHandler api = this.api;
        SdkClient service = this.service;
        // Each call builds new objects and this factory keeps no cache, so two invokes with the
        // same type return distinct instances.
        switch (this.type) {
            // Cases 0 and 1 both reference getMyBookmarkings with arity 2, a cache policy plus a
            // continuation. The two differ only in the final byte given to
            // PolicyFunctionReference.
            case 0: return new PolicyFunctionReference(2, service,
                            SdkClient.class, "getMyBookmarkings",
                            "getMyBookmarkings(Lcom/evberio/shared/library/sdk/CachePolicy;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)2);

            case 1: return new PolicyFunctionReference(2, service,
                            SdkClient.class, "getMyBookmarkings",
                            "getMyBookmarkings(Lcom/evberio/shared/library/sdk/CachePolicy;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)3);

            // Cases 2 and 3 wrap getBubbleUps, whose signature also takes a String, so the adapter
            // has arity 3. Both pass the api handler and 10_000 to CachedSdkCall and differ only
            // in the SwitchFunction and adapter bytes.
            case 2:
            // Every BackgroundActionCoroutine built here gets null as its third argument and 8 as
            // its last byte; only the companion function and the call it wraps change.
            return new BackgroundActionCoroutine(
                    new SwitchFunction((byte)18),
                    new CachedSdkCall(api, 10_000, new SwitchFunctionAdapter(3, service,
                            SdkClient.class, "getBubbleUps",
                            "getBubbleUps(Lcom/evberio/shared/library/sdk/CachePolicy;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)8), null),
                    null, (byte)8);

            case 3:
            return new BackgroundActionCoroutine(
                    new SwitchFunction((byte)19),
                    new CachedSdkCall(api, 10_000, new SwitchFunctionAdapter(3, service,
                            SdkClient.class, "getBubbleUps",
                            "getBubbleUps(Lcom/evberio/shared/library/sdk/CachePolicy;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)9), null),
                    null, (byte)8);

            // Case 4 returns the hasInactiveProjects reference bare. Cases 0, 1, 13 and the
            // default also return without a BackgroundActionCoroutine wrapper.
            case 4: return new PolicyFunctionReference(2, service,
                            SdkClient.class, "hasInactiveProjects",
                            "hasInactiveProjects(Lcom/evberio/shared/library/sdk/CachePolicy;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)19);

            // Cases 5 to 8 pair a DispatchLambda6 with a direct getHey or getHome reference and
            // skip CachedSdkCall, so these paths never use api.
            case 5:
            return new BackgroundActionCoroutine(
                    new DispatchLambda6((byte)19),
                    new PolicyFunctionReference(2, service,
                            SdkClient.class, "getHey",
                            "getHey(Lcom/evberio/shared/library/sdk/CachePolicy;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)20),
                    null, (byte)8);

            case 6:
            return new BackgroundActionCoroutine(
                    new DispatchLambda6((byte)20),
                    new PolicyFunctionReference(2, service,
                            SdkClient.class, "getHey",
                            "getHey(Lcom/evberio/shared/library/sdk/CachePolicy;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)21),
                    null, (byte)8);

            // The getHome cases pass different bytes to DispatchLambda6 and to the reference: 24
            // with 22 here, and 23 with 23 in case 8.
            case 7:
            return new BackgroundActionCoroutine(
                    new DispatchLambda6((byte)24),
                    new PolicyFunctionReference(2, service,
                            SdkClient.class, "getHome",
                            "getHome(Lcom/evberio/shared/library/sdk/CachePolicy;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)22),
                    null, (byte)8);

            case 8:
            return new BackgroundActionCoroutine(
                    new DispatchLambda6((byte)23),
                    new PolicyFunctionReference(2, service,
                            SdkClient.class, "getHome",
                            "getHome(Lcom/evberio/shared/library/sdk/CachePolicy;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)23),
                    null, (byte)8);

            // Cases 9 and 12 give CachedSdkCall 100_000, not the 10_000 used by cases 2 and 3, and
            // they pair it with an ItemKeyFunction.
            case 9:
            return new BackgroundActionCoroutine(
                    new ItemKeyFunction((byte)7),
                    new CachedSdkCall(api, 100_000, new SwitchFunctionAdapter(3, service,
                            SdkClient.class, "getPeople",
                            "getPeople(Lcom/evberio/shared/library/sdk/CachePolicy;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)15), null),
                    null, (byte)8);

            case 10:
            return new BackgroundActionCoroutine(
                    new ItemKeyFunction((byte)10),
                    new IntFunctionReference(2, service,
                            SdkClient.class, "getPings",
                            "getPings(Lcom/evberio/shared/library/sdk/CachePolicy;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)1),
                    null, (byte)8);

            case 11:
            return new BackgroundActionCoroutine(
                    new ItemKeyFunction((byte)9),
                    new IntFunctionReference(2, service,
                            SdkClient.class, "getPings",
                            "getPings(Lcom/evberio/shared/library/sdk/CachePolicy;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)2),
                    null, (byte)8);

            case 12:
            return new BackgroundActionCoroutine(
                    new ItemKeyFunction((byte)23),
                    new CachedSdkCall(api, 100_000, new SwitchFunctionAdapter(3, service,
                            SdkClient.class, "getActiveProjects",
                            "getActiveProjects(Lcom/evberio/shared/library/sdk/CachePolicy;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)16), null),
                    null, (byte)8);

            case 13: return new AssignmentsFunctionReference(2, service,
                            SdkClient.class, "getMyAssignments",
                            "getMyAssignments(Lcom/evberio/shared/library/sdk/CachePolicy;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)3);

            // The default branch covers 14 and above and every negative code. It differs from case
            // 13 only in the final byte.
            default: return new AssignmentsFunctionReference(2, service,
                            SdkClient.class, "getMyAssignments",
                            "getMyAssignments(Lcom/evberio/shared/library/sdk/CachePolicy;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, (byte)4);
        }
    }
}
