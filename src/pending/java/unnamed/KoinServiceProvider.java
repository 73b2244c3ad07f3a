/*
 * A Function0 that resolves a dependency from the Koin root scope reached through the given
 * ProfileDialogController each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class KoinServiceProvider implements Function0 {
    public final ProfileDialogController scope;
    public final byte selector;

    public KoinServiceProvider(ProfileDialogController scope, byte selector) {
        super();
        this.selector = selector;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // Selector 0 yields ProfileViewModel; every other value falls through to UrlBuilder.
        switch (this.selector) {
            case 0:
                return this.scope.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ProfileViewModel.class), null, null);
            default:
                return this.scope.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UrlBuilder.class), null, null);
        }
    }
}
