package unnamed

import java.time.LocalDate
import kotlin.reflect.typeOf

class AppSdk(val baseUrl: String, val client: z14) {
  init {
    // The interceptor is added to the given client when the SDK is built, before any request is
    // made through this instance.
    client.o.a(BaseSdkPhase, BaseSdkInterceptor(client))
  }

  suspend fun pingAt(path: String, at: String) {
    // The at value is sent only as a query parameter, with no headers.
    sendRawRequest(path, query = mapOf("at" to at))
  }

  suspend fun sendRawDeleteRequest(
    path: String,
    headers: Map<String, String>,
    query: Map<String, String>,
  ) {
    val response = request(l34.f, path, headers, query, RequestMutator.Default) {}
    val channel = i68.q(response)
    mh8.l(channel, Long.MAX_VALUE)
  }

  suspend fun request(
    method: l34,
    path: String,
    headers: Map<String, String>,
    query: Map<String, String>,
    requestMutator: RequestMutator,
    block: (b44) -> Unit,
  ): p44 {
    val request = b44()
    request.c(method)
    var url = path
    // Relative paths are resolved against the base URL
    if (!url.startsWith("http://") && !url.startsWith("https://")) {
      val base = baseUrl.removeSuffix("/")
      if (!url.startsWith("/")) {
        url = "/$url"
      }
      url = base + url
    }
    ys9.c(request.a, url)
    // The attribute is set to the base URL even when the path was absolute and the base was not
    // applied.
    request.f.e(BaseUrlAttribute, baseUrl)
    headers.forEach { (key, value) -> a37.k(request, key, value) }
    query.forEach { (key, value) -> a37.l(request, key, value) }
    // The mutator runs after headers and query are added, and the block runs last, so both see
    // everything set before them.
    requestMutator.mutate(request)
    block(request)

    return w72(request, client).w()
  }

  suspend fun getActiveProjects(
    requestMutator: RequestMutator,
    next: String?
  ): AuthPage<Project> {
    // A given next URL is used verbatim. The view filter is sent only on the first page, so later
    // pages carry only what the next URL itself holds.
    val url = next ?: "projects/directory.json"
    // With next set, the query map is empty and adds nothing to the request.
    val query = if (next == null) mapOf("view" to "active") else emptyMap()
    val response = request(l34.b, url, emptyMap(), query, requestMutator) {}

    // The response is validated before the body is decoded.
    requestMutator.validate(response)

    // If the full generic type cannot be built, decoding goes on with a null type and only the
    // List class.
    val kType = try { typeOf<List<Project>>() } catch (e: Throwable) { null }
    val projects = response.H().a(bq9(List::class, false, kType)) as List<Project>
    val nextUrl = linkHeaderUrl(response.a(), "next")
    // "prev" is tried first; "previous" is read only when no "prev" link is found.
    val previousUrl = linkHeaderUrl(response.a(), "prev") ?: linkHeaderUrl(response.a(), "previous")
    val page2: AuthPage<Project> = AuthPage(nextUrl, previousUrl, projects)
    return page2
  }

  suspend fun fetchBubbleUp(
    path: String,
    requestMutator: DefaultRequestMutator = RequestMutator.Default
  ): BubbleUp {
    val response = request(l34.b, path, emptyMap(), emptyMap(), requestMutator) {}

    requestMutator.validate(response)

    val kType = try { typeOf<BubbleUp>() } catch (e: Throwable) { null }
    return response.H().a(bq9(BubbleUp::class, false, kType)) as BubbleUp
  }

