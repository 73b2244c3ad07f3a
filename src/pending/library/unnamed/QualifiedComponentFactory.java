/*
 * Firebase ComponentFactory that chooses one of two static creation calls by a byte kind and
 * passes each the stored Qualified and the container it is given.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class QualifiedComponentFactory implements ComponentFactory {
    /**
     * 0 selects DefaultHeartBeatController.c; any other value selects
     * FirebaseMessagingRegistrar.a.
     */
    public final byte kind;
    public final Qualified qualified;

    public QualifiedComponentFactory(Qualified qualified, byte b) {
        this.kind = b;
        this.qualified = qualified;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        byte b = this.kind;
        Qualified qualified = this.qualified;
        switch (b) {
            case 0:
                // Both calls receive the same Qualified given at construction, so one factory
                // instance always makes the same kind of component.
                return DefaultHeartBeatController.c(qualified, componentContainer);
            default:
                return FirebaseMessagingRegistrar.a(qualified, componentContainer);
        }
    }
}
