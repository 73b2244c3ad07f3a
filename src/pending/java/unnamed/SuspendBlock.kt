/*
 * Suspending function object that performs one of four operations chosen by stateId. It reads its
 * arguments from target, input and extra with unchecked casts, so a wrong type for the chosen
 * branch throws ClassCastException. Ids 1 and 3 resolve a string key through a service and wrap
 * the result together with that key. Id 2 runs a RequestBlock on the client held by target. Any
 * other id runs a search.
 */
package unnamed

import java.net.URLEncoder
import org.koin.java.KoinJavaComponent

class SuspendBlock(
    val stateId: Byte,
    val target: Any?,
    val input: Any?,
    val extra: Any?
) : suspend () -> Any? {

    /**
     * Every branch returns.
     */
    override suspend fun invoke(): Any? {
        when (stateId) {
            1.toByte() -> {
                val myName = extra as String
                var k = ApiClient.bookmarkService()
                val appInfo = k.getBookmark(myName) as LookupResult
                return NamedResult(appInfo.value, myName)
            }
            2.toByte() -> {
                val target2 = (target as ClientHolder).client as ZeroConstant
                val uri = input as String
                return target2.execute(
                    RequestBlock(
                        target2,
                        uri,
                        extra as DownloadRequest,
                        null
                    )
                )
            }
            3.toByte() -> {
                val uri = extra as String
                val file = ZeroConstant.service().resolve(uri) as ResolvedPair
                return ResolvedEntry(uri, file.first, file.second)
            }
            // 6 and any id not listed above
            else -> {
                var data = input as SearchQuery
                var results: List<*>
                // With an empty query and all three filters null, no search call is made and the
                // result list is empty.
                if (data.query.length <= 0 && data.primaryFilter == null && data.secondaryFilter == null && data.tertiaryFilter == null) {
                    results = emptyList<Any?>()
                } else {
                    val createClient = KoinJavaComponent.get<SearchClient>(SearchClient::class.java)
                    // The query is URL-encoded as UTF-8 before it reaches the client.
                    results = createClient.search(
                        URLEncoder.encode(data.query, "UTF-8"),
                        data.primaryFilter,
                        data.secondaryFilter,
                        data.tertiaryFilter,
                        data.flag,
                        data.firstOption,
                        data.secondOption
                    ) as List<*>
                }
                return MessageHolder2(data, results)
            }
        }
    }
}
