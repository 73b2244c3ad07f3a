package unnamed;

/**
 * Adds no behaviour; everything comes from DelegatingDescriptor wrapping original.
 */
public final class WrappedDescriptor extends DelegatingDescriptor {
    public WrappedDescriptor(SerialDescriptor original) {
        super(original);
    }
}
