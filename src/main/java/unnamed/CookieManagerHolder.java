/*
 * Holds the process-wide WebView CookieManager, fetched once when the holder is constructed.
 */
package unnamed;

import android.webkit.CookieManager;

public final class CookieManagerHolder {

    public final CookieManager cookieManager = CookieManager.getInstance();
}
