// Stand-in for the web service (its JSON API, sign-in and pages), which can't be had here; tests and the start
// command run it on this machine and point the app at it through the app's own stage setting.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Holds what a run gives it: people who can sign in, and JSON resources by path. GET answers a stored resource
 * (a list in pages of [pageSize] with a Link header to the next page, when [pageSize] is set);
 * POST to a stored list adds the body to it, PUT and PATCH replace or merge a stored object, DELETE removes it.
 * Sign-in endpoints check the credentials (plain, or signed: a Base64 JSON payload before "--") against the
 * people given; a person with a two-factor code is refused with "two_factor_authentication_required" and signs
 * in by exchanging that code (standing for the one the two-factor page hands the app). Access tokens can be
 * expired ([expireTokens]) and refreshed; the authorization answers 401 with a WWW-Authenticate error for an
 * expired or unknown token. Invitation look-ups answer for the people marked invited. A sign-up makes a new person
 * with a first account (refused for an address someone already has). Every request is recorded,
 * each query key with its value (the values of a repeated key, such as person_ids[], in order, joined with ",").
 */
class WebServiceStandIn : AutoCloseable {
    class Person(
        val email: String,
        val password: String?,
        val firstName: String,
        val lastName: String,
        val accounts: JsonArray,
        val twoFactorCode: String? = null,
        val strategies: List<String> = listOf("password"),
        val invited: Boolean = false,
    )

    class Request(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val body: String)

    private val json = Json { ignoreUnknownKeys = true }
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val people = CopyOnWriteArrayList<Person>()
    private val tokens = mutableMapOf<String, Person>()
    private val refreshTokens = mutableMapOf<String, Person>()
    private val expired = mutableSetOf<String>()
    private val resources = mutableMapOf<String, JsonElement>()
    private val pages = mutableMapOf<String, String>()
    val requests = CopyOnWriteArrayList<Request>()

    /** Items per page of a stored list; 0 serves whole lists. */
    @Volatile var pageSize = 0

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    fun addPerson(person: Person) {
        people += person
    }

    /** Stores a JSON resource (an object or a list) under [path], e.g. "/123/my/assignments.json". */
    fun put(path: String, body: String) {
        synchronized(resources) { resources[path] = json.parseToJsonElement(body) }
    }

    fun resource(path: String): JsonElement? = synchronized(resources) { resources[path] }

    /** Stores an HTML page served under [path] for web visits. */
    fun page(path: String, html: String) {
        pages[path] = html
    }

    fun requestsTo(path: String) = requests.filter { it.path == path }

    /** Every access token given so far is expired from now on; the refresh tokens stay good. */
    fun expireTokens() = synchronized(tokens) { expired += tokens.keys }

