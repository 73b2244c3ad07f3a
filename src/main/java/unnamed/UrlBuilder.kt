/*
 * Builds URL strings for the app's web pages from the session's base URL and current account id,
 * and maps incoming URLs onto that base. The instance builders call baseUrl, which joins the base
 * URL and the account id. resolveUrl first tries BaseUrlRewriter, then the link resolver, and
 * otherwise rebuilds the URL from its path and query through toAbsoluteUrl. The companion helpers
 * parse with java.net.URL, so malformed input throws MalformedURLException.
 */
package unnamed

import java.net.URL
import java.net.URLEncoder
import java.util.regex.Pattern

class UrlBuilder(@JvmField val context: AccountSessionManager, @JvmField val linkResolver: AssetResolver) {
    fun baseUrl(): String {
        val baseUrl = this.context.getBaseUrl().url
        val accountId = this.context.getSessionData().currentAccountId
        return baseUrl + "/" + accountId
    }

    companion object {
        @JvmStatic
        fun pathMatches(url: String, pattern: String): Boolean {
            val u = URL(url)
            val path = u.path
            val p = Pattern.compile("/[0-9]+/$pattern")
            val m = p.matcher(path)
            return m.matches()
        }

        @JvmStatic
        fun pathWithQuery(url: String): String {
            val u = URL(url)
            var path = u.path
            if (u.query != null) {
                path += "?" + u.query
            }
            return path
        }

        @JvmStatic
        fun buildSearchUrlSimple(inst: UrlBuilder, query: String): String =
            inst.buildSearchUrl(query, null, null, null, false, null, null, false)
    }

    fun newCardUrl(bucketId: String, cardTableId: String): String =
        baseUrl() + "/buckets/" + bucketId + "/card_tables/lists/" + cardTableId + "/cards/new"

    fun recordingArchiveUrl(bucketId: Long, recordingId: Long): String =
        baseUrl() + "/buckets/" + bucketId + "/recordings/" + recordingId + "/archive"

    fun recordingClientVisibilityUrl(bucketId: Long, recordingId: Long): String =
        baseUrl() + "/buckets/" + bucketId + "/recordings/" + recordingId + "/client_visibility/edit"

    fun userProgressUrl(): String {
        val currentUser = this.context.getUser()
        return baseUrl() + "/reports/users/progress/" + currentUser?.id
    }

    /**
     * Returns the input unchanged when rewriting throws UrlException or when the link resolver
     * returns ResourceFound.
     */
    fun resolveUrl(url: String): String {
        var resolved = url
        val baseUrl = this.context.getBaseUrl()
        if (BaseUrlRewriter.canRewrite(baseUrl, url)) {
            try {
                resolved = BaseUrlRewriter.rewrite(this.context.getBaseUrl(), url)
            } catch (e: UrlException) {
                return resolved
            }
            return resolved
        }
        val result = this.linkResolver.resolve(url, ResourceScope.Current, *emptyArray<ResourceScope>())
        if (result !is ResourceFound) {
            // An unresolved URL is rebased onto the session base URL without the account id.
            var path = pathWithQuery(url)
            path = toAbsoluteUrl(path)
            return path
        }
        return resolved
    }

    fun buildSearchUrl(
        query: String,
        types: String?,
        creatorId: String?,
        bucketId: String?,
        excludeChat: Boolean,
        sort: String?,
        since: String?,
        isRailsSearch: Boolean,
    ): String {
        // Only the query is URL-encoded; the other values are joined exactly as given.
        val encodedQuery = URLEncoder.encode(query, "UTF-8")
        val pq = Pair("q", encodedQuery)
        val pt = Pair("type", types)
        val cid = Pair("creator_id", creatorId)
        val bid = Pair("bucket_id", bucketId)
        val exclPair = if (excludeChat) {
            Pair("exclude_chat", excludeChat.toString())
        } else {
            null
        }
        val sortPair = if (sort != null) {
            Pair("sort", sort)
        } else {
            null
        }
        val sincePair = if (since != null) {
            Pair("since", since)
        } else {
            null
        }
        val railsPair = Pair("app_route", "web")
        val raw = listOfNotNull(
            pq,
            pt,
            cid,
            bid,
            exclPair,
            sortPair,
            sincePair,
            if (isRailsSearch) railsPair else null,
        )
        // Drops type, creator_id and bucket_id when their values are null, since those pairs are
        // always built.
        val filtered = ArrayList<Pair<String, String?>>()
        for (item in raw) {
            if (item.second != null) {
                filtered.add(item)
            }
        }
        val param = filtered.joinToString(
            "&",
            transform = { it.first + "=" + it.second },
        )
        return baseUrl() + ("/search?" + param)
    }

    fun toAbsoluteUrl(url: String): String {
        // Keeps exactly one slash between base and path.
        if (url.startsWith("/", false)) {
            return this@UrlBuilder.context.getBaseUrl().url + url
        }
        return this@UrlBuilder.context.getBaseUrl().url + "/" + url
    }
}
