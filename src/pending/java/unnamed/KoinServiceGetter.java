package unnamed;

/**
 * Looks up a service in the holder's Koin registry on every call, without caching. Whether a fresh
 * instance comes back depends on how that service is defined.
 */
public final class KoinServiceGetter implements ThunkSupplier {
    public final byte kind;
    public final AccountSessionManager koinHolder;

    public KoinServiceGetter(AccountSessionManager accountSessionManager, byte b) {
        this.kind = b;
        this.koinHolder = accountSessionManager;
    }

    /**
     * Kind 0–3 choose a specific service. Any other value, including negative ones, resolves
     * ReviewRequester.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ServiceContext) this.koinHolder.getKoin().registry.factory).resolve(ClassRegistry.INSTANCE.getOrCreateKotlinClass(Account2.class), null, null);
            case 1:
                return ((ServiceContext) this.koinHolder.getKoin().registry.factory).resolve(ClassRegistry.INSTANCE.getOrCreateKotlinClass(SettingsStore.class), null, null);
            case 2:
                return ((ServiceContext) this.koinHolder.getKoin().registry.factory).resolve(ClassRegistry.INSTANCE.getOrCreateKotlinClass(ApiClientFactory.class), null, null);
            case 3:
                return ((ServiceContext) this.koinHolder.getKoin().registry.factory).resolve(ClassRegistry.INSTANCE.getOrCreateKotlinClass(CookieManagerHolder.class), null, null);
            default:
                return ((ServiceContext) this.koinHolder.getKoin().registry.factory).resolve(ClassRegistry.INSTANCE.getOrCreateKotlinClass(ReviewRequester.class), null, null);
        }
    }
}
