package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.scope.Scope;

public final class ServiceProvider implements Function0 {
    public final byte index;
    public final KoinComponent owner;

    public ServiceProvider(KoinComponent profileHandler, byte b) {
        this.index = b;
        this.owner = profileHandler;
    }

    /**
     * Resolves one dependency from the root scope by index: 0 gives KoinServiceLocator, 1 gives
     * Tracker, 2 gives AccountSyncer, and any other value gives NotificationPermissionRequester.
     * The lookup runs on every call; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        byte b = this.index;
        KoinComponent profileHandler = this.owner;
        switch (b) {
            case 0:
                return ((Scope) profileHandler.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(KoinServiceLocator.class), null, null);
            case 1:
                return ((Scope) profileHandler.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
            case 2:
                return ((Scope) profileHandler.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AccountSyncer.class), null, null);
            default:
                return ((Scope) profileHandler.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(NotificationPermissionRequester.class), null, null);
        }
    }
}
