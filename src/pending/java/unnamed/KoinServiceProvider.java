package unnamed;

/**
 * Each invoke does a fresh lookup in the Koin root scope. Selector 0 yields ProfileViewModel, and
 * any other value yields UrlBuilder.
 */
public final class KoinServiceProvider implements Action {
    public final ProfileDialogController scope;
    public final byte selector;

    public KoinServiceProvider(ProfileDialogController scope, byte selector) {
        super();
        this.selector = selector;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ((KoinScope) this.scope.getKoin().scopeRegistry.rootScope).get(ClassRegistry.INSTANCE.typeOf(ProfileViewModel.class), null, null);
            default:
                return ((KoinScope) this.scope.getKoin().scopeRegistry.rootScope).get(ClassRegistry.INSTANCE.typeOf(UrlBuilder.class), null, null);
        }
    }
}
