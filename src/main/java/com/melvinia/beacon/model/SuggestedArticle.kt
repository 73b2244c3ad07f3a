/*
 * An article suggestion is given either by id alone or by title plus URL, and each variant's
 * isValid checks that its own fields are non-blank.
 */
package com.melvinia.beacon.model

import kotlinx.serialization.Serializable

sealed interface SuggestedArticle {
    fun isValid(): Boolean

    @Serializable
    class SuggestedArticleWithId(val id: String) : SuggestedArticle {
        override fun isValid(): Boolean = id.isNotBlank()
    }

    @Serializable
    class SuggestedArticleWithUrl(val title: String, val url: String) : SuggestedArticle {
        override fun isValid(): Boolean = title.isNotBlank() && url.isNotBlank()
    }
}
