/*
 * A base for annotation sources keyed by a reflected Java Type, taking equality, hash code and
 * text from getJavaType; resolve scans getAnnotations for a class match.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;

public abstract class TypeAnnotationHolder implements AnnotationSource {
    // Returns the first annotation whose annotation class maps to the given class id, or null.
    @Override
    public AnnotationWrapper resolve(ClassTypeName classId) {
        // Throws NullPointerException for a null classId before scanning.
        classId.getClass();
        Object element;
        Iterator iterator = ((Iterable) this.getAnnotations()).iterator();

        // Each annotation's type is unwrapped and mapped to a class id, and the loop stops at the
        // first match, or yields null when the annotations are empty or exhausted.
        do {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }

            element = iterator.next();
        } while (!Equality.equalsNullSafe(ClassIdMapper.toClassId(ClassMappings.unwrapTypeRef(ClassMappings.unwrapProvider(((AnnotationWrapper) element).annotationType))).getClassTypeName(), classId));

        return (AnnotationWrapper) element;
    }

    public abstract Type getJavaType();

    @Override
    public final boolean equals(Object other) {
        // Instances of different subclasses are equal when they report equal Java types.
        return other instanceof TypeAnnotationHolder && Equality.equalsNullSafe(this.getJavaType(), ((TypeAnnotationHolder) other).getJavaType());
    }

    @Override
    public final int hashCode() {
        return this.getJavaType().hashCode();
    }

    @Override
    public final String toString() {
        return this.getClass().getName() + ": " + this.getJavaType();
    }
}
