/*
 * Wraps a type c and prints it as c followed by " & Any". Substitution through n0_3 and
 * replacement through q0 rebuild the wrapper around the new inner type, keeping d. m0_2(true)
 * delegates to c, while m0_2(false) returns this wrapper unchanged.
 */
package unnamed;

public final class DefinitelyNotNullType extends sb2 implements xz1, hb2 {
    public final tl8 c;
    public final boolean d;

    public DefinitelyNotNullType(tl8 c, boolean d) {
        this.c = c;
        this.d = d;
    }

    @Override
    public final j2a G(qw4 type) {
        type.getClass();
        j2a unwrapped = type.i0();
        // Tried in order: x22.s, then y07.t, then j0(false) on the unwrapped type. The first
        // non-null result is returned.
        DefinitelyNotNullType notNull = x22.s(unwrapped, d);
        if (notNull != null) {
            return notNull;
        }
        tl8 converted = y07.t(unwrapped);
        if (converted != null) {
            return converted;
        }
        return unwrapped.j0(false);
    }

    @Override
    public final boolean Z() {
        qw4 wrapped = this.c;
        // This f0() result is discarded. The check uses t() from the second call.
        wrapped.f0();
        if (wrapped.f0().t() instanceof mq9) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean g0() {
        return false;
    }

    @Override
    public final j2a l0(mp9 input) {
        return n0_3(input);
    }

    @Override
    public final tl8 m0_2(boolean flag) {
        return flag ? c.m0_2(flag) : this;
    }

    @Override
    public final tl8 n0_3(mp9 input) {
        input.getClass();
        return new DefinitelyNotNullType(this.c.n0_3(input), d);
    }

    @Override
    public final tl8 o0() {
        return c;
    }

    @Override
    public final sb2 q0(tl8 replacement) {
        return new DefinitelyNotNullType(replacement, d);
    }

    @Override
    public final String toString() {
        return c + " & Any";
    }
}
