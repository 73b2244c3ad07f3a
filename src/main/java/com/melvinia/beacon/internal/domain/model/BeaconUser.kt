package com.melvinia.beacon.internal.domain.model

import kotlinx.serialization.Serializable

/**
 * The identified customer. Only email is required; the rest may stay null.
 */
@Serializable
data class BeaconUser @JvmOverloads constructor(
    val email: String,
    val name: String? = null,
    val company: String? = null,
    val jobTitle: String? = null,
    val avatar: String? = null,
    val signature: String? = null,
    val customerProperties: Map<String, String> = emptyMap(),
) {
    /**
     * Null fields are left out, like the other maps sent to the Beacon page; custom properties
     * are added as their own keys.
     */
    fun toMap(): Map<String, Any> =
        buildMap {
            put("email", email)
            name?.let { put("name", it) }
            company?.let { put("company", it) }
            jobTitle?.let { put("jobTitle", it) }
            avatar?.let { put("avatar", it) }
            signature?.let { put("signature", it) }
            putAll(customerProperties)
        }
}
