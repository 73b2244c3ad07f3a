/*
 * Creates an HttpUriFetcher for a Uri whose scheme is http or https, passing along the Uri as
 * text, the options, the client and the cache. Any other scheme gives null, and the argument must
 * be a Uri or the cast throws.
 */
package unnamed;

import android.net.Uri;

public final class HttpUriFetcherFactory implements FetcherFactory {

    public final BackPressHandler client;
    public final BackPressHandler cache;

    public HttpUriFetcherFactory(BackPressHandler client, BackPressHandler cache) {
        this.client = client;
        this.cache = cache;
    }

    @Override
    public final Fetcher fetch(Object uri, RequestOptions options) {
        if (ComposeUtils.equalsNullSafe(((Uri) uri).getScheme(), "http") || ComposeUtils.equalsNullSafe(((Uri) uri).getScheme(), "https")) {
            return new HttpUriFetcher(uri.toString(), options, client, cache);
        }
        return null;
    }
}
