/*
 * Gson model of one key and value pair, both plain strings.
 */
package com.evberio.bc3.models.search;

import com.google.gson.annotations.SerializedName;

public class SearchItem {

  @SerializedName("key") public String key;
  @SerializedName("value") public String value;
}