  suspend fun getBubbleUps(
    requestMutator: RequestMutator,
    next: String?
  ): AuthPage<BubbleUpReading> {
    // When next is null, the first page is fetched with no query parameters.
    val url = next ?: "my/readings/bubble_ups.json"
    val criteria = request(l34.b, url, emptyMap(), emptyMap(), requestMutator) {}

    requestMutator.validate(criteria)

    val kType = try { typeOf<List<BubbleUpReading>>() } catch (e: Throwable) { null }
    val readings = criteria.H().a(bq9(List::class, false, kType)) as List<BubbleUpReading>
    val nextUrl = linkHeaderUrl(criteria.a(), "next")
    val previousUrl = linkHeaderUrl(criteria.a(), "prev") ?: linkHeaderUrl(criteria.a(), "previous")
    val page: AuthPage<BubbleUpReading> = AuthPage(nextUrl, previousUrl, readings)
    return page
  }

  suspend fun getHey(requestMutator: RequestMutator): Hey {
    val query = mapOf("section" to "all", "limit_bubble_ups" to "true")
    val response = request(l34.b, "my/readings.json", emptyMap(), query, requestMutator) {}

    requestMutator.validate(response)

    val kType = try { typeOf<Hey>() } catch (e: Throwable) { null }
    val hey: Hey = response.H().a(bq9(Hey::class, false, kType)) as Hey
    return hey
  }

  suspend fun getHome(requestMutator: RequestMutator): Home {
    val response = request(l34.b, "home.json", emptyMap(), emptyMap(), requestMutator) {}

    requestMutator.validate(response)

    val kType = try { typeOf<Home>() } catch (e: Throwable) { null }
    val home: Home = response.H().a(bq9(Home::class, false, kType)) as Home
    return home
  }

  suspend fun getInactiveProjects(
    requestMutator: RequestMutator,
    next: String?
  ): AuthPage<Project> {
    val url = next ?: "projects/directory.json"
    val query = if (next == null) mapOf("view" to "inactive") else emptyMap()
    val page = request(l34.b, url, emptyMap(), query, requestMutator) {}

    requestMutator.validate(page)

    val kType = try { typeOf<List<Project>>() } catch (e: Throwable) { null }
    val projects = page.H().a(bq9(List::class, false, kType)) as List<Project>
    val nextUrl = linkHeaderUrl(page.a(), "next")
    val previousUrl = linkHeaderUrl(page.a(), "prev") ?: linkHeaderUrl(page.a(), "previous")
    val resultPage: AuthPage<Project> = AuthPage(nextUrl, previousUrl, projects)
    return resultPage
  }

  suspend fun getMyAssignments(requestMutator: RequestMutator): MyAssignments {
    val response =
        request(
          l34.b,
          "my/navigation/assignment.json",
          emptyMap(),
          emptyMap(),
          requestMutator
        ) {}

    requestMutator.validate(response)

    val kType = try { typeOf<MyAssignments>() } catch (e: Throwable) { null }
    val assignments: MyAssignments = response.H().a(bq9(MyAssignments::class, false, kType)) as MyAssignments
    return assignments
  }

  suspend fun getBookmarkings(requestMutator: RequestMutator): List<Bookmarking> {
    val response =
        request(
          l34.b,
          "my/bookmarkings.json",
          emptyMap(),
          emptyMap(),
          requestMutator
        ) {}

    requestMutator.validate(response)

    val kType = try { typeOf<List<Bookmarking>>() } catch (e: Throwable) { null }
    val bookmarkings: List<Bookmarking> = response.H().a(bq9(List::class, false, kType)) as List<Bookmarking>
    return bookmarkings
  }

  suspend fun getMySchedule(
    from: LocalDate,
    to: LocalDate,
    requestMutator: RequestMutator
  ): MySchedule {
    // LocalDate.toString gives ISO-8601 year-month-day form. The two dates are sent as given, with
    // no check that from is before to.
    val query = mapOf("window_starts_on" to from.toString(), "window_ends_on" to to.toString())
    val response =
        request(
          l34.b,
          "my/schedules/display.json",
          emptyMap(),
          query,
          requestMutator
        ) {}

    requestMutator.validate(response)

    val kType = try { typeOf<MySchedule>() } catch (e: Throwable) { null }
    val schedule: MySchedule = response.H().a(bq9(MySchedule::class, false, kType)) as MySchedule
    return schedule
  }

