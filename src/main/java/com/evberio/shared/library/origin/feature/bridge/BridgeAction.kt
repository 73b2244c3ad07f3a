/*
 * Describes one bridge action read from JSON by Moshi. The identifier and title are required, the
 * other strings may be null, and both flags default to false when their keys are absent.
 */
package com.evberio.shared.library.origin.feature.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridgeAction(
    @Json(name = "actionType")
    var actionType: String?,
    @Json(name = "actionIcon")
    val actionIcon: String?,
    @Json(name = "closeOnSubmit")
    val closeOnSubmit: Boolean = false,
    @Json(name = "closeOnSubmitMessage")
    val closeOnSubmitMessage: String?,
    @Json(name = "identifier")
    val identifier: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "type")
    val type: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "disabled")
    val disabled: Boolean = false
)
