/*
 * Serializable contact-form toggles, each defaulting to true; @JvmOverloads gives Java callers
 * constructors that set only the leading flags.
 */
package com.melvinia.beacon.model

import kotlinx.serialization.Serializable

@Serializable
data class ContactFormConfig @JvmOverloads constructor(
    val showName: Boolean = true,
    val showSubject: Boolean = true,
    val allowAttachments: Boolean = true,
    val customFieldsEnabled: Boolean = true
)
