/*
 * Gson model of a push notification payload: the account it belongs to, the display text, image
 * and person, request and grouping data, and three links.
 */
package com.evberio.bc3.models.notifications;

import com.evberio.bc3.models.Url;
import com.google.gson.annotations.SerializedName;

public class PushNotification {

  @SerializedName("account_id") public String accountId;

  // Basic Notification Data
  @SerializedName("body") public String body;
  /**
   * The JSON key is "image", but the value is stored in imageUrl.
   */
  @SerializedName("image") public String imageUrl;
  @SerializedName("title") public String title;
  @SerializedName("person") public String person;

  // Data required for advanced actions
  @SerializedName("request_code") public int requestCode;
  /**
   * The collapse key and the group title and body sit beside requestCode as data for the advanced
   * actions.
   */
  @SerializedName("collapse_key") public String collapseKey;
  @SerializedName("group_title") public String groupTitle;
  @SerializedName("group_body") public String groupBody;

  /**
   * All three links are parsed into Url objects, not strings.
   */
  @SerializedName("unread_url") public Url unreadUrl;
  @SerializedName("url") public Url url;
  @SerializedName("reply_url") public Url replyUrl;
}