    override fun close() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val params = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        val query = params.groupBy({ it.first }, { it.second }).mapValues { it.value.joinToString(",") }
        val body = exchange.requestBody.readBytes().decodeToString()
        val headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.joinToString(",") }
        requests += Request(exchange.requestMethod, path, query, headers, body)
        val method = exchange.requestMethod
        if (path in refused) return refuse(exchange)
        when {
            method == "POST" && path.endsWith("/authentication/token.json") -> signIn(exchange, body)
            method == "POST" && path.endsWith("/authorization/token.json") -> exchangeToken(exchange, body)
            method == "GET" && path.endsWith("/authorization.json") -> authorization(exchange, headers)
            method == "POST" && path.endsWith("/password_reset.json") -> passwordReset(exchange, body)
            method == "POST" && path.endsWith("/internal/signup.json") -> signUp(exchange, body)
            method == "GET" && (path.endsWith("/authentication/strategies.json") || path.endsWith("/authentication/profile.json")) ->
                strategies(exchange, query["email"] ?: query["username"])
            path.endsWith("/internal/invitations.json") || path.endsWith("/internal/invitations/deliver.json") -> invitation(exchange, query)
            method == "POST" && path.endsWith("/attachments.json") && isUpload(headers, body) -> attachment(exchange, query, body)
            method == "POST" && isUpload(headers, body) -> upload(exchange, body)
            method == "POST" && attachmentNames.keys.any { it in body } -> uploadRecording(exchange, path, headers, body)
            method == "POST" && path.endsWith("/circles.json") -> createCircle(exchange, path, query)
            else -> rest(exchange, method, path, params, body)
        }
    }

    private fun signIn(exchange: HttpExchange, body: String) {
        val sent = json.parseToJsonElement(body).jsonObject
        val fields = sent["sig"]?.jsonPrimitive?.content?.substringBefore("--")
            ?.let { json.parseToJsonElement(Base64.getMimeDecoder().decode(it).decodeToString()).jsonObject } ?: sent
        val username = fields["username"]?.jsonPrimitive?.content
        val password = fields["password"]?.jsonPrimitive?.content
        val person = people.firstOrNull { it.email.equals(username, ignoreCase = true) }
        when {
            person == null || person.password == null || person.password != password ->
                reply(exchange, 401, buildJsonObject { put("error", "invalid_credentials") })
            person.twoFactorCode != null -> reply(exchange, 401, buildJsonObject {
                put("error", "two_factor_authentication_required")
                put("url", "$url/two_factor/new")
            })
            else -> reply(exchange, 200, tokenFor(person))
        }
    }

    /** A refresh token (type "refresh") or a two-factor code is exchanged for an access token. */
    private fun exchangeToken(exchange: HttpExchange, body: String) {
        val fields = json.parseToJsonElement(body).jsonObject
        val person = if (fields["type"]?.jsonPrimitive?.content == "refresh") {
            synchronized(tokens) { refreshTokens[fields["refresh_token"]?.jsonPrimitive?.content] }
        } else {
            val code = fields["code"]?.jsonPrimitive?.content
            people.firstOrNull { it.twoFactorCode != null && it.twoFactorCode == code }
        }
        if (person == null) reply(exchange, 401, buildJsonObject { put("error", "invalid_grant") })
        else reply(exchange, 200, tokenFor(person))
    }

    private fun tokenFor(person: Person): JsonObject {
        val token = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        synchronized(tokens) { tokens[token] = person; refreshTokens[refresh] = person }
        return buildJsonObject {
            put("access_token", token)
            put("refresh_token", refresh)
        }
    }

    private fun authorization(exchange: HttpExchange, headers: Map<String, String>) {
        val token = headers["authorization"]?.removePrefix("Bearer ")
        val person = synchronized(tokens) { tokens[token]?.takeIf { token !in expired } }
        if (person == null) {
            val error = if (synchronized(tokens) { token in expired }) "token_expired" else "invalid_token"
            exchange.responseHeaders.add("WWW-Authenticate", "Bearer error=\"$error\"")
            return reply(exchange, 401, buildJsonObject { put("error", error) })
        }
        reply(exchange, 200, buildJsonObject {
            put("identity", buildJsonObject {
                put("email_address", person.email)
                put("first_name", person.firstName)
                put("last_name", person.lastName)
            })
            put("accounts", person.accounts)
        })
    }

    private fun passwordReset(exchange: HttpExchange, body: String) {
        val email = json.parseToJsonElement(body).jsonObject.values.firstOrNull()?.let { (it as? JsonPrimitive)?.content }
        if (people.any { it.email.equals(email, ignoreCase = true) }) reply(exchange, 200, JsonObject(emptyMap()))
        else reply(exchange, 404, buildJsonObject { put("error", "not_found") })
    }

    /**
     * A new customer: the person with the address, name and password sent, whose first account is named after the
     * company (a new trial, listed at its internal/accounts.json too), answered with the account and the identity
     * signed in with a new token; an address someone already has is refused with the errors list.
     */
    private fun signUp(exchange: HttpExchange, body: String) {
        val fields = json.parseToJsonElement(body).jsonObject.mapValues { it.value.jsonPrimitive.content }
        val email = fields["email_address"].orEmpty()
        val (company, fullName) = fields["company_name"].orEmpty() to fields["full_name"].orEmpty()
        val id = circleIds.incrementAndGet()
        val account = buildJsonObject { put("product", "bc3"); put("id", id); put("name", company); put("app_href", "$url/$id") }
        val person = Person(email, fields["password"], fullName.substringBefore(' '), fullName.substringAfter(' ', ""), JsonArray(listOf(account)))
        synchronized(people) {
            if (people.any { it.email.equals(email, ignoreCase = true) })
                return reply(exchange, 422, buildJsonObject { put("errors", JsonArray(listOf(JsonPrimitive("$email already has an account")))) })
            people += person
        }
        val listed = buildJsonObject {
            put("queenbee_id", id); put("name", company); put("owner_name", fullName)
            put("active", true); put("trial", true); put("frozen", false); put("paused", false)
            put("settings", buildJsonObject { put("company_hq_enabled", true); put("teams_enabled", true); put("projects_enabled", true) })
            put("plan", buildJsonObject { put("short_name", "trial"); put("proper_name", "Trial"); put("teams", true); put("clients", true); put("templates", true) })
        }
        synchronized(resources) { resources["/$id/internal/accounts.json"] = JsonArray(listOf(listed)) }
        reply(exchange, 201, JsonObject(account + mapOf("href" to JsonPrimitive("$url/$id"), "identity" to buildJsonObject {
            put("email_address", email)
            put("first_name", person.firstName)
            put("last_name", person.lastName)
            put("oauth2", tokenFor(person))
        })))
    }

    private fun strategies(exchange: HttpExchange, email: String?) {
        val person = people.firstOrNull { it.email.equals(email, ignoreCase = true) }
        reply(exchange, 200, buildJsonObject { put("strategies", JsonArray(person?.strategies.orEmpty().map(::JsonPrimitive))) })
    }

    private fun invitation(exchange: HttpExchange, query: Map<String, String>) {
        val email = query["email_address"]
        if (people.any { it.invited && it.email.equals(email, ignoreCase = true) }) reply(exchange, 200, buildJsonObject { put("email_address", email) })
        else reply(exchange, 404, buildJsonObject { put("error", "not_found") })
    }

    private fun rest(exchange: HttpExchange, method: String, path: String, params: List<Pair<String, String>>, body: String) {
        pages[path]?.let { html ->
            if (method == "GET") return send(exchange, 200, "text/html; charset=utf-8", html)
        }
        val sent = if (body.isBlank()) null else runCatching { json.parseToJsonElement(body) }.getOrNull()
        synchronized(resources) {
            val stored = resources[path]
            when (method) {
                "GET" -> when {
                    stored is JsonArray && pageSize > 0 -> page(exchange, path, params, stored)
                    stored != null -> reply(exchange, 200, stored)
                    else -> reply(exchange, 404, buildJsonObject { put("error", "not_found") })
                }
                "POST" -> {
                    val item = sent ?: JsonObject(emptyMap())
                    resources[path] = if (stored is JsonArray) JsonArray(stored + item) else item
                    reply(exchange, 201, item)
                }
                "PUT", "PATCH" -> {
                    val merged = if (method == "PATCH" && stored is JsonObject && sent is JsonObject) JsonObject(stored + sent) else sent
                    if (merged != null) resources[path] = merged
                    reply(exchange, 200, merged ?: JsonObject(emptyMap()))
                }
                "DELETE" -> {
                    resources.remove(path)
                    send(exchange, 204, "application/json", "")
                }
                else -> reply(exchange, 405, buildJsonObject { put("error", "method_not_allowed") })
            }
        }
    }

    private fun page(exchange: HttpExchange, path: String, params: List<Pair<String, String>>, list: JsonArray) {
        val page = params.lastOrNull { it.first == "page" }?.second?.toIntOrNull() ?: 1
        if (list.size > page * pageSize) {
            val next = (params.filter { it.first != "page" } + ("page" to "${page + 1}")).joinToString("&") { (k, v) -> "$k=${URLEncoder.encode(v, "UTF-8")}" }
            exchange.responseHeaders.add("Link", "<$url$path?$next>; rel=\"next\"")
        }
        reply(exchange, 200, JsonArray(list.drop((page - 1) * pageSize).take(pageSize)))
    }

    private fun reply(exchange: HttpExchange, status: Int, body: JsonElement) =
        send(exchange, status, "application/json; charset=utf-8", body.toString())

    private fun send(exchange: HttpExchange, status: Int, type: String, body: String) {
        val bytes = body.encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    // ---- Uploads and new circles (logo upload, new ping) ----

    /** Files uploaded as a raw (not JSON or form) POST body, by the sgid the answer gave them. */
    val uploads = java.util.concurrent.ConcurrentHashMap<String, String>()
    private val circleIds = java.util.concurrent.atomic.AtomicLong(100)

    private fun isUpload(headers: Map<String, String>, body: String): Boolean {
        val type = headers["content-type"].orEmpty()
        return body.isNotEmpty() && type.isNotEmpty() && "json" !in type && "form" !in type
    }

    private fun upload(exchange: HttpExchange, body: String) {
        val sgid = UUID.randomUUID().toString()
        uploads[sgid] = body
        reply(exchange, 201, buildJsonObject { put("sgid", sgid) })
    }

    /** A circle of the people whose ids circle[users] lists, taken from the account's stored people list. */
    private fun createCircle(exchange: HttpExchange, path: String, query: Map<String, String>) {
        val ids = query["circle[users]"].orEmpty().split(',').filter { it.isNotEmpty() }
        val known = (resource(path.replace("circles.json", "people.json")) as? JsonArray).orEmpty()
        val people = ids.mapNotNull { id -> known.firstOrNull { it.jsonObject["id"]?.jsonPrimitive?.content == id } }
        if (people.isEmpty() || people.size != ids.size) return reply(exchange, 422, buildJsonObject { put("error", "unknown_people") })
        val location = "${path.removeSuffix(".json")}/${circleIds.incrementAndGet()}"
        val circle = buildJsonObject {
            put("id", location.substringAfterLast('/').toLong())
            put("app_url", "$url$location")
            put("title", people.joinToString(", ") { it.jsonObject["name"]!!.jsonPrimitive.content })
            put("avatar_url", people[0].jsonObject["avatar_url"]?.jsonPrimitive?.content.orEmpty())
            put("people", JsonArray(people))
        }
        synchronized(resources) { resources["$location.json"] = circle }
        reply(exchange, 201, circle)
    }

    // ---- Docs & Files uploads: a file posted to attachments.json, then an upload made of it ----

    private val attachmentNames = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** A file posted raw to attachments.json?name=…, answered with the sgid the upload then names. */
    private fun attachment(exchange: HttpExchange, query: Map<String, String>, body: String) {
        val sgid = UUID.randomUUID().toString()
        uploads[sgid] = body
        attachmentNames[sgid] = query["name"].orEmpty()
        reply(exchange, 201, buildJsonObject { put("attachable_sgid", sgid) })
    }

    /** An upload recording made of an attachment (by its sgid), added to the list stored at [path]; created by the token's person. */
    private fun uploadRecording(exchange: HttpExchange, path: String, headers: Map<String, String>, body: String) {
        val sgid = runCatching { json.parseToJsonElement(body).jsonObject["attachable_sgid"]?.jsonPrimitive?.content }.getOrNull()
        val person = synchronized(tokens) { tokens[headers["authorization"]?.removePrefix("Bearer ")] }
        val name = attachmentNames[sgid] ?: return reply(exchange, 422, buildJsonObject { put("error", "unknown_attachment") })
        val id = circleIds.incrementAndGet()
        val upload = buildJsonObject {
            put("id", id)
            put("app_url", "$url${path.removeSuffix(".json")}/$id")
            put("title", name)
            put("attachable_sgid", sgid)
            put("created_at", java.time.Instant.now().toString())
            put("creator", buildJsonObject { put("id", 1); put("name", listOfNotNull(person?.firstName, person?.lastName).joinToString(" ")) })
        }
        synchronized(resources) { resources[path] = JsonArray((resources[path] as? JsonArray).orEmpty() + upload) }
        reply(exchange, 201, upload)
    }

    // Refused API paths: the service no longer accepts the token for a path the test names.
    private val refused = java.util.concurrent.CopyOnWriteArraySet<String>()

    /** From now on [path] answers 401 "invalid_token", as for a token the service has revoked. */
    fun refuse(path: String) {
        refused += path
    }

    private fun refuse(exchange: HttpExchange) {
        exchange.responseHeaders.add("WWW-Authenticate", "Bearer error=\"invalid_token\"")
        reply(exchange, 401, buildJsonObject { put("error", "invalid_token") })
    }
}
