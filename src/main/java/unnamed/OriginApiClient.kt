/*
 * Wraps a Ktor HttpClient with one suspend method per remote endpoint, and every call goes through
 * the private send helper, which fixes the HTTP method and then applies the caller's request
 * block. Most methods append path segments and query parameters to the client's request URL, while
 * a few take a caller-supplied location or sgid and replace the URL with it. Responses are decoded
 * with body() into the declared return type, or discarded when nothing is returned. The two
 * people-listing methods follow Link headers page by page and cap the result at 100,000 entries.
 * The class holds no state beyond the client.
 */
package unnamed

import com.evberio.shared.library.origin.models.AnswerEntry
import com.evberio.shared.library.origin.models.ApiBookmark
import com.evberio.shared.library.origin.models.NotificationSettings
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import java.io.File

class OriginApiClient(val client: HttpClient) {

    /**
     * The method is assigned before block runs, so a block that set its own method would take
     * precedence; all public methods rely on send to pin the verb.
     */
    private suspend fun send(method: HttpMethod, block: HttpRequestBuilder.() -> Unit): HttpResponse =
        client.request {
            this.method = method
            block()
        }

    suspend fun uploadLogo(name: String, contentType: String, file: File): LogoAttachment =
        send(HttpMethod.Post) {
            url {
                // Name and content type travel as query parameters, while the Content-Type header
                // carries the caller's type rather than JSON.
                appendPathSegments("logos.json")
                parameters.append("logo[name]", name)
                parameters.append("logo[content_type]", contentType)
            }
            header(HttpHeaders.ContentType, contentType)
            // The file's bytes are the request body.
            setBody(file.readBytes())
        }.body()

    suspend fun createCircle(userIds: String, groupable: Boolean): PingResult =
        send(HttpMethod.Post) {
            url {
                appendPathSegments("circles.json")
                parameters.append("circle[users]", userIds)
                // When groupable is false the new_group parameter is left out entirely instead of
                // being sent as false.
                if (groupable) parameters.append("new_group", "true")
            }
        }.body()

    suspend fun deleteAccountLogo() {
        send(HttpMethod.Delete) { url { appendPathSegments("account", "logo.json") } }
    }

    suspend fun deleteDevice(deviceId: String) {
        send(HttpMethod.Delete) { url { appendPathSegments("internal", "devices", deviceId) } }
    }

    suspend fun getAccount(): Account =
        send(HttpMethod.Get) { url { appendPathSegments("internal", "account.json") } }.body()

    suspend fun getAccounts(): List<Account> =
        send(HttpMethod.Get) { url { appendPathSegments("internal", "accounts.json") } }.body()

    /**
     * takeFrom parses sgid and replaces the whole request URL, so sgid must be a parseable URL or
     * path; getBookmark works the same way.
     */
    suspend fun getAnswerEntry(sgid: String): AnswerEntry =
        send(HttpMethod.Get) { url { takeFrom(sgid) } }.body()

    suspend fun getBookmark(sgid: String): ApiBookmark =
        send(HttpMethod.Get) { url { takeFrom(sgid) } }.body()

    // The response is returned undecoded, which is why the return type is Any.
    suspend fun getCookie(): Any =
        send(HttpMethod.Get) { url { appendPathSegments("internal", "cookie") } }

    suspend fun getCurrentPerson(): PersonDetails =
        send(HttpMethod.Get) { url { appendPathSegments("users", "me.json") } }.body()

    suspend fun getNotificationSettings(): NotificationSettings =
        send(HttpMethod.Get) { url { appendPathSegments("my", "notifications.json") } }.body()

    suspend fun getPersonRichAvatar(personId: String): ProfileStateUser =
        send(HttpMethod.Get) { url { appendPathSegments("people", personId, "rich_avatar.json") } }.body()

    /**
     * For example, circleId 42 gives circles/42.json.
     */
    suspend fun getCircle(circleId: Long): PingResult =
        send(HttpMethod.Get) { url { appendPathSegments("circles", "$circleId.json") } }.body()

    suspend fun getProject(projectId: Long): ApiProject =
        send(HttpMethod.Get) { url { appendPathSegments("projects", "$projectId.json") } }.body()

