/*
 * Gson body with one mutable content string, keyed as content.
 */
package com.evberio.bc3.models

import com.google.gson.annotations.SerializedName

data class PostContent(@SerializedName("content") var content: String)
