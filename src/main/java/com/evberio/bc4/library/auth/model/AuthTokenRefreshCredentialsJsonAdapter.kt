/*
 * Converts AuthTokenRefreshCredentials to and from a flat JSON object with four string keys.
 * fromJson collects each value into a nullable local, skips unknown keys, and builds the object
 * only after the closing brace. A key that is present with a null value fails as soon as it is
 * read, and a key that never appears fails at the end. toJson writes all four keys in a fixed
 * order.
 */
package com.evberio.bc4.library.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthTokenRefreshCredentialsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthTokenRefreshCredentials>() {
  /**
   * The position of each name here is the index that selectName returns, so the branches below
   * must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("refresh_token", "type",
      "client_id", "client_secret")

  /**
   * A single String adapter serves all four fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "refreshToken")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AuthTokenRefreshCredentials").append(')') }

  override fun fromJson(reader: JsonReader): AuthTokenRefreshCredentials {
    var refreshToken_0: String? = null
    var type_0: String? = null
    var clientId_0: String? = null
    var clientSecret_0: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one.
        0 -> refreshToken_0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refresh_token", reader)
        1 -> type_0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> clientId_0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "client_id", reader)
        3 -> clientSecret_0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientSecret",
            "client_secret", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object with only "refresh_token" and "type" throws a missing-property error
    // for clientId, because that check runs first among the two absent fields.
    return AuthTokenRefreshCredentials(
        refreshToken = refreshToken_0 ?: throw Util.missingProperty("refreshToken", "refresh_token",
            reader),
        type = type_0 ?: throw Util.missingProperty("type", "type", reader),
        clientId = clientId_0 ?: throw Util.missingProperty("clientId", "client_id", reader),
        clientSecret = clientSecret_0 ?: throw Util.missingProperty("clientSecret", "client_secret",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthTokenRefreshCredentials?) {
    // A null value is rejected here; nullable values need a nullSafe wrapper.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("client_secret")
    stringAdapter.toJson(writer, value_.clientSecret)
    writer.endObject()
  }
}
