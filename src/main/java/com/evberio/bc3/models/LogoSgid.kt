/*
 * Gson wrapper whose sgid field serializes under the key logo_sgid.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class LogoSgid(@SerializedName("logo_sgid") val sgid: String)
