/*
 * Holds contact form input, including custom fields, and flattens it into a string-keyed map of
 * only the entries that are set.
 */
package com.melvinia.beacon.internal.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BeaconContactForm(
    val name: String = "",
    val email: String = "",
    val subject: String = "",
    val text: String = "",
    val fields: List<BeaconCustomField> = emptyList(),
    val attachments: List<String> = emptyList(),
) {
    @Serializable
    data class BeaconCustomField(
        val id: Int,
        val value: String,
    )

    companion object {
        const val MAX_ATTACHMENT_SIZE_BYTES = 10 * 1024 * 1024 // 10 MB
        const val MAX_ATTACHMENTS = 3
    }

    /**
     * Empty strings and lists are omitted, so a form with only email maps to a single email entry.
     */
    fun toMap(): Map<String, Any> = buildMap {
        if (name.isNotEmpty()) put("name", name)
        if (email.isNotEmpty()) put("email", email)
        if (subject.isNotEmpty()) put("subject", subject)
        if (text.isNotEmpty()) put("text", text)
        if (fields.isNotEmpty()) {
            // Field id 4 with value "x" becomes {id=4, value=x}.
            put("fields", fields.map { field -> mapOf("id" to field.id, "value" to field.value) })
        }
        if (attachments.isNotEmpty()) put("attachments", attachments)
    }
}
