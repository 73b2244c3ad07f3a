/*
 * Decides whether a Hotwire origin is trusted by asking the AssetResolver to resolve the origin's
 * string form. Trust means the result is a ResourceFound. Navigation also passes Assets as an
 * extra scope, while native access passes no extra scopes.
 */
package unnamed;

import dev.hotwire.core.security.Origin;
import dev.hotwire.core.security.OriginTrustPolicy;

public final class HotwireOriginTrustPolicy extends OriginTrustPolicy {
    public final AssetResolver trustChecker;

    public HotwireOriginTrustPolicy(AssetResolver assetResolver) {
        this.trustChecker = assetResolver;
    }

    @Override
    public final boolean isTrustedForNavigation(Origin origin) {
        // Dereferencing throws NullPointerException for a null origin before any lookup.
        origin.getClass();
        return this.trustChecker.resolve(origin.toString(),
                ResourceScope.Current,
                new ResourceScope[] {ResourceScope.Assets}
        ) instanceof ResourceFound;
    }

    @Override
    public final boolean isTrustedForNativeAccess(Origin origin) {
        origin.getClass();
        return this.trustChecker.resolve(origin.toString(), ResourceScope.Current,
                new ResourceScope[0]
        ) instanceof ResourceFound;
    }
}
