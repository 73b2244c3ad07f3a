package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;

public final class ServiceProvider implements Function0 {
    public final byte index;
    public final KoinComponent owner;

    public ServiceProvider(KoinComponent owner, byte index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Resolves one dependency from the root scope by index: 0 gives KoinServiceLocator, 1 gives
     * Tracker, 2 gives AccountSyncer, and any other value gives NotificationPermissionRequester.
     * The lookup runs on every call; nothing is cached here.
     */
    @Override
    public final Object invoke() {
        KoinComponent owner = this.owner;
        switch (this.index) {
            case 0:
                return owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(KoinServiceLocator.class), null, null);
            case 1:
                return owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(Tracker.class), null, null);
            case 2:
                return owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountSyncer.class), null, null);
            default:
                return owner.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NotificationPermissionRequester.class), null, null);
        }
    }
}
