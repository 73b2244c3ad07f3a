/*
 * Firebase ComponentFactory that forwards create to one of five static Component methods, chosen
 * by classId, passing the stored target and the container.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryDispatch implements ComponentFactory {

    public final byte classId;
    public final Object target;

    public ComponentFactoryDispatch(Object obj, byte b) {
        this.classId = b;
        this.target = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // classId 0 to 3 map to c, e, d and b in that order; 4 and any other value fall through to
        // a.
        switch (this.classId) {
            case 0:
                return Component.c(this.target, componentContainer);
            case 1:
                return Component.e(this.target, componentContainer);
            case 2:
                return Component.d(this.target, componentContainer);
            case 3:
                return Component.b(this.target, componentContainer);
            default:
                return Component.a(this.target, componentContainer);
        }
    }
}
