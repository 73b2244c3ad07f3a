package unnamed

import okhttp3.FormBody
import kotlin.reflect.typeOf

/**
 * Each call builds a fresh RequestBuilder and runs it through client. Only the getters and
 * fetchPagesUpTo read the response body.
 */
class CardTableRepository(val client: AuthSession) {

    suspend fun getCardTable(url: String): ApiCardTable {
        val request = RequestBuilder()
        request.url.takeFrom(url)
        val response = prepareRequest(request, HttpVerb.GET, request, client).execute()
        // If typeOf throws, the type is passed as null and the body is read using only the class.
        val tableType = try { typeOf<ApiCardTable>() } catch (e: Throwable) { null }
        return response.call.receive(BodyType(ApiCardTable::class, false, tableType)) as ApiCardTable
    }

    suspend fun getCardColumn(url: String): ApiCardColumn {
        val request = RequestBuilder()
        request.url.takeFrom(url)
        val response = prepareRequest(request, HttpVerb.GET, request, client).execute()
        val columnType = try { typeOf<ApiCardColumn>() } catch (e: Throwable) { null }
        return response.call.receive(BodyType(ApiCardColumn::class, false, columnType)) as ApiCardColumn
    }

    suspend fun moveCard(bucketId: Long, cardTableId: Long, targetId: Long, sourceId: Long, position: Int) {
        val request = RequestBuilder()
        request.initMethod(HttpVerb.POST)
        // For bucketId 5 and cardTableId 9, the path is buckets/5/card_tables/9/moves.
        UrlUtils.buildPath(request.url, "buckets", bucketId.toString(), "card_tables", cardTableId.toString(), "moves")
        // The arguments are non-null, so all three parameters are always sent.
        request.assignWhenNotNull("target_id", targetId)
        request.assignWhenNotNull("source_id", sourceId)
        request.assignWhenNotNull("position", position)
        request.method = HttpVerb.POST
        PreparedRequest(request, client).execute()
    }

    suspend fun moveColumn(bucketId: Long, cardTableId: Long, sourceId: Long, position: Int) {
        val request = RequestBuilder()
        request.initMethod(HttpVerb.POST)
        UrlUtils.buildPath(request.url, "buckets", bucketId.toString(), "card_tables", cardTableId.toString(), "moves")
        // Uses the same moves endpoint as moveCard, with cardTableId itself as target_id.
        request.assignWhenNotNull("target_id", cardTableId)
        request.assignWhenNotNull("source_id", sourceId)
        request.assignWhenNotNull("position", position)
        request.method = HttpVerb.POST
        PreparedRequest(request, client).execute()
    }

    suspend fun updateColumnColor(bucketId: Long, columnId: Long, color: TagColor) {
        val request = RequestBuilder()
        request.initMethod(HttpVerb.PUT)
        UrlUtils.buildPath(request.url, "buckets", bucketId.toString(), "card_tables", "columns", columnId.toString(), "color")
        LogTagUtils.setLogTag(request, LogLevel.JSON)
        request.body = TagColorRequest(color)
        val bodyType = try { typeOf<TagColorRequest>() } catch (e: Throwable) { null }
        attachBodyType(TagColorRequest::class, false, bodyType, request)
        prepareRequest(request, HttpVerb.PUT, request, client).execute()
    }

    suspend fun archiveRecording(bucketId: Long, recordingId: Long) {
        val request = RequestBuilder()
        request.initMethod(HttpVerb.PUT)
        UrlUtils.buildPath(request.url, "buckets", bucketId.toString(), "recordings", recordingId.toString(), "status", "archived")
        request.method = HttpVerb.PUT
        PreparedRequest(request, client).execute()
    }

    suspend fun createColumn(bucketId: Long, cardTableId: Long, name: String) {
        val request = RequestBuilder()
        request.initMethod(HttpVerb.PATCH)
        UrlUtils.buildPath(request.url, "buckets", bucketId.toString(), "card_tables", "columns", cardTableId.toString())
        LogTagUtils.setLogTag(request, LogLevel.FORM_URL_ENCODED)
        val formParams = ParamsBuilder(1.toByte())
        formParams.append("kanban_column[name]", name)
        request.body = FormBody(formParams.build())
        request.contentType = null
        request.method = HttpVerb.PATCH
        PreparedRequest(request, client).execute()
    }

