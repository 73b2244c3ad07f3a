/*
 * Pairs the signed-in Identity with its list of accounts; both fields are required, and the JSON
 * key "accounts" maps to the signalAccounts property.
 */
package com.evberio.bc4.library.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class Authorization(
    @Json(name = "identity")
    val identity: Identity,

    @Json(name = "accounts") @SerialName("accounts")
    val signalAccounts: List<SignalAccount>,
)
