/*
 * Maps project purposes to and from their JSON strings, where Project is written as "topic" and HQ
 * as "company_hq".
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
public enum class ProjectPurpose {
    @Json(name = "topic")
    Project,
    @Json(name = "team")
    Team,
    @Json(name = "company_hq")
    HQ,
    @Json(name = "guide")
    Guide,
}
