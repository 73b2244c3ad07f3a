/*
 * Holds an out-of-office period as two required date strings, mapped to start_date and end_date.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OutOfOffice(
    @Json(name = "start_date")
    val startDate: String,

    @Json(name = "end_date")
    val endDate: String
)
