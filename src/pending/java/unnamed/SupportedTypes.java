/*
 * Exposes a static set built from four Dispatchers2 constants, PRIMARY through QUATERNARY.
 */
package unnamed;

import java.util.Set;

public abstract class SupportedTypes {
    public static final Set supportedTypes = ArrayUtils.toSet(new Dispatchers2[]{Dispatchers2.PRIMARY, Dispatchers2.SECONDARY, Dispatchers2.TERTIARY, Dispatchers2.QUATERNARY});
}
