/*
 * Gson body holding a single integer under the JSON key position.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class Position(@SerializedName("position") val position: Int)
