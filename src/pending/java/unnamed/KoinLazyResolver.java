/*
 * A Function0 that looks up one of five types in the root scope of the given component's Koin
 * container, with the byte passed at construction choosing the type. Every invoke repeats the
 * lookup and keeps no result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;

public final class KoinLazyResolver implements Function0 {
    /**
     * Fixed at construction, so one instance always resolves the same type.
     */
    public final byte index;
    public final KoinComponent koinComponent;

    public KoinLazyResolver(KoinComponent koinComponent, byte index) {
        this.index = index;
        this.koinComponent = koinComponent;
    }

    // Resolves one dependency from the root Koin scope, chosen by index.
    @Override
    public final Object invoke() {
        byte index = this.index;
        KoinComponent component = this.koinComponent;
        switch (index) {
            case 0:
                return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(InjectedService.class), null, null);
            case 1:
                return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AccountSessionManager.class), null, null);
            case 2:
                return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(InjectedApi.class), null, null);
            case 3:
                return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(InjectedStore.class), null, null);
            // Index 4 and every value outside 0 to 3, negative ones included, end up here and
            // resolve InjectedClient.
            default:
                return component.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(InjectedClient.class), null, null);
        }
    }
}
