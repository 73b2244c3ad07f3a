/*
 * Function mapping a DynamicScheme to a value chosen by the selector byte. Each selector from 0 to
 * 28 calls a different static MaterialDynamicColors method with the same argument, and any other
 * selector treats the input as Bytes and passes it to PrefixMap.Builder instead.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.crypto.tink.internal.PrefixMap;
import com.google.crypto.tink.util.Bytes;

import java.util.function.Function;

public final class DynamicColorSelector implements Function {
    /**
     * Fixed per instance, so one instance always applies the same branch, e.g. selector 3 always
     * returns the k0 result for whatever scheme it gets.
     */
    public final byte selector;

    public DynamicColorSelector(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object dynamicScheme) {
        switch (selector) {
            // Selectors 0 to 28 differ only in which static method receives the scheme; the scheme
            // object itself is passed unchanged.
            case 0: {
                return MaterialDynamicColors.o1((DynamicScheme) dynamicScheme);
            }
            case 1: {
                return MaterialDynamicColors.c((DynamicScheme) dynamicScheme);
            }
            case 2: {
                return MaterialDynamicColors.P0((DynamicScheme) dynamicScheme);
            }
            case 3: {
                return MaterialDynamicColors.k0((DynamicScheme) dynamicScheme);
            }
            case 4: {
                return MaterialDynamicColors.H1((DynamicScheme) dynamicScheme);
            }
            case 5: {
                return MaterialDynamicColors.R1((DynamicScheme) dynamicScheme);
            }
            case 6: {
                return MaterialDynamicColors.b((DynamicScheme) dynamicScheme);
            }
            case 7: {
                return MaterialDynamicColors.m0((DynamicScheme) dynamicScheme);
            }
            case 8: {
                return MaterialDynamicColors.Y0((DynamicScheme) dynamicScheme);
            }
            case 9: {
                return MaterialDynamicColors.E((DynamicScheme) dynamicScheme);
            }
            case 10: {
                return MaterialDynamicColors.T0((DynamicScheme) dynamicScheme);
            }
            case 11: {
                return MaterialDynamicColors.v1((DynamicScheme) dynamicScheme);
            }
            case 12: {
                return MaterialDynamicColors.Q0((DynamicScheme) dynamicScheme);
            }
            case 13: {
                return MaterialDynamicColors.X((DynamicScheme) dynamicScheme);
            }
            case 14: {
                return MaterialDynamicColors.B1((DynamicScheme) dynamicScheme);
            }
            case 15: {
                return MaterialDynamicColors.R((DynamicScheme) dynamicScheme);
            }
            case 16: {
                return MaterialDynamicColors.u0((DynamicScheme) dynamicScheme);
            }
            case 17: {
                return MaterialDynamicColors.w0((DynamicScheme) dynamicScheme);
            }
            case 18: {
                return MaterialDynamicColors.K((DynamicScheme) dynamicScheme);
            }
            case 19: {
                return MaterialDynamicColors.Y1((DynamicScheme) dynamicScheme);
            }
            case 20: {
                return MaterialDynamicColors.O((DynamicScheme) dynamicScheme);
            }
            case 21: {
                return MaterialDynamicColors.d((DynamicScheme) dynamicScheme);
            }
            case 22: {
                return MaterialDynamicColors.J((DynamicScheme) dynamicScheme);
            }
            case 23: {
                return MaterialDynamicColors.S0((DynamicScheme) dynamicScheme);
            }
            case 24: {
                return MaterialDynamicColors.X0((DynamicScheme) dynamicScheme);
            }
            case 25: {
                return MaterialDynamicColors.q0((DynamicScheme) dynamicScheme);
            }
            case 26: {
                return MaterialDynamicColors.i0((DynamicScheme) dynamicScheme);
            }
            case 27: {
                return MaterialDynamicColors.W1((DynamicScheme) dynamicScheme);
            }
            case 28: {
                return MaterialDynamicColors.P1((DynamicScheme) dynamicScheme);
            }
            default: {
                // Reached for any selector outside 0 to 28, including negative bytes since a byte
                // ranges from -128 to 127; a DynamicScheme here fails the Bytes cast.
                return PrefixMap.Builder.a((Bytes) dynamicScheme);
            }
        }
    }
}
