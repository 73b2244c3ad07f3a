/*
 * Maps each suggested article, in order, to an internal suggestion: one with an id keeps only the
 * id, and one with a URL keeps its title and URL.
 */
@file:JvmName("SuggestedArticleExtensionsKt")

package com.melvinia.beacon.internal.domain.extension

import com.melvinia.beacon.internal.domain.model.BeaconArticleSuggestion
import com.melvinia.beacon.model.SuggestedArticle

fun List<SuggestedArticle>.toBeaconArticleSuggestions(): List<BeaconArticleSuggestion> =
    map {
        when (it) {
            is SuggestedArticle.SuggestedArticleWithId ->
                BeaconArticleSuggestion.BeaconArticleSuggestionArticleId(it.id)
            is SuggestedArticle.SuggestedArticleWithUrl ->
                BeaconArticleSuggestion.BeaconArticleSuggestionCustomUrl(it.title, it.url)
        }
    }
