/*
 * toJsValue gives each mode's camel-case string; for example, SELF_SERVICE gives "selfService".
 */
package com.melvinia.beacon.internal.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class BeaconFocusMode(private val jsValue: String) {
    NEUTRAL("neutral"),
    SELF_SERVICE("selfService"),
    ASK_FIRST("askFirst");

    fun toJsValue(): String = jsValue
}
