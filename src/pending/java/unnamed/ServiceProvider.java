package unnamed;

public final class ServiceProvider implements Action {
    public final byte index;
    public final ProfileHandler owner;

    public ServiceProvider(ProfileHandler profileHandler, byte b) {
        this.index = b;
        this.owner = profileHandler;
    }

    /**
     * Resolves one dependency from the root scope by index: 0 gives ApiClientFactory, 1 gives
     * Tracker, 2 gives AccountSyncer, and any other value gives NotificationPermissionRequester.
     * The lookup runs on every call; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        byte b = this.index;
        ProfileHandler profileHandler = this.owner;
        switch (b) {
            case 0:
                return ((ServiceContext) profileHandler.getKoin().scopeRegistry.rootScope).get(ClassRegistry.factory.getOrCreateKotlinClass(ApiClientFactory.class), null, null);
            case 1:
                return ((ServiceContext) profileHandler.getKoin().scopeRegistry.rootScope).get(ClassRegistry.factory.getOrCreateKotlinClass(Tracker.class), null, null);
            case 2:
                return ((ServiceContext) profileHandler.getKoin().scopeRegistry.rootScope).get(ClassRegistry.factory.getOrCreateKotlinClass(AccountSyncer.class), null, null);
            default:
                return ((ServiceContext) profileHandler.getKoin().scopeRegistry.rootScope).get(ClassRegistry.factory.getOrCreateKotlinClass(NotificationPermissionRequester.class), null, null);
        }
    }
}
