/*
 * Holds one account entry with a product, numeric id, name and app link, serializable by both
 * Moshi and kotlinx.serialization; in both, appHref uses the wire name app_href.
 */
package com.evberio.bc4.library.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class SignalAccount(
        @Json(name = "product") val product: String,
        @Json(name = "id") val id: Long,
        @Json(name = "name") val name: String,
        @Json(name = "app_href") @SerialName("app_href") val appHref: String
)
