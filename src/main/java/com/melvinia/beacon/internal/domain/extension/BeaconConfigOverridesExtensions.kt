/*
 * Turns stored overrides into the internal BeaconConfig. Flags, color and focus mode stay at the
 * top level, while chatEnabled and the contact form move into the nested messaging config.
 */
@file:JvmName("BeaconConfigOverridesExtensionsKt")

package com.melvinia.beacon.internal.domain.extension

import com.melvinia.beacon.internal.domain.model.BeaconConfig
import com.melvinia.beacon.internal.domain.model.BeaconFocusMode
import com.melvinia.beacon.model.BeaconConfigOverrides
import com.melvinia.beacon.model.FocusMode

fun BeaconConfigOverrides.toBeaconConfig(): BeaconConfig =
    BeaconConfig(
        docsEnabled = docsEnabled,
        messagingEnabled = messagingEnabled,
        color = color,
        mode = focusMode?.toBeaconFocusMode(),
        enablePreviousMessages = enablePreviousMessages,
        messaging = BeaconConfig.BeaconMessagingConfig(
            chatEnabled = chatEnabled,
            contactForm = contactFormConfig?.let {
                // A null contactFormConfig gives a null contact form; otherwise its four flags
                // carry over unchanged.
                BeaconConfig.BeaconContactFormConfig(
                    customFieldsEnabled = it.customFieldsEnabled,
                    showName = it.showName,
                    showSubject = it.showSubject,
                    allowAttachments = it.allowAttachments,
                )
            },
        ),
    )

/**
 * The when has no else, so a new FocusMode constant stops compilation until it is mapped here.
 */
fun FocusMode.toBeaconFocusMode(): BeaconFocusMode =
    when (this) {
        FocusMode.NEUTRAL -> BeaconFocusMode.NEUTRAL
        FocusMode.SELF_SERVICE -> BeaconFocusMode.SELF_SERVICE
        FocusMode.ASK_FIRST -> BeaconFocusMode.ASK_FIRST
    }
