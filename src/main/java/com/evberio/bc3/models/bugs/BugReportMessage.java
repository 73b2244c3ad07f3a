/*
 * Gson model holding a bug report's description and logs, the device OS and model, the user's name
 * and email, and the application name and version, each under a snake_case JSON key.
 */
package com.evberio.bc3.models.bugs;

import com.google.gson.annotations.SerializedName;

public class BugReportMessage {

  @SerializedName("description") public String description;
  @SerializedName("logs") public String logs;
  @SerializedName("device_os") public String deviceOS;
  @SerializedName("device_model") public String deviceModel;
  @SerializedName("user_name") public String userName;
  @SerializedName("user_email") public String userEmail;
  @SerializedName("application") public String application;
  @SerializedName("app_version") public String appVersion;
}
