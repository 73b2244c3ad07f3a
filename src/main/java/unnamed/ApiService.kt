@file:JvmName("ApiService")

package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * A Ktor client over OkHttp for one server: requests are relative to [baseUrl], bodies are JSON
 * (kotlinx), a non-2xx response throws, only trusted origins are reached, and [authInterceptor]
 * (the bearer token) and [cache] are used where given.
 */
fun createApiService(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    json: Json,
    authInterceptor: Interceptor?,
    cache: Cache?,
    trustedOrigins: Interceptor,
): HttpClient = HttpClient(OkHttp) {
    expectSuccess = true
    engine {
        preconfigured = okHttpClient
        addInterceptor(trustedOrigins)
        authInterceptor?.let { addInterceptor(it) }
        cache?.let { config { cache(it) } }
    }
    install(ContentNegotiation) { json(json) }
    defaultRequest { url(baseUrl) }
}