  suspend fun getDueAssignments(requestMutator: RequestMutator): List<Assignment> {
    val query = mapOf("scope" to "overdue")
    val response =
        request(
          l34.b,
          "my/assignments/due.json",
          emptyMap(),
          query,
          requestMutator
        ) {}

    requestMutator.validate(response)

    val kType = try { typeOf<List<Assignment>>() } catch (e: Throwable) { null }
    val assignments: List<Assignment> = response.H().a(bq9(List::class, false, kType)) as List<Assignment>
    return assignments
  }

  suspend fun getPeople(
    requestMutator: RequestMutator,
    next: String?
  ): AuthPage<PersonDetails> {
    val url = next ?: "people.json"
    val response =
        request(
          l34.b,
          url,
          emptyMap(),
          emptyMap(),
          requestMutator
        ) {}

    requestMutator.validate(response)

    val kType = try { typeOf<List<PersonDetails>>() } catch (e: Throwable) { null }
    val people = response.H().a(bq9(List::class, false, kType)) as List<PersonDetails>
    val nextUrl = linkHeaderUrl(response.a(), "next")
    val previousUrl = linkHeaderUrl(response.a(), "prev") ?: linkHeaderUrl(response.a(), "previous")
    val page = AuthPage(nextUrl, previousUrl, people)
    return page
  }

  /**
   * The limit is sent as a decimal string with no range check, so zero or negative values go out
   * unchanged.
   */
  suspend fun getPings(requestMutator: RequestMutator, limit: Int): Pings {
    val response =
        request(
          l34.b,
          "my/navigation/pings.json",
          emptyMap(),
          mapOf("limit" to limit.toString()),
          requestMutator
        ) {}

    requestMutator.validate(response)

    val kType = try { typeOf<Pings>() } catch (e: Throwable) { null }
    val pings: Pings = response.H().a(bq9(Pings::class, false, kType)) as Pings
    return pings
  }

  suspend fun hasInactiveProjects(requestMutator: RequestMutator): Boolean {
    // One item per page is enough to tell whether any inactive project exists.
    val query = mapOf("view" to "inactive", "per_page" to "1")
    val page = request(l34.b, "projects/directory.json", emptyMap(), query, requestMutator) {}

    requestMutator.validate(page)

    val kType = try { typeOf<List<Project>>() } catch (e: Throwable) { null }
    val projects = page.H().a(bq9(List::class, false, kType)) as List<Project>
    val nextUrl = linkHeaderUrl(page.a(), "next")
    val previousUrl = linkHeaderUrl(page.a(), "prev") ?: linkHeaderUrl(page.a(), "previous")
    val authPage: AuthPage<Project> = AuthPage(nextUrl, previousUrl, projects)
    // Only whether the first page is empty counts; the next and previous links are read but not
    // used.
    return authPage.items.isNotEmpty()
  }

  suspend fun markUnreadsRead(urls: List<String>) {
    val body = UnreadsRequest(urls)
    // This request always uses the default mutator, and no validate step runs before the body is
    // decoded.
    val response =
        request(
          l34.d,
          "my/unreads.json",
          emptyMap(),
          emptyMap(),
          RequestMutator.Default,
          RequestBodyBlock(body)
        )

    val kType = try { typeOf<Unit>() } catch (e: Throwable) { null }
    response.H().a(bq9(Unit::class, false, kType)) as Unit
  }

  suspend fun sendRawRequest(
    path: String,
    headers: Map<String, String> = emptyMap(),
    query: Map<String, String> = emptyMap()
  ) {
    val response = request(l34.c, path, headers, query, RequestMutator.Default) {}
    val channel = i68.q(response)
    mh8.l(channel, Long.MAX_VALUE)
  }
}
