/*
 * Gson model holding a mention's url and unread_url strings.
 */
package com.evberio.bc3.models.drawer;

import com.google.gson.annotations.SerializedName;

public class Mention {

    @SerializedName("url")
    public String url;

    @SerializedName("unread_url")
    public String unreadUrl;
}
