/*
 * Set of the names listed by WebViewProviderLoader.provider, built once when the class
 * initializes.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public abstract class ReservedNames {
    public static final HashSet reservedNames = new HashSet(Arrays.asList(WebViewProviderLoader.provider.listNames()));
}