    suspend fun getRecording(bucketId: Long, recordingId: Long): Recording =
        send(HttpMethod.Get) {
            // For example, bucketId 7 and recordingId 9 give buckets/7/recordings/9.json.
            url { appendPathSegments("buckets", bucketId.toString(), "recordings", "$recordingId.json") }
        }.body()

    suspend fun registerDevice(location: String, body: Device?) {
        send(HttpMethod.Post) {
            // The caller's location replaces the URL entirely; sendRaw and updateDeviceName also
            // send to a given location with no body.
            url { takeFrom(location) }
            contentType(ContentType.Application.Json)
            // A null body is sent as an empty body with the same type info.
            setBody(body)
        }
    }

    suspend fun sendRaw(location: String) {
        send(HttpMethod.Put) { url { takeFrom(location) } }
    }

    suspend fun createDevice(body: Device?): Device =
        send(HttpMethod.Post) {
            url { appendPathSegments("internal", "devices.json") }
            contentType(ContentType.Application.Json)
            // As in registerDevice, a null body is sent empty rather than as JSON null.
            setBody(body)
        }.body()

    suspend fun getCircleMembers(someFlag: Boolean): List<MessageInfo> {
        // With the flag false no request is made at all.
        if (!someFlag) return emptyList()
        return buildList {
            var url: String? = "autocompletables/circles/people.json?include_groups=true&include_circle_entries=true&include_unnamed_circles=true"
            // The size check runs before each fetch, so one more page is still requested when
            // exactly 100,000 entries have been collected.
            while (url != null && size <= 100_000) {
                // Copying into a val gives the request lambda a non-null String that the captured
                // var could not be smart-cast to.
                val next: String = url
                val resp = send(HttpMethod.Get) { url { takeFrom(next) } }
                addAll(resp.body<List<MessageInfo>>())
                // The next page's URL sits between '<' and '>' in the Link header
                val link = resp.headers["Link"]
                url = if (link != null && link.contains("<") && link.contains(">")) {
                    // For example, a header `<page2>; rel="next"` yields page2; any bracketed URL
                    // continues the loop whatever its rel, and a missing or bracketless header
                    // ends it.
                    link.substringAfter("<", link).substringBefore(">")
                } else {
                    null
                }
            }
        }.take(100_000)
    }

    suspend fun setAccountLogo(body: LogoUpdate?) {
        send(HttpMethod.Put) {
            url { appendPathSegments("account", "logo.json") }
            contentType(ContentType.Application.Json)
            // A null logo is sent empty, with the same LogoUpdate type info.
            setBody(body)
        }
    }

    suspend fun updateDeviceName(location: String) {
        send(HttpMethod.Delete) { url { takeFrom(location) } }
    }

    suspend fun getGroupMatches(personIds: List<String>): GroupMatches =
        send(HttpMethod.Get) {
            url {
                appendPathSegments("my", "sidebar", "circles", "group_matches.json")
                // Each id becomes a repeated person_ids[] parameter, so ["1","2"] sends
                // person_ids[]=1&person_ids[]=2, and an empty list sends none.
                personIds.forEach { parameters.append("person_ids[]", it) }
            }
        }.body()

    suspend fun getPings(): Circles =
        send(HttpMethod.Get) {
            url {
                appendPathSegments("my", "navigation", "pings.json")
                parameters.append("limit", "14")
            }
        }.body()

    suspend fun fetchAllPeople(bucketId: Long, includeGroups: Boolean): List<MessageInfo> {
        // Only the scope depends on includeGroups, because include_groups=true is sent in both
        // cases.
        val scope = if (includeGroups) "users" else "team_users"
        val all = buildList {
            // For example, bucketId 5 with includeGroups false starts at
            // autocompletables/buckets/5/people.json?people_scope=team_users&include_groups=true.
            var url: String? = "autocompletables/buckets/$bucketId/people.json?people_scope=$scope&include_groups=true"
            while (url != null && size <= 100_000) {
                val next: String = url
                val resp = send(HttpMethod.Get) { url { takeFrom(next) } }
                addAll(resp.body<List<MessageInfo>>())
                // The next page's URL sits between '<' and '>' in the Link header
                val link = resp.headers["Link"]
                url = if (link != null && link.contains("<") && link.contains(">")) {
                    link.substringAfter("<", link).substringBefore(">")
                } else {
                    null
                }
            }
        }
        // The list is cut to 100,000 before it is returned, dropping any surplus from the last
        // page.
        return all.take(100_000)
    }
}
