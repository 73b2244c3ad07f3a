/*
 * Wraps a single string that Gson maps to and from a content key.
 */
package com.evberio.bc3.models.trix;

import com.google.gson.annotations.SerializedName;

public class PostContent {

    @SerializedName("content")
    public String content;
}
