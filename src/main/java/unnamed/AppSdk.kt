/*
 * BasecampSdk wraps a shared Ktor HttpClient for a set of JSON endpoints under one base URL. Its
 * constructor installs an HttpSend interceptor that refuses any tagged request whose URL leaves
 * the origin stored in BaseUrlAttribute. Every call goes through request(), which resolves the
 * path, tags the request with that attribute, and applies headers, query, mutator and block before
 * executing. The typed getters then call requestMutator.validate and decode the body. The paged
 * getters also read Link headers into an AuthPage, whose next or previous URL the caller passes
 * back in as `next`.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.contentType
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.utils.io.discard
import com.evberio.bc4.feature.mystuff.model.MyStuffCounts
import com.evberio.shared.library.origin.models.Home
import java.time.LocalDate

/**
 * Set on every request this SDK builds: the base URL whose origin the request must keep.
 */
val BaseUrlAttribute = AttributeKey<String>("BaseUrlAttribute")

/**
 * Refused request: its URL left the origin of the SDK's base URL.
 */
class UnsafeOriginException(message: String) : IllegalStateException(message)

/**
 * The URL of the Link header entry with the given rel, e.g. `<https://x/p?page=2>; rel="next"`.
 */
fun linkHeaderUrl(headers: Headers, rel: String): String? =
  headers.getAll("Link").orEmpty().flatMap { it.split(',') }.firstNotNullOfOrNull { entry ->
    val parts = entry.split(';').map { it.trim() }
    val url = parts.first().removePrefix("<").removeSuffix(">")
    // Spaces are stripped before the quoted comparison, so `rel = "next"` also matches, as does
    // unquoted rel=next. The first matching entry across all Link headers wins, and null means no
    // entry has this rel.
    url.takeIf { parts.drop(1).any { it.replace(" ", "") == "rel=\"$rel\"" || it == "rel=$rel" } }
  }

class BasecampSdk(val baseUrl: String, val client: HttpClient) {
  init {
    // Each SDK built on the same client adds another interceptor. Each one compares against the
    // attribute carried by the request, not against this instance's baseUrl.
    client.plugin(HttpSend).intercept { requestBuilder ->
      // The origin check only runs when the request carries the base URL attribute; without it
      // the request proceeds unchecked.
      val allowed = requestBuilder.attributes.getOrNull(BaseUrlAttribute)
      // The URL is checked as fully built, after request() and any mutator or block have changed
      // it.
      val originalUrl = requestBuilder.url.buildString()
      if (allowed != null) {
        // A URL that fails to parse becomes null and therefore counts as a different origin, so
        // the request is refused.
        val original = runCatching { Url(originalUrl) }.getOrNull()
        val challenge = runCatching { Url(allowed) }.getOrNull()
        // Host and port must be equal and the scheme must match ignoring case. The path is not
        // compared, so any path on the base host passes.
        val sameOrigin = original != null && challenge != null &&
          original.host == challenge.host &&
          original.protocol.name.equals(challenge.protocol.name, ignoreCase = true) &&
          original.port == challenge.port
        if (!sameOrigin) {
          // Thrown before execute, so no network call is made for a refused request.
          throw UnsafeOriginException("Refused a request to an origin outside the SDK's own: $originalUrl")
        }
      }
      execute(requestBuilder)
    }
  }

  suspend fun pingAt(path: String, at: String) {
    // Sent as a POST with the `at` query parameter, and its body is drained and dropped.
    sendRawRequest(path, query = mapOf("at" to at))
  }

  suspend fun sendRawDeleteRequest(
    path: String,
    headers: Map<String, String>,
    query: Map<String, String>,
  ) {
    val response = request(HttpMethod.Delete, path, headers, query, RequestMutator.Default) {}
    val channel = response.bodyAsChannel()
    // Reads and drops the whole body. The status is not validated and nothing is returned.
    channel.discard(Long.MAX_VALUE)
  }

  suspend fun request(
    method: HttpMethod,
    path: String,
    headers: Map<String, String>,
    query: Map<String, String>,
    requestMutator: RequestMutator,
    block: (HttpRequestBuilder) -> Unit,
  ): HttpResponse {
    val request = HttpRequestBuilder()
    request.method = method
    var url = path
    // Relative paths are resolved against the base URL
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
      val base = baseUrl.removeSuffix("/")
      if (!url.startsWith("/")) {
        url = "/$url"
      }
      url = base + url
    }
    request.url.takeFrom(url)
    // This tag makes the interceptor check this request; the value is the raw baseUrl, not the
    // resolved URL.
    request.attributes.put(BaseUrlAttribute, baseUrl)
    headers.forEach { (key, value) -> request.header(key, value) }
    query.forEach { (key, value) -> request.parameter(key, value) }
    // The mutator runs before block, so settings in block take precedence over the mutator's.
    requestMutator.mutate(request)
    block(request)

