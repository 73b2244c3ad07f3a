/*
 * Holds optional Beacon widget settings and flattens them into a nested string-keyed map for
 * output. Null fields and empty nested maps are left out, so only values that are set appear. The
 * top-level toMap calls the messaging toMap, which calls the contact form toMap. Each level drops
 * its own empty result.
 */
package com.melvinia.beacon.internal.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class BeaconConfig(
    val docsEnabled: Boolean? = null,
    val messagingEnabled: Boolean? = null,
    val disableMessages: Boolean? = true,
    val color: String? = null,
    val mode: BeaconFocusMode? = null,
    val enablePreviousMessages: Boolean? = null,
    val showPrefilledCustomFields: Boolean? = null,
    val messaging: BeaconMessagingConfig? = null,
    val labels: Map<String, String>? = null,
    val hideFABOnMobile: Boolean = true,
    val hideFABLabelOnMobile: Boolean = true,
) {
    @Serializable
    data class BeaconMessagingConfig(
        val chatEnabled: Boolean? = null,
        val contactForm: BeaconContactFormConfig? = null,
    ) {
        internal fun toMap(): Map<String, Any> =
            buildMap {
                chatEnabled?.let { put("chatEnabled", it) }
                // A contact form with every field null gives an empty map, so the key is dropped
                // instead of being put as an empty object.
                contactForm?.toMap()?.takeIf { it.isNotEmpty() }?.let { put("contactForm", it) }
            }
    }

    @Serializable
    data class BeaconContactFormConfig(
        val customFieldsEnabled: Boolean? = null,
        val showName: Boolean? = null,
        val showSubject: Boolean? = null,
        val allowAttachments: Boolean? = null,
    ) {
        internal fun toMap(): Map<String, Any> =
            buildMap {
                customFieldsEnabled?.let { put("customFieldsEnabled", it) }
                showName?.let { put("showName", it) }
                showSubject?.let { put("showSubject", it) }
                allowAttachments?.let { put("allowAttachments", it) }
            }
    }

    fun toMap(): Map<String, Any> =
        buildMap {
            docsEnabled?.let { put("docsEnabled", it) }
            messagingEnabled?.let { put("messagingEnabled", it) }
            disableMessages?.let { put("disableMessages", it) }
            color?.let { put("color", it) }
            mode?.let { put("mode", it.toJsValue()) }
            enablePreviousMessages?.let { put("enablePreviousMessages", it) }
            showPrefilledCustomFields?.let { put("showPrefilledCustomFields", it) }
            // For example, messaging = BeaconMessagingConfig() maps to an empty map, so no
            // "messaging" key is written.
            messaging?.toMap()?.takeIf { it.isNotEmpty() }?.let { put("messaging", it) }
            labels?.takeIf { it.isNotEmpty() }?.let { put("labels", it) }
            // The two FAB flags are non-null and always written, so every result has at least
            // these two keys.
            put("hideFABOnMobile", hideFABOnMobile)
            put("hideFABLabelOnMobile", hideFABLabelOnMobile)
        }
}
