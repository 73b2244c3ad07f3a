package com.melvinia.beacon.internal.domain.model

/**
 * A screen of the Beacon page, given by its path.
 */
data class BeaconRoute(val path: String)
