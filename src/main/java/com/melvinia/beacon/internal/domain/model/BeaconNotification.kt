package com.melvinia.beacon.internal.domain.model

/**
 * A Beacon push notification payload.
 */
internal interface BeaconNotification