    suspend fun assignCard(bucketId: Long, cardId: Long, assigneeId: String) {
        val request = RequestBuilder()
        request.initMethod(HttpVerb.POST)
        UrlUtils.buildPath(request.url, "buckets", bucketId.toString(), "card_tables", "cards", cardId.toString(), "assignments")
        request.assignWhenNotNull("assignee_id", assigneeId)
        request.method = HttpVerb.POST
        PreparedRequest(request, client).execute()
    }

    suspend fun enableColumnOnHold(bucketId: Long, columnId: Long) {
        val request = RequestBuilder()
        request.initMethod(HttpVerb.DELETE)
        UrlUtils.buildPath(request.url, "buckets", bucketId.toString(), "card_tables", "columns", columnId.toString(), "on_hold")
        request.method = HttpVerb.DELETE
        PreparedRequest(request, client).execute()
    }

    suspend fun disableColumnOnHold(bucketId: Long, columnId: Long) {
        val request = RequestBuilder()
        request.initMethod(HttpVerb.POST)
        UrlUtils.buildPath(request.url, "buckets", bucketId.toString(), "card_tables", "columns", columnId.toString(), "on_hold")
        request.method = HttpVerb.POST
        PreparedRequest(request, client).execute()
    }

    suspend fun subscribe(bucketId: Long, cardTableId: Long) {
        val request = RequestBuilder()
        request.initMethod(HttpVerb.POST)
        UrlUtils.buildPath(request.url, "buckets", bucketId.toString(), "card_tables", "lists", cardTableId.toString(), "subscription")
        request.method = HttpVerb.POST
        PreparedRequest(request, client).execute()
    }

    suspend fun unsubscribe(bucketId: Long, cardTableId: Long) {
        val request = RequestBuilder()
        request.initMethod(HttpVerb.DELETE)
        UrlUtils.buildPath(request.url, "buckets", bucketId.toString(), "card_tables", "lists", cardTableId.toString(), "subscription")
        request.method = HttpVerb.DELETE
        PreparedRequest(request, client).execute()
    }

    /**
     * Follows Link headers until there is no next page or more than limit cards have been
     * collected.
     */
    suspend fun fetchPagesUpTo(url: String, limit: Int): List<ApiCard> {
        val result = mutableListOf<ApiCard>()
        var nextUrl: String? = url

        // The check runs before each page. With limit 50 and pages of 20, three pages are fetched
        // (60 cards). A negative limit fetches nothing.
        while (nextUrl != null && result.size <= limit) {
            val request = RequestBuilder()
            request.url.takeFrom(nextUrl)
            val response = prepareRequest(request, HttpVerb.GET, request, client).execute()
            val itemsType = try { typeOf<List<ApiCard>>() } catch (e: Throwable) { null }
            // The cast is unchecked, so the element type depends on what receive produced for
            // itemsType.
            val items = response.call.receive(BodyType(List::class, false, itemsType)) as List<ApiCard>
            result += items

            // The next page is the first URL in angle brackets of the Link header
            val linkHeader = response.headers["Link"]
            // Paging stops when the header is missing or lacks either angle bracket.
            nextUrl = if(linkHeader != null)
                if(linkHeader.contains("<") && linkHeader.contains(">"))
                    linkHeader.substringAfter("<").substringBefore(">")
                else
                    null
            else
                null
        }
        // This trims the overshoot from the last page, so 60 cards with limit 50 become 50. A
        // negative limit makes take throw IllegalArgumentException.
        return result.take(limit)
    }

    suspend fun fetchAllPages(url: String): List<ApiCard> {
        // The result is capped at 10000 cards, even if more pages remain.
        return fetchPagesUpTo(url, 10000)
    }
}
