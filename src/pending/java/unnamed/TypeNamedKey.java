package unnamed;

public abstract class TypeNamedKey {
    public abstract KeySuffix keyValue();

    public final String getCacheKey() {
        return ClassRegistry.INSTANCE.classFor(getClass()).getQualifiedName() + "_" + keyValue();
    }
}
