/*
 * Function that maps a DynamicScheme to the result of one MaterialDynamicColors static method. The
 * kind byte chooses which of thirty different calls is made.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorSchemeSelector implements Function {
    /**
     * Fixed per instance, so one object always makes the same call; kinds 0 to 28 each have their
     * own case.
     */
    public final byte kind;

    public ColorSchemeSelector(byte kind) {
        this.kind = kind;
    }

    /**
     * apply reads no state other than kind, so the same instance can be reused for any scheme.
     */
    @Override
    public final Object apply(Object p1) {
        // The argument is cast to DynamicScheme, so any other type throws ClassCastException
        // before a call is made.
        DynamicScheme it = (DynamicScheme) p1;
        switch (kind) {
            // Each case passes the scheme unchanged and returns the result as is.
            case 0: {
                return MaterialDynamicColors.m1(it);
            }
            case 1: {
                return MaterialDynamicColors.b2(it);
            }
            case 2: {
                return MaterialDynamicColors.M(it);
            }
            case 3: {
                return MaterialDynamicColors.k(it);
            }
            case 4: {
                return MaterialDynamicColors.m(it);
            }
            case 5: {
                return MaterialDynamicColors.o0(it);
            }
            case 6: {
                return MaterialDynamicColors.r(it);
            }
            case 7: {
                return MaterialDynamicColors.e(it);
            }
            case 8: {
                return MaterialDynamicColors.F(it);
            }
            case 9: {
                return MaterialDynamicColors.c0(it);
            }
            case 10: {
                return MaterialDynamicColors.f0(it);
            }
            case 11: {
                return MaterialDynamicColors.G0(it);
            }
            case 12: {
                return MaterialDynamicColors.i(it);
            }
            case 13: {
                return MaterialDynamicColors.F0(it);
            }
            case 14: {
                return MaterialDynamicColors.e2(it);
            }
            case 15: {
                return MaterialDynamicColors.D0(it);
            }
            case 16: {
                return MaterialDynamicColors.V(it);
            }
            case 17: {
                return MaterialDynamicColors.a2(it);
            }
            case 18: {
                return MaterialDynamicColors.s0(it);
            }
            case 19: {
                return MaterialDynamicColors.o(it);
            }
            case 20: {
                return MaterialDynamicColors.s1(it);
            }
            case 21: {
                return MaterialDynamicColors.T1(it);
            }
            case 22: {
                return MaterialDynamicColors.h0(it);
            }
            case 23: {
                return MaterialDynamicColors.A0(it);
            }
            case 24: {
                return MaterialDynamicColors.Y(it);
            }
            case 25: {
                return MaterialDynamicColors.W0(it);
            }
            case 26: {
                return MaterialDynamicColors.H(it);
            }
            case 27: {
                return MaterialDynamicColors.G(it);
            }
            case 28: {
                return MaterialDynamicColors.v(it);
            }
            // Any kind outside 0 to 28, including negative byte values, falls here; for example,
            // kind 29 and kind -1 both call I1.
            default: {
                return MaterialDynamicColors.I1(it);
            }
        }
    }
}
