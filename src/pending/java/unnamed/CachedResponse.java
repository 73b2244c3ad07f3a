/*
 * Immutable holder pairing a request with its payload bytes and with whether they came from a
 * cache; the array is stored as given.
 */
package unnamed;

public final class CachedResponse {
    public final Request request;
    public final byte[] payload;
    public final boolean fromCache;

    public CachedResponse(Request request, byte[] payload, boolean fromCache) {
        this.request = request;
        this.payload = payload;
        this.fromCache = fromCache;
    }
}
