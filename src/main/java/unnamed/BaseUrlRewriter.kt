package unnamed

import java.net.URI

/**
 * Turns a path given relative to the app (e.g. "/native/login/authorization") into a URL on the
 * environment's host; absolute URLs are left to the host check.
 */
object BaseUrlRewriter {
    @JvmStatic
    fun canRewrite(baseUrl: EnvironmentConfig, url: String): Boolean = URI(url).scheme == null

    /**
     * Throws [UrlException.NoHostException] when the environment's URL has no host.
     */
    @JvmStatic
    fun rewrite(baseUrl: EnvironmentConfig, url: String): String {
        val base = URI(baseUrl.url)
        if (base.host == null) {
            throw UrlException.NoHostException()
        }
        return base.resolve(url).toString()
    }
}
