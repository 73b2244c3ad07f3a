/*
 * Returns a copy with only showPrefilledCustomFields replaced; a null argument is copied in as
 * null.
 */
@file:JvmName("BeaconConfigExtensionsKt")

package com.melvinia.beacon.internal.domain.extension

import com.melvinia.beacon.internal.domain.model.BeaconConfig

fun BeaconConfig.withShowPrefilledCustomFields(showPrefilledCustomFields: Boolean?): BeaconConfig =
    copy(showPrefilledCustomFields = showPrefilledCustomFields)
