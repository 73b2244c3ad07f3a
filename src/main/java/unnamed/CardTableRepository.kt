/*
 * Wraps card table HTTP endpoints as suspend functions over one shared HttpClient and keeps no
 * state of its own between calls. Getters take a full URL and decode the body into ApiCardTable or
 * ApiCardColumn. Mutations build paths from bucket and resource IDs with appendPathSegments and
 * send query parameters, a JSON body or a form body. fetchPagesUpTo follows the Link header from
 * page to page, and fetchAllPages reuses it with a fixed cap.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType

/**
 * Each call builds a fresh request and runs it through client. Only the getters and
 * fetchPagesUpTo read the response body.
 */
class CardTableRepository(val client: HttpClient) {

    /**
     * The URL is used exactly as given, with no path building, and the body is decoded straight
     * into ApiCardTable.
     */
    suspend fun getCardTable(url: String): ApiCardTable = client.get(url).body()

    suspend fun getCardColumn(url: String): ApiCardColumn = client.get(url).body()

    /**
     * All three values go as query parameters on the moves path rather than in a request body.
     */
    suspend fun moveCard(bucketId: Long, cardTableId: Long, targetId: Long, sourceId: Long, position: Int) {
        client.post {
            url { appendPathSegments("buckets", bucketId.toString(), "card_tables", cardTableId.toString(), "moves") }
            parameter("target_id", targetId)
            parameter("source_id", sourceId)
            parameter("position", position)
        }
    }

    suspend fun moveColumn(bucketId: Long, cardTableId: Long, sourceId: Long, position: Int) {
        client.post {
            url { appendPathSegments("buckets", bucketId.toString(), "card_tables", cardTableId.toString(), "moves") }
            // A column move posts to the same moves path as a card move, with the card table's own
            // ID as target_id, so only sourceId and position vary.
            parameter("target_id", cardTableId)
            parameter("source_id", sourceId)
            parameter("position", position)
        }
    }

    suspend fun updateColumnColor(bucketId: Long, columnId: Long, color: TagColor) {
        client.put {
            url { appendPathSegments("buckets", bucketId.toString(), "card_tables", "columns", columnId.toString(), "color") }
            contentType(ContentType.Application.Json)
            setBody(TagColorRequest(color))
        }
    }

    suspend fun archiveRecording(bucketId: Long, recordingId: Long) {
        client.put {
            url { appendPathSegments("buckets", bucketId.toString(), "recordings", recordingId.toString(), "status", "archived") }
        }
    }

    suspend fun createColumn(bucketId: Long, cardTableId: Long, name: String) {
        client.patch {
            // The last path segment under columns is cardTableId, and the name is sent as the form
            // field kanban_column[name] in a URL-encoded body.
            url { appendPathSegments("buckets", bucketId.toString(), "card_tables", "columns", cardTableId.toString()) }
            setBody(FormDataContent(Parameters.build { append("kanban_column[name]", name) }))
        }
    }

    suspend fun assignCard(bucketId: Long, cardId: Long, assigneeId: String) {
        client.post {
            url { appendPathSegments("buckets", bucketId.toString(), "card_tables", "cards", cardId.toString(), "assignments") }
            parameter("assignee_id", assigneeId)
        }
    }

    /**
     * This method and disableColumnOnHold use the same on_hold path and differ only in method,
     * POST here and DELETE there.
     */
    suspend fun enableColumnOnHold(bucketId: Long, columnId: Long) {
        client.post {
            url { appendPathSegments("buckets", bucketId.toString(), "card_tables", "columns", columnId.toString(), "on_hold") }
        }
    }

    suspend fun disableColumnOnHold(bucketId: Long, columnId: Long) {
        client.delete {
            url { appendPathSegments("buckets", bucketId.toString(), "card_tables", "columns", columnId.toString(), "on_hold") }
        }
    }

    suspend fun subscribe(bucketId: Long, columnId: Long) {
        client.post {
            // These paths use the lists segment rather than columns, and subscribe and unsubscribe
            // differ only by POST versus DELETE.
            url { appendPathSegments("buckets", bucketId.toString(), "card_tables", "lists", columnId.toString(), "subscription") }
        }
    }

    suspend fun unsubscribe(bucketId: Long, columnId: Long) {
        client.delete {
            url { appendPathSegments("buckets", bucketId.toString(), "card_tables", "lists", columnId.toString(), "subscription") }
        }
    }

    /** Bookmarks the card table through its bookmark URL, or removes the bookmark. */
    suspend fun setBookmarked(bookmarkUrl: String, bookmarked: Boolean) {
        if (bookmarked) client.put(bookmarkUrl) else client.delete(bookmarkUrl)
    }

    suspend fun fetchPagesUpTo(url: String, limit: Int): List<ApiCard> {
        val result = mutableListOf<ApiCard>()
        var nextUrl: String? = url

        // The loop goes on while the count is at most limit, so it can read one page past the
        // limit. With limit 50 and 25-card pages it reads three pages (75 cards), and take then
        // cuts the result to 50.
        while (nextUrl != null && result.size <= limit) {
            val response = client.get(nextUrl)
            result += response.body<List<ApiCard>>()

            // The next page is the first URL in angle brackets of the Link header
            val linkHeader = response.headers["Link"]
            nextUrl = if(linkHeader != null)
                if(linkHeader.contains("<") && linkHeader.contains(">"))
                    // For a header such as <p2>; rel="next", <p3>; rel="last", this yields p2, the
                    // text inside the first pair of angle brackets.
                    linkHeader.substringAfter("<").substringBefore(">")
                else
                    null
            else
                null
        }
        return result.take(limit)
    }

    suspend fun fetchAllPages(url: String): List<ApiCard> {
        // A cap of 10000 cards stands in for all pages.
        return fetchPagesUpTo(url, 10000)
    }
}
