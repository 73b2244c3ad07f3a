/*
 * Holds a launchpad sign-up result parsed by Gson; name and identity default to null, while the
 * other fields are declared non-null.
 */
package com.evberio.bc3.models.launchpad

import com.evberio.bc3.models.oauth.authorization.Identity
import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("product") var product: String,
    @SerializedName("id") var id: String,
    @SerializedName("name") var name: String? = null,
    @SerializedName("app_href") var appHref: String,
    @SerializedName("identity") var identity: Identity? = null
)
