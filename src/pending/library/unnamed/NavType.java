/*
 * Base for navigation argument types that read, write, parse and print values held in a Bundle;
 * subclasses supply getName and putValue. The defaults read a Parcelable array, refuse default
 * values with UnsupportedOperationException, and print null as the text "null". toString returns
 * getName, so each type prints as its name.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

public abstract class NavType<T> {
    // Built-in types, named after the kind passed to their constructors.
    public static final PrimitiveNavType PRIMITIVE_KIND_2 = new PrimitiveNavType((byte) 2, false);
    public static final PrimitiveNavType PRIMITIVE_KIND_4 = new PrimitiveNavType((byte) 4, false);
    public static final ArrayNavType ARRAY_KIND_4 = new ArrayNavType((byte) 4, true);
    public static final ArrayNavType ARRAY_KIND_5 = new ArrayNavType((byte) 5, true);
    public static final PrimitiveNavType PRIMITIVE_KIND_3 = new PrimitiveNavType((byte) 3, false);
    public static final ArrayNavType ARRAY_KIND_6 = new ArrayNavType((byte) 6, true);
    public static final ArrayNavType ARRAY_KIND_7 = new ArrayNavType((byte) 7, true);
    public static final PrimitiveNavType PRIMITIVE_KIND_1 = new PrimitiveNavType((byte) 1, false);
    public static final ArrayNavType ARRAY_KIND_2 = new ArrayNavType((byte) 2, true);
    public static final ArrayNavType ARRAY_KIND_3 = new ArrayNavType((byte) 3, true);
    public static final PrimitiveNavType PRIMITIVE_KIND_0 = new PrimitiveNavType((byte) 0, false);
    public static final ArrayNavType ARRAY_KIND_0 = new ArrayNavType((byte) 0, true);
    public static final ArrayNavType ARRAY_KIND_1 = new ArrayNavType((byte) 1, true);
    /**
     * Only primitive kind 5 is built nullable. Every other primitive passes false, and every array
     * type passes true.
     */
    public static final PrimitiveNavType NULLABLE_PRIMITIVE_KIND_5 = new PrimitiveNavType((byte) 5, true);
    public static final ArrayNavType ARRAY_KIND_8 = new ArrayNavType((byte) 8, true);
    public static final ArrayNavType ARRAY_KIND_9 = new ArrayNavType((byte) 9, true);
    public final boolean isNullable;

    public NavType(boolean isNullable) {
        this.isNullable = isNullable;
    }

    public Object getValue(Bundle bundle, String key) {
        // A missing key yields null; a stored value that is not a Parcelable[] makes the cast
        // throw ClassCastException.
        return (Parcelable[]) bundle.get(key);
    }

    public T getValueOrDefault(T t, String str) {
        // Ignores the current value t and parses str from scratch, so it throws as well unless a
        // subclass overrides parseDefault.
        return (T) parseDefault(str);
    }

    public T parseDefault(String str) {
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    public abstract void putValue(Bundle bundle, String str, T t);

    public String serializeValue(T t) {
        // For example, 42 prints as "42" and null as "null", so a null value and the string "null"
        // print the same.
        return t == null ? "null" : t.toString();
    }

    @Override
    public final String toString() {
        return getName();
    }

    public abstract String getName();
}
