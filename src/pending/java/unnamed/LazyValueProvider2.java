/*
 * Zero-argument supplier whose kind byte picks what to build from the owner. Kind 0 wraps the
 * owner in a new LazyValueImpl. Any other kind calls createValue with the owner's key and null.
 */
package unnamed;

public final class LazyValueProvider2 implements ThunkSupplier {
    public final ValueOwner owner;
    public final byte kind;

    public LazyValueProvider2(ValueOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ValueOwner owner = this.owner;
        switch (b) {
            case 0:
                return new LazyValueImpl(owner);
            default:
                return owner.createValue(owner.key(), null);
        }
    }
}
