package com.melvinia.beacon.model

import kotlinx.serialization.Serializable

/**
 * A contact form prefill stored by older SDK versions; custom field values are keyed by field id.
 */
@Serializable
data class PreFilledForm(
    val name: String = "",
    val email: String = "",
    val subject: String = "",
    val message: String = "",
    val customFieldValues: Map<Int, String> = emptyMap(),
)
