/*
 * Captures the descriptor's root type when constructed and returns that same object from b(). The
 * getClass calls reject a null descriptor or a null root type right away.
 */
package unnamed;

public final class RootNodeHolder extends uq9 {

    public final AbstractKotlinType root;

    public RootNodeHolder(BuiltInTypes descriptor) {
        super();
        descriptor.getClass();
        AbstractKotlinType rootType = descriptor.rootType();
        rootType.getClass();
        this.root = rootType;
    }

    @Override
    public final SettingsSource b() {
        return this.root;
    }
}
