/*
 * toBeaconFocusMode maps each mode to the same-named BeaconFocusMode.
 */
package com.melvinia.beacon.model

import kotlinx.serialization.Serializable

@Serializable
enum class FocusMode {
    NEUTRAL,
    SELF_SERVICE,
    ASK_FIRST
}
