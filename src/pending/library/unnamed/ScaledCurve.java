/*
 * A one-argument mapping over the owner's range. Kind 0 clamps the input to [min, max] before
 * transferIn. Any other kind clamps transferOut's result. For example, with a range of 0 to 1,
 * kind 0 turns 1.5 into transferIn(1.0).
 */
package unnamed;

public final class ScaledCurve extends rx4 implements Mapper {

    public final RgbSpace owner;
    public final byte kind;

    public ScaledCurve(RgbSpace owner, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object t) {
        byte kind = this.kind;
        RgbSpace owner = this.owner;
        switch (kind) {
            case 0:
                // clamp the input before applying the transfer function
                double x = ((Number) t).doubleValue();
                return owner.transferIn.apply(MathUtils.clamp(x, owner.min, owner.max));
            default:
                // clamp the result of the transfer function
                double scaledValue = ((Number) t).doubleValue();
                return MathUtils.clamp(owner.transferOut.apply(scaledValue), owner.min, owner.max);
        }
    }
}
