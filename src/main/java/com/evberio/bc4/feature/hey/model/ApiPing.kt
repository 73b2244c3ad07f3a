/*
 * Holds an item whose id, title and app_url have no defaults, while people, named and image_url
 * fall back to an empty list, false and null.
 */
package com.evberio.bc4.feature.hey.model

import com.evberio.shared.library.origin.models.Person
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPing(
    @Json(name = "id")
    val id: Long,

    @Json(name = "title")
    val title: String,

    @Json(name = "people")
    val people: List<Person> = emptyList(),

    @Json(name = "named")
    val named: Boolean = false,

    @Json(name = "image_url")
    val imageUrl: String? = null,

    @Json(name = "app_url")
    val appUrl: String
)
