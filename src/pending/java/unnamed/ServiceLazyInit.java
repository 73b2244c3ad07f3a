/*
 * Resolves one dependency from the Koin root scope each time it is invoked, with the type fixed by
 * the kind byte given at construction. The registrar serves only as the KoinComponent that reaches
 * the container, and every invoke repeats the lookup because nothing is cached here.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import android.app.NotificationManager;

import com.google.firebase.messaging.FirebaseMessaging;

public final class ServiceLazyInit implements Action {
    /**
     * Set once by the constructor; negative values and values above 2 both take the default
     * branch.
     */
    public final byte kind;
    public final PushRegistrar registrar;

    public ServiceLazyInit(PushRegistrar registrar, byte kind) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Viewed as a KoinComponent only to reach getKoin(); no other registrar member is used.
        KoinComponent component = this.registrar;
        // kind picks the dependency fetched from the Koin root scope: 0 FirebaseMessaging, 1
        // NotificationManager, 2 PlayServicesAvailability, and any other value AccountInfo.
        switch (kind) {
            case 0:
                return ((KoinScope) component.getKoin().scopeRegistry.rootScope).get(ClassRegistry.factory.classOf(FirebaseMessaging.class), null, null);
            case 1:
                return ((KoinScope) component.getKoin().scopeRegistry.rootScope).get(ClassRegistry.factory.classOf(NotificationManager.class), null, null);
            case 2:
                return ((KoinScope) component.getKoin().scopeRegistry.rootScope).get(ClassRegistry.factory.classOf(PlayServicesAvailability.class), null, null);
            // Falling back rather than throwing means an unexpected kind silently yields
            // AccountInfo.
            default:
                return ((KoinScope) component.getKoin().scopeRegistry.rootScope).get(ClassRegistry.factory.classOf(AccountInfo.class), null, null);
        }
    }
}
