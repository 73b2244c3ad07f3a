package com.melvinia.beacon.model

import kotlinx.serialization.Serializable

/**
 * Config overrides stored by older SDK versions; every field but contactFormConfig has a default.
 */
@Serializable
data class BeaconConfigOverrides(
    val docsEnabled: Boolean? = null,
    val messagingEnabled: Boolean? = null,
    val chatEnabled: Boolean? = null,
    val contactFormConfig: ContactFormConfig?,
    val color: String? = null,
    val focusMode: FocusMode? = null,
    val enablePreviousMessages: Boolean = false,
)
