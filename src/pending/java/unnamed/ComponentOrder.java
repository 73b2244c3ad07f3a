/*
 * Pairs a component name with a handle and orders pairs by the handle's priority, ascending, so a
 * lower priority value sorts first.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentOrder implements Comparable {
    public final ComponentName component;
    public final ComponentHandle handle;

    public ComponentOrder(ComponentHandle descriptor, ComponentName component) {
        this.handle = descriptor;
        this.component = component;
    }

    @Override
    public final int compareTo(Object other) {
        ComponentOrder order = (ComponentOrder) other;
        // Result is negative when this priority is lower. Equal priorities give 0 whatever the
        // components are.
        return this.handle.priority - order.handle.priority;
    }

}
