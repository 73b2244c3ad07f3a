/*
 * Holds a client company's required numeric id and its name, both mapped to JSON keys of the same
 * names.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientCompany(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String
)
