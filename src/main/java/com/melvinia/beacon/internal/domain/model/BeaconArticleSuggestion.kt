/*
 * Models an article suggestion that serializes as either an article referenced by id or a custom
 * link with display text and URL.
 */
package com.melvinia.beacon.internal.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class BeaconArticleSuggestion {

    @Serializable
    data class BeaconArticleSuggestionArticleId(val id: String) : BeaconArticleSuggestion()

    @Serializable
    data class BeaconArticleSuggestionCustomUrl(
        val text: String,
        val url: String
    ) : BeaconArticleSuggestion()
}
