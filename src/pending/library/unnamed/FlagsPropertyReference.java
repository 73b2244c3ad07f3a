/*
 * Reflective property reference to the int flags field of Flags, shared through one singleton; get
 * returns the field boxed, and set stores any Number narrowed to int.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference;

public final class FlagsPropertyReference extends PropertyReference {
    public static final FlagsPropertyReference INSTANCE = new FlagsPropertyReference(Flags.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return ((Flags)receiver).flags;
    }

    @Override
    public final void set(Object obj, Object value) {
        ((Flags)obj).flags = ((Number)value).intValue();
    }

    public FlagsPropertyReference(Class moduleClass, String name, String signature, int arity) {
        super(moduleClass, name, signature, arity);
    }
}
