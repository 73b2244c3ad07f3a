/*
 * Gson model of a person's first name, last name and email address, read from snake_case keys.
 */
package com.evberio.bc3.models.oauth.authorization;

import com.google.gson.annotations.SerializedName;

public class Identity {

  @SerializedName("first_name") public String firstName;
  @SerializedName("last_name") public String lastName;
  @SerializedName("email_address") public String emailAddress;
}
