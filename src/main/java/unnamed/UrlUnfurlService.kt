package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * The preview of [url], fetched with the current account's HTTP client (the URL answers with the
 * preview's JSON). The unfurl service is ConfigPair (UrlBuilder and dispatchers, built by Koin).
 */
suspend fun ConfigPair.fetchPreview(url: String): UrlPreview =
    urlBuilder.context.currentAccount.get<HttpClient>(currentAccountHttpClientQualifier).get(url).body()
