/*
 * Lists offered sign-in methods and derives flags for three known names.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthStrategy(
    @Json(name = "strategies") val strategies: List<String> = emptyList()
) {
    /**
     * Set once at construction by exact, case-sensitive match; body properties stay outside equals
     * and copy.
     */
    val hasPassword: Boolean = strategies.contains("password")
    val hasGoogle: Boolean = strategies.contains("google")
    val hasPasswordless: Boolean = strategies.contains("passwordless")
    val empty: Boolean = strategies.isEmpty()
}
