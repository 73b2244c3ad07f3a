/*
 * Gson body carrying one sgid under the JSON key sgid.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class LogoAttachment(@SerializedName("sgid") val sgid: String)
