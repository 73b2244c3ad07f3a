/*
 * Implements java.lang.reflect.ParameterizedType for generic types assembled in code. The
 * constructor checks the owner against the raw class and checks every argument, then keeps its own
 * copy of the arguments. getActualTypeArguments hands out another copy, so neither the caller's
 * array nor a returned array can change the instance.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {

    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // An owner type must be given exactly when the raw type is a nested class.
        if (rawType instanceof Class<?> && (ownerType == null) != (((Class<?>) rawType).getEnclosingClass() == null)) {
            ArgumentChecks.throwIllegalArgument();
            throw null;
        }
        for (var typeArgument : typeArguments) {
            // A null argument fails here with this message, before any field is assigned.
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            ArgumentSpec.validate(typeArgument);
        }

        this.ownerType = ownerType;
        this.rawType = rawType;
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType && ArgumentSpec.equalsParameterized(this, (ParameterizedType) other);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final int hashCode() {
        // An absent owner contributes 0, so a top-level type hashes from its arguments and raw
        // type alone.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        if (typeArguments.length == 0) {
            return ArgumentSpec.typeName(rawType);
        }
        // The initial capacity assumes about 30 characters per name. Two arguments produce the raw
        // name, '<', the first name, ', ', the second name and '>'.
        var stringBuilder = new StringBuilder(30 * (typeArguments.length + 1));
        stringBuilder.append(ArgumentSpec.typeName(rawType));

        stringBuilder.append("<").append(ArgumentSpec.typeName(typeArguments[0]));
        for (var i = 1; i < typeArguments.length; i++) {
            stringBuilder.append(", ").append(ArgumentSpec.typeName(typeArguments[i]));
        }

        return stringBuilder.append(">").toString();
    }
}
