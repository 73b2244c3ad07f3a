/*
 * Navigation argument type for arrays of one Serializable element class, stored in a Bundle as a
 * single serializable value. The constructor checks the element class and resolves the matching
 * array class. That array class then names the type, checks values on put and decides equality.
 * parseDefault always throws.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class SerializableArrayNavType extends BaseNavType {
    public final Class arrayClass;

    public SerializableArrayNavType(Class cls) {
        super(true);
        if (!Serializable.class.isAssignableFrom(cls)) {
            SerializationExceptionThrower.throwNotSerializable(cls, " does not implement Serializable.");
            throw null;
        }
        try {
            // Builds the array class name, for example java.lang.String gives
            // "[Ljava.lang.String;", which resolves to String[].
            Class<?> cls2 = Class.forName("[L" + cls.getName() + ";");
            this.arrayClass = cls2;
        } catch (ClassNotFoundException e) {
            ThrowHelper.throwRuntime(e);
            throw null;
        }
    }

    @Override
    public final Object getValue(Bundle bundle, String str) {
        bundle.getClass();
        str.getClass();
        // A missing key yields null. A stored value that is not a Serializable array fails this
        // cast with ClassCastException.
        return (Serializable[]) bundle.get(str);
    }

    @Override
    public final String getName() {
        return this.arrayClass.getName();
    }

    @Override
    public final Object parseDefault(String str) {
        str.getClass();
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void putValue(Bundle bundle, String str, Object obj) {
        Serializable[] serializables = (Serializable[]) obj;
        str.getClass();
        // Class.cast throws ClassCastException unless the value is an instance of the resolved
        // array type; a null value passes.
        this.arrayClass.cast(serializables);
        bundle.putSerializable(str, serializables);
    }

    public final boolean equals(Object obj) {
        // Equality requires the exact runtime class SerializableArrayNavType and the same resolved
        // array class.
        return this == obj || !(obj == null || !SerializableArrayNavType.class.equals(obj.getClass())) && ComposeUtils.equalsNullSafe(this.arrayClass, ((SerializableArrayNavType) obj).arrayClass);
    }

    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