    // The response is returned unvalidated; callers decide whether to call validate.
    return HttpStatement(request, client).execute()
  }

  suspend fun getActiveProjects(
    requestMutator: RequestMutator,
    next: String?
  ): AuthPage<Project> {
    // A next URL is used as given, and the view filter is added only on the first page because
    // later Link URLs carry their own query.
    val url = next ?: "projects/directory.json"
    val query = if (next == null) mapOf("view" to "active") else emptyMap()
    val response = request(HttpMethod.Get, url, emptyMap(), query, requestMutator) {}

    // Validation runs before decoding, so a failed response is never parsed as a project list.
    requestMutator.validate(response)

    val projects = response.body<List<Project>>()
    val nextUrl = linkHeaderUrl(response.headers, "next")
    // Falls back to rel="previous" when no rel="prev" entry exists; either may be null.
    val previousUrl = linkHeaderUrl(response.headers, "prev") ?: linkHeaderUrl(response.headers, "previous")
    return AuthPage(nextUrl, previousUrl, projects)
  }

  suspend fun fetchBubbleUp(
    path: String,
    requestMutator: RequestMutator = RequestMutator.Default
  ): BubbleUp2 {
    val response = request(HttpMethod.Get, path, emptyMap(), emptyMap(), requestMutator) {}

    requestMutator.validate(response)

    // Unlike the other getters, this one accepts an explicit path and defaults to
    // RequestMutator.Default.
    return response.body<BubbleUp2>()
  }

  suspend fun getBubbleUps(
    requestMutator: RequestMutator,
    next: String?
  ): AuthPage<Reading> {
    // As with projects, the first page comes from the fixed path, and later pages come from the
    // next URL passed in.
    val url = next ?: "my/readings/bubble_ups.json"
    val criteria = request(HttpMethod.Get, url, emptyMap(), emptyMap(), requestMutator) {}

    requestMutator.validate(criteria)
    val readings = criteria.body<List<Reading>>()
    val nextUrl = linkHeaderUrl(criteria.headers, "next")
    val previousUrl = linkHeaderUrl(criteria.headers, "prev") ?: linkHeaderUrl(criteria.headers, "previous")
    val page: AuthPage<Reading> = AuthPage(nextUrl, previousUrl, readings)
    return page
  }

  suspend fun getHey(requestMutator: RequestMutator): Hey {
    // Both query values are fixed; the caller chooses none of them.
    val query = mapOf("section" to "all", "limit_bubble_ups" to "true")
    val response = request(HttpMethod.Get, "my/readings.json", emptyMap(), query, requestMutator) {}

    requestMutator.validate(response)
    val hey: Hey = response.body<Hey>()
    return hey
  }

  suspend fun getHome(requestMutator: RequestMutator): Home {
    val response = request(HttpMethod.Get, "home.json", emptyMap(), emptyMap(), requestMutator) {}

    requestMutator.validate(response)
    val home: Home = response.body<Home>()
    return home
  }

  suspend fun getInactiveProjects(
    requestMutator: RequestMutator,
    next: String?
  ): AuthPage<Project> {
    val url = next ?: "projects/directory.json"
    // The inactive view filter goes only on the first request; a next URL carries its own query.
    val query = if (next == null) mapOf("view" to "inactive") else emptyMap()
    val page = request(HttpMethod.Get, url, emptyMap(), query, requestMutator) {}

    requestMutator.validate(page)
    val projects = page.body<List<Project>>()
    val nextUrl = linkHeaderUrl(page.headers, "next")
    val previousUrl = linkHeaderUrl(page.headers, "prev") ?: linkHeaderUrl(page.headers, "previous")
    val resultPage: AuthPage<Project> = AuthPage(nextUrl, previousUrl, projects)
    return resultPage
  }

  suspend fun getMyAssignments(requestMutator: RequestMutator): MyAssignments {
    val response =
        request(
          HttpMethod.Get,
          "my/navigation/assignment.json",
          emptyMap(),
          emptyMap(),
          requestMutator
        ) {}

    requestMutator.validate(response)
    val assignments: MyAssignments = response.body<MyAssignments>()
    return assignments
  }

  /**
   * The counts shown on My Stuff: assignments, drafts and bookmarks.
   */
  suspend fun getMyStuffCounts(requestMutator: RequestMutator): MyStuffCounts {
    val response = request(HttpMethod.Get, "my/navigation/me.json", emptyMap(), emptyMap(), requestMutator) {}

    requestMutator.validate(response)
    return response.body<MyStuffCounts>()
  }

  suspend fun getBookmarkings(requestMutator: RequestMutator): List<Bookmarking> {
    val response =
        request(
          HttpMethod.Get,
          "my/bookmarkings.json",
          emptyMap(),
          emptyMap(),
          requestMutator
        ) {}

    requestMutator.validate(response)
    val bookmarkings: List<Bookmarking> = response.body<List<Bookmarking>>()
    return bookmarkings
  }

  suspend fun getMySchedule(
    from: LocalDate,
    to: LocalDate,
    requestMutator: RequestMutator
  ): MySchedule {
    // LocalDate.toString gives ISO yyyy-MM-dd, e.g. 2-digit month and day. The window bounds are
    // passed through unchecked, so `from` after `to` is sent as is.
    val query = mapOf("window_starts_on" to from.toString(), "window_ends_on" to to.toString())
    val response =
        request(
          HttpMethod.Get,
          "my/schedules/display.json",
          emptyMap(),
          query,
          requestMutator
        ) {}

    requestMutator.validate(response)
    val schedule: MySchedule = response.body<MySchedule>()
    return schedule
  }

  suspend fun getDueAssignments(requestMutator: RequestMutator): List<Assignment> {
    // Only the overdue scope is requested.
    val query = mapOf("scope" to "overdue")
    val response =
        request(
          HttpMethod.Get,
          "my/assignments/due.json",
          emptyMap(),
          query,
          requestMutator
        ) {}

    requestMutator.validate(response)
    val assignments: List<Assignment> = response.body<List<Assignment>>()
    return assignments
  }

  suspend fun getPeople(
    requestMutator: RequestMutator,
    next: String?
  ): AuthPage<PersonDetails> {
    // People paging has no extra query on the first page; pages follow the Link header URLs.
    val url = next ?: "people.json"
    val response =
        request(
          HttpMethod.Get,
          url,
          emptyMap(),
          emptyMap(),
          requestMutator
        ) {}

    requestMutator.validate(response)
    val people = response.body<List<PersonDetails>>()
    val nextUrl = linkHeaderUrl(response.headers, "next")
    val previousUrl = linkHeaderUrl(response.headers, "prev") ?: linkHeaderUrl(response.headers, "previous")
    val page = AuthPage(nextUrl, previousUrl, people)
    return page
  }

  suspend fun getPings(requestMutator: RequestMutator, limit: Int): Pings {
    val response =
        request(
          HttpMethod.Get,
          "my/navigation/pings.json",
          emptyMap(),
          mapOf("limit" to limit.toString()),
          requestMutator
        ) {}

    requestMutator.validate(response)
    val pings: Pings = response.body<Pings>()
    return pings
  }

  suspend fun hasInactiveProjects(requestMutator: RequestMutator): Boolean {
    // per_page=1 keeps the response to at most one project, since only emptiness matters here. The
    // Link URLs are parsed but do not affect the result.
    val query = mapOf("view" to "inactive", "per_page" to "1")
    val page = request(HttpMethod.Get, "projects/directory.json", emptyMap(), query, requestMutator) {}

    requestMutator.validate(page)
    val projects = page.body<List<Project>>()
    val nextUrl = linkHeaderUrl(page.headers, "next")
    val previousUrl = linkHeaderUrl(page.headers, "prev") ?: linkHeaderUrl(page.headers, "previous")
    val authPage: AuthPage<Project> = AuthPage(nextUrl, previousUrl, projects)
    // True when the first inactive page holds at least one project.
    return authPage.items.isNotEmpty()
  }

  suspend fun markUnreadsRead(urls: List<String>) {
    val body = MarkAllReadRequest(urls)
    val response =
        request(
          HttpMethod.Put,
          "my/unreads.json",
          emptyMap(),
          emptyMap(),
          RequestMutator.Default,
        ) {
          // The JSON content type is set so the client serializes MarkAllReadRequest as JSON.
          it.contentType(ContentType.Application.Json)
          it.setBody(body)
        }
    // Reading the body as Unit consumes the response. No validate call is made here.
    response.body<Unit>()
  }

  suspend fun sendRawRequest(
    path: String,
    headers: Map<String, String> = emptyMap(),
    query: Map<String, String> = emptyMap()
  ) {
    // Always POST with RequestMutator.Default, and the response is drained without checking its
    // status.
    val response = request(HttpMethod.Post, path, headers, query, RequestMutator.Default) {}
    val channel = response.bodyAsChannel()
    channel.discard(Long.MAX_VALUE)
  }
}
