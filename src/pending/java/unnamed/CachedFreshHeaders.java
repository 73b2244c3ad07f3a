/*
 * Singleton request route whose headers ask caches for no stale copy through max-age=0 and set the
 * X-Core-Cached-Then-Fresh flag to true.
 */
package unnamed;

import java.util.List;

public final class CachedFreshHeaders implements RouteRequest {
    public static final CachedFreshHeaders INSTANCE = new CachedFreshHeaders();

    @Override
    public final void applyHeaders(AuthRequestBuilder builder) {
        TodoComposeUtilsKt.putOptionalString(builder, "Cache-Control", "max-age=0");
        List headerValues = HeaderConstants.values;
        TodoComposeUtilsKt.putOptionalString(builder, "X-Core-Cached-Then-Fresh", "true");
    }
}
