/*
 * Describes a registered device for JSON exchange. The name defaults to the build model, and the
 * platform defaults to "android". The property versionCode maps to the JSON key "appVersion".
 */
package com.evberio.shared.library.origin.models

import android.os.Build
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Device(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String = Build.MODEL,
    @Json(name = "platform") val platform: String = "android",
    @Json(name = "appVersion") val versionCode: Int? = null,
    @Json(name = "token") val token: String? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "accountId") val accountId: Long? = null
)
