package unnamed

import androidx.glance.session.SessionWorker
import java.net.URLEncoder

class SuspendBlock(
    val stateId: Byte,
    val target: Any?,
    val input: Any?,
    val extra: Any?
) : suspend () -> Any? {

    /**
     * Ids 0 to 6 return from their branches; any other id falls through to the SessionWorker path
     * below.
     */
    override suspend fun invoke(): Any? {
        when (stateId) {
            0.toByte() -> {
                val state = target as hg
                state.h.setValue(input)
                val err = StateBlock(state, 2.toByte())
                val dock = DragBlock(extra as DockBase, state, null, 5.toByte())
                VaultBuilders.collectSafely(err, dock)
                // h always takes the input, but the offset and the d and c states change only when
                // state.a accepts it.
                if (state.a.invoke(input) as Boolean) {
                    val newOffset = state.c().f(input)
                    state.j.a(newOffset, state.g.h())
                    state.d.setValue(input)
                    state.c.setValue(input)
                }
                return Unit
            }
            1.toByte() -> {
                val myName = extra as String
                var k = ApiClient.bookmarkService()
                val appInfo = k.getBookmark(myName) as LookupResult
                // The result pairs the looked-up value with the name that was requested.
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
            4.toByte() -> {
                val k = target as StylusHandwritingController
                val bl = ScopedBlock(k, input as ElementContext, extra as BinaryFunction<*, *>, null)
                return lq4.X(bl)
            }
            5.toByte() -> {
                val begin = input as Priority
                val end = extra as BinaryFunction<*, *>
                return (target as ThreadLocalDefaults).runWith(begin, end)
            }
            6.toByte() -> {
                var data = input as SearchQuery
                var results: List<*>
                // An empty query with no filters returns an empty list without building a
                // SearchClient.
                if (data.query.length <= 0 && data.primaryFilter == null && data.secondaryFilter == null && data.tertiaryFilter == null) {
                    results = CollectionUtils.emptyList()
                } else {
                    val createClient = cl1.h(
                        qo7.a,
                        SearchClient::class.java,
                        y01.B(),
                        null,
                        null
                    ) as SearchClient
                    // URLEncoder uses form encoding, so spaces in the query are sent as '+'.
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
        // Reached only for unmatched ids; the casts throw ClassCastException if the fields hold
        // other types.
        val worker = input as SessionWorker
        x57.r(
            target as TimerState,
            worker.a,
            extra as TimeoutOptions,
            worker.p,
            WorkerCallback(worker)
        )
        return mf5.a()
    }
}
