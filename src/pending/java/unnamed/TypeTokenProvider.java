/*
 * Exposes one ClassKeyWrapper for this class, created at class load and returned by every getType
 * call.
 */
package unnamed;

public final class TypeTokenProvider implements TypeSource {
    public static final ClassKeyWrapper TYPE = new ClassKeyWrapper(ClassRegistry.INSTANCE.getClassKey(TypeTokenProvider.class));

    @Override
    public final ClassKeyWrapper getType() {
        return TYPE;
    }
}
