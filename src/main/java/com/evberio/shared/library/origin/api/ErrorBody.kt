/*
 * Two optional strings, status and error, that Moshi reads and writes as JSON.
 */
package com.evberio.shared.library.origin.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorBody(val status: String? = null, val error: String? = null)
