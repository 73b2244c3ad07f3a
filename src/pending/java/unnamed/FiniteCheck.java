/*
 * Supplies, as a Boolean, whether the masked reading from the time source differs from a fixed
 * marker; the reading is taken anew on each invoke, and the variant byte picks the branch.
 */
package unnamed;

public final class FiniteCheck implements ThunkSupplier {

    public final byte variant;
    public final TimeSource source;

    public FiniteCheck(TimeSource source, byte variant) {
        this.variant = variant;
        this.source = source;
    }

    // True unless the packed value, sign bits masked, equals the unspecified marker.
    @Override
    public final Object invoke() {
        switch(this.variant) {
            case 0:
                return (this.source.nowMillis() & 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L;
            default:
                return (this.source.nowMillis() & 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L;
        }
    }
}
