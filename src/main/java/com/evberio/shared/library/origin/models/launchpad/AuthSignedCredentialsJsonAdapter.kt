/*
 * Converts AuthSignedCredentials to and from a JSON object with client_id and sig keys. Both are
 * required strings; unknown keys are skipped, and input order does not matter.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AuthSignedCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthSignedCredentials>() {
  /**
   * Order sets the indices selectName returns, and the when branches rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_id", "sig")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  override fun fromJson(reader: JsonReader): AuthSignedCredentials {
    reader.beginObject()
    var clientId: String? = null
    var sig: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "client_id", reader)
        }
        1 -> {
          // JSON null for either key throws here rather than falling through to the
          // missing-property check.
          sig = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sig", "sig", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A duplicated key keeps its last value; an absent one throws naming both the Kotlin and JSON
    // names.
    return AuthSignedCredentials(
        clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
        sig = sig ?: throw Util.missingProperty("sig", "sig", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthSignedCredentials?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("sig")
    stringAdapter.toJson(writer, value.sig)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the result.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AuthSignedCredentials").append(')') }
}
