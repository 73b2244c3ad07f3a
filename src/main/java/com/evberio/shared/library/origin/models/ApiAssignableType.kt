package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unknown matches only the literal "unknown"; other strings are not mapped to it here.
 */
@JsonClass(generateAdapter = false)
enum class ApiAssignableType {
    @Json(name = "todo") Todo,
    @Json(name = "card") Card,
    @Json(name = "step") Step,
    @Json(name = "unknown") Unknown
}
