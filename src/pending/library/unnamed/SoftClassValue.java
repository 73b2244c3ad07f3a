/*
 * Creates one SoftHolder per class, each starting with an empty soft reference.
 */
package unnamed;

import java.lang.ClassValue;
import java.lang.ref.SoftReference;

public final class SoftClassValue extends ClassValue {
    @Override
    public final Object computeValue(Class type) {
        // A null type fails here with NullPointerException.
        type.getClass();
        SoftHolder holder = new SoftHolder();
        holder.reference = new SoftReference<>(null);
        return holder;
    }
}
