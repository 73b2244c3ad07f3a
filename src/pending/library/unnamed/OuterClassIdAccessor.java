/*
 * Property reference for KeyHandle.outerClassId. The shared instance passes owner class, name and
 * JVM signature to wb7.
 */
package unnamed;

public final class OuterClassIdAccessor extends wb7 {
    public static final OuterClassIdAccessor OUTER_CLASS_ID = new OuterClassIdAccessor(KeyHandle.class, "outerClassId",
            "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0);

    @Override
    public final Object get(Object obj) {
        // Throws ClassCastException when obj is not a KeyHandle.
        return ((KeyHandle) obj).outerClassId();
    }

    public OuterClassIdAccessor(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
