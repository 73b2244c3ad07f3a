/*
 * Pairs a reflective Method with a one-byte qualifier. Equality and hashing use only the qualifier
 * and the method's name, so overloads with the same name and qualifier count as equal.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final byte qualifier;
    public final Method method;

    /**
     * Only the low 8 bits of qualifier are kept. For example, 300 becomes 44.
     */
    public MethodKey(Method method, int qualifier) {
        this.qualifier = (byte) qualifier;
        this.method = method;
        // Lets later reflective calls reach methods that are not public.
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof MethodKey))
            return false;

        final MethodKey casted = (MethodKey) other;

        return qualifier == casted.qualifier && method.getName().equals(casted.method.getName());
    }

    @Override
    public int hashCode() {
        return 31 * qualifier + method.getName().hashCode();
    }
}
