package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

/**
 * Class represents the parent item of a project item. e.g. a todo might have a todo list
 *
 * @property id Parent's ID
 * @property appUrl Parent's app URL
 * @property title Parent title
 * @property type Parent type
 * @property apiUrl Parent's API URL
 */
data class RecordingParent(@SerializedName("id") var id: String,
                           @SerializedName("app_url") var appUrl: Url? = null,
                           @SerializedName("title") var title: String? = null,
                           @SerializedName("type") var type: String? = null,
                           @SerializedName("url") var apiUrl: Url? = null)
