/*
 * Wraps a single content string so that Gson writes it under the "content" key.
 */
package com.evberio.bc3.models;

import com.google.gson.annotations.SerializedName;

public class PostContent {
    @SerializedName("content")
    public String content;

    public PostContent(String content) {
        this.content = content;
    }
}
