/*
 * Pairs a dock tool with the name of its project. Both are required JSON fields.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DockToolAndProjectName(
    @Json(name = "dock_tool") val dockTool: DockTool,
    @Json(name = "project_name") val projectName: String
)
