/*
 * Lazily resolves one service from the root scope of the holder's Koin container, picked by kind
 * each time invoke() runs; this object keeps no resolved instance itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class KoinServiceGetter implements Function0 {
    public final byte kind;
    public final AccountSessionManager koinHolder;

    public KoinServiceGetter(AccountSessionManager koinHolder, byte kind) {
        this.kind = kind;
        this.koinHolder = koinHolder;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 pick DevToolsSettings, SettingsStore, KoinServiceLocator and
        // CookieManagerHolder; any other byte, negative ones included, falls to ReviewRequester.
        switch (this.kind) {
            case 0:
                // Null qualifier and null parameters ask for the unqualified definition with no
                // definition parameters.
                return this.koinHolder.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DevToolsSettings.class), null, null);
            case 1:
                return this.koinHolder.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
            case 2:
                return this.koinHolder.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(KoinServiceLocator.class), null, null);
            case 3:
                return this.koinHolder.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CookieManagerHolder.class), null, null);
            default:
                return this.koinHolder.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ReviewRequester.class), null, null);
        }
    }
}
