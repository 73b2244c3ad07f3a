/*
 * Converts AuthPasswordReset to and from a JSON object with email_address and client_id keys. Both
 * values must be present and non-null; unknown keys are skipped, and key order in the input does
 * not matter.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthPasswordResetJsonAdapter(moshi: Moshi) : JsonAdapter<AuthPasswordReset>() {
  /**
   * Indices returned by selectName follow this order and must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email_address", "client_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "emailAddress")

  override fun fromJson(reader: JsonReader): AuthPasswordReset {
    reader.beginObject()
    var emailAddress: String? = null
    var clientId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once instead of being treated as missing.
          emailAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress",
              "email_address", reader)
        }
        1 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "client_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only after the whole object is read; a repeated key keeps its last
    // value.
    return AuthPasswordReset(
        emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "email_address",
            reader),
        clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthPasswordReset?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email_address")
    stringAdapter.toJson(writer, value.emailAddress)
    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the result.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AuthPasswordReset").append(')') }
}
