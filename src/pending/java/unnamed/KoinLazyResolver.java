package unnamed;

/**
 * The index chosen at construction decides which root-scope dependency invoke resolves.
 */
public final class KoinLazyResolver implements Action {
    public final byte index;
    public final ServiceConsumer koinComponent;

    public KoinLazyResolver(ServiceConsumer koinComponent, byte index) {
        this.index = index;
        this.koinComponent = koinComponent;
    }

    // Resolves one dependency from the root Koin scope, chosen by index.
    @Override
    public final Object invoke() {
        byte index = this.index;
        ProfileHandler component = this.koinComponent;
        switch (index) {
            case 0:
                return ((ServiceContext) component.getKoin().scopeRegistry.rootScope).resolve(ClassRegistry.INSTANCE.classOf(InjectedService.class), null, null);
            case 1:
                return ((ServiceContext) component.getKoin().scopeRegistry.rootScope).resolve(ClassRegistry.INSTANCE.classOf(AccountSessionManager.class), null, null);
            case 2:
                return ((ServiceContext) component.getKoin().scopeRegistry.rootScope).resolve(ClassRegistry.INSTANCE.classOf(InjectedApi.class), null, null);
            case 3:
                return ((ServiceContext) component.getKoin().scopeRegistry.rootScope).resolve(ClassRegistry.INSTANCE.classOf(InjectedStore.class), null, null);
            // Every index other than 0 to 3 falls through to InjectedClient. This method itself
            // stores nothing between calls.
            default:
                return ((ServiceContext) component.getKoin().scopeRegistry.rootScope).resolve(ClassRegistry.INSTANCE.classOf(InjectedClient.class), null, null);
        }
    }
}
