/*
 * Gson model that pairs an Identity with the list of Account entries returned alongside it.
 */
package com.evberio.bc3.models.oauth.authorization;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Authorization {

  @SerializedName("identity") public Identity identity;
  @SerializedName("accounts") public List<Account> accounts;
}
