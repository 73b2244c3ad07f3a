/*
 * Gson model that pairs a topic string with a BugReportMessage body.
 */
package com.evberio.bc3.models.bugs;

import com.google.gson.annotations.SerializedName;

public class BugReport {

  @SerializedName("topic") public String topic;
  @SerializedName("message") public BugReportMessage message;
}
