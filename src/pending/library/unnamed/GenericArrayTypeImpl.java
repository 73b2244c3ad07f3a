/*
 * Hand-built GenericArrayType that wraps a non-null component type. Any GenericArrayType whose
 * component compares equal through Equality.equalsNullSafe is treated as equal.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {

    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType_) {
        super();
        componentType_.getClass();
        componentType = componentType_;
    }

    @Override
    public final Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public final boolean equals(final Object other) {
        return other instanceof GenericArrayType && Equality.equalsNullSafe(componentType, ((GenericArrayType) other).getGenericComponentType());
    }

    @Override
    public final int hashCode() {
        return componentType.hashCode();
    }

    @Override
    public final String getTypeName() {
        // The name is whatever ComposeUtils.typeNameOf returns for the component, followed by one
        // pair of brackets.
        return ComposeUtils.typeNameOf(componentType) + "[]";
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
