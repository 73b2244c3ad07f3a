package com.melvinia.beacon.internal.core.model

import com.squareup.moshi.Json

/**
 * Both fields have defaults, so a response without them gives siteVisible false and no domains,
 * which leaves baseDocsUrl null.
 */
internal data class DocsConfigApi(
    @Json(name = "siteVisible") val siteVisible: Boolean = false,
    @Json(name = "domains") val domains: List<String> = emptyList()
) {
    /**
     * It's possible to have multiple domains from the API response, however,
     * only the first one is used as the base URL.
     */
    val baseDocsUrl = domains.firstOrNull()
}
