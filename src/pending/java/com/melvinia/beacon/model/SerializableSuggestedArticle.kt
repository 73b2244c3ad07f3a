package com.melvinia.beacon.model

import json.JsonName

/**
 * Every field defaults to null, so an instance can be built with any field left unset.
 */
data class SerializableSuggestedArticle(
    @JsonName(name = "id") val id: String? = null,
    @JsonName(name = "url") val url: String? = null,
    @JsonName(name = "title") val title: String? = null
)
