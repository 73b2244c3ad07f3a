/*
 * Firebase component factory that picks one of nine registrar factory methods by its stored kind
 * and hands the container to it.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentFactoryDispatcher implements ComponentFactory {
    public final byte kind;

    public ComponentFactoryDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Kind 0 uses DefaultUserAgentPublisher, kinds 1 to 4 use ExecutorsRegistrar, kind 5 uses
        // FirebaseInstallationsRegistrar, and kinds 6 and 7 use TransportRegistrar. Any other
        // value, including 8 or a negative byte, falls through to TransportRegistrar.a, so an
        // unexpected kind still yields a component instead of an error.
        switch (this.kind) {
            case 0:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 1:
                return ExecutorsRegistrar.g(componentContainer);
            case 2:
                return ExecutorsRegistrar.e(componentContainer);
            case 3:
                return ExecutorsRegistrar.a(componentContainer);
            case 4:
                return ExecutorsRegistrar.d(componentContainer);
            case 5:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 6:
                return TransportRegistrar.c(componentContainer);
            case 7:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }
}
