/*
 * Callback for an asynchronous request: failure carries an IOException, success carries a
 * CacheKey.
 */
package unnamed;

import java.io.IOException;

/** Asynchronous response callbacks. */
public interface HttpCallback {
  void onFailure(HttpRequest call, IOException e);

  void onSuccess(HttpRequest call, CacheKey cacheKey);
}
