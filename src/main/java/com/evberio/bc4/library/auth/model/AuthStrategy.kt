/*
 * Holds the list of sign-in strategy names read from JSON, empty when the key is absent, and
 * exposes one boolean per known strategy, each computed once when the object is built.
 */
package com.evberio.bc4.library.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class AuthStrategy(
    @Json(name = "strategies")
    val strategies: List<String> = emptyList(),

    ) {
    // Flags derived from the available sign-in strategies.
    val hasPassword = strategies.contains("password")
    val hasGoogle = strategies.contains("google")
    val hasPasswordless = strategies.contains("passwordless")
    val isEmpty = strategies.isEmpty()
}
