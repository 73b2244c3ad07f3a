/*
 * Gson-mapped hint record for an account; each field maps to a snake_case JSON key, and
 * dismissedDate is the only mutable field, defaulting to null.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class Hint(
    @SerializedName("account_id") val accountId: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("button_text") val buttonText: String,
    @SerializedName("icon_res_id") val iconResId: Int,
    @SerializedName("icon_color") val iconColor: Int,
    @SerializedName("type") val type: String,
    @SerializedName("dismissed_date") var dismissedDate: String? = null
)
