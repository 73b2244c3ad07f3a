/*
 * Navigation argument type for Serializable classes that stores values in a Bundle under their
 * key. Both constructors reject a class that does not implement Serializable, and the one passing
 * true to NavType also rejects enums. Equality and hashing use the class alone.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableNavType extends NavType {
    public final Class type;

    public SerializableNavType(Class cls) {
        super(true);
        if (Serializable.class.isAssignableFrom(cls)) {
            if (!cls.isEnum()) {
                this.type = cls;
                return;
            }
            SerializationExceptionThrower.throwForType(cls, " is an Enum. You should use EnumType instead.");
            throw null;
        }
        SerializationExceptionThrower.throwForType(cls, " does not implement Serializable.");
        throw null;
    }

    /**
     * Passes false to NavType and accepts enum classes.
     */
    public SerializableNavType(Class cls, int i) {
        super(false);
        if (Serializable.class.isAssignableFrom(cls)) {
            this.type = cls;
            return;
        }
        SerializationExceptionThrower.throwForType(cls, " does not implement Serializable.");
        throw null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializableNavType)) {
            return false;
        }
        return this.type.equals(((SerializableNavType) obj).type);
    }

    public final Object get(Bundle bundle, String str) {
        return (Serializable) bundle.get(str);
    }

    public String getName() {
        return this.type.getName();
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final void put(Bundle bundle, String str, Object obj) {
        Serializable serializable = (Serializable) obj;
        // Class.cast throws ClassCastException if the value is not of the stored class, so a
        // mismatched value is never written; a null value passes.
        this.type.cast(serializable);
        bundle.putSerializable(str, serializable);
    }

    public Serializable parseValue(String str) {
        // No string form exists, so any default value given as text fails here.
        throw new UnsupportedOperationException("Serializables don't support default values.");
    }
}
