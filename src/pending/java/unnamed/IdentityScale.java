/*
 * A ScaleBase whose scale returns its input unchanged, whatever two units were passed to the
 * constructor.
 */
package unnamed;

public final class IdentityScale extends ScaleBase {
    public IdentityScale(ScaleSource fromLunit, ScaleSource toLunit, int i) {
        super(fromLunit, toLunit, i);
    }

    @Override // unnamed.ScaleBase
    public final long scale(long v) {
        return v;
    }
}
