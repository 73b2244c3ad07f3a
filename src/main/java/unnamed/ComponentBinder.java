/*
 * Pairs a component name with its binder in one immutable holder; both fields are set once in the
 * constructor.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ComponentBinder {
    public final ComponentName componentName;
    public final IBinder binder;

    public ComponentBinder(ComponentName componentName, IBinder binder) {
        this.componentName = componentName;
        this.binder = binder;
    }
}
