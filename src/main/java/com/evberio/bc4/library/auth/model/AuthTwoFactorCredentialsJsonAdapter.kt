/*
 * Converts AuthTwoFactorCredentials to and from a flat JSON object with five string keys. fromJson
 * loops over the object's names, stores each recognized value in a nullable local, and skips any
 * other name along with its value. A JSON null for a known key throws when that key is read. After
 * the object closes, any key that never appeared throws a missing-property error, checked in
 * constructor order. toJson always writes all five keys.
 */
package com.evberio.bc4.library.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthTwoFactorCredentialsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthTwoFactorCredentials>() {
  /**
   * The order of these names fixes the indices 0 to 4 that the when branches below match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "redirect_uri", "type",
      "client_id", "client_secret")

  /**
   * One String adapter is reused for every field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AuthTwoFactorCredentials").append(')') }

  override fun fromJson(reader: JsonReader): AuthTwoFactorCredentials {
    var code_0: String? = null
    var redirectUri_0: String? = null
    var type_0: String? = null
    var clientId_0: String? = null
    var clientSecret_0: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key simply replaces the earlier value.
        0 -> code_0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> redirectUri_0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redirectUri",
            "redirect_uri", reader)
        2 -> type_0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> clientId_0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "client_id", reader)
        4 -> clientSecret_0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientSecret",
            "client_secret", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With "code" and "type" missing, the error names code, because it is checked before type.
    return AuthTwoFactorCredentials(
        code = code_0 ?: throw Util.missingProperty("code", "code", reader),
        redirectUri = redirectUri_0 ?: throw Util.missingProperty("redirectUri", "redirect_uri",
            reader),
        type = type_0 ?: throw Util.missingProperty("type", "type", reader),
        clientId = clientId_0 ?: throw Util.missingProperty("clientId", "client_id", reader),
        clientSecret = clientSecret_0 ?: throw Util.missingProperty("clientSecret", "client_secret",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthTwoFactorCredentials?) {
    // A null value fails immediately; nullable values need a nullSafe wrapper.
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("redirect_uri")
    stringAdapter.toJson(writer, value_.redirectUri)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("client_id")
    stringAdapter.toJson(writer, value_.clientId)
    writer.name("client_secret")
    stringAdapter.toJson(writer, value_.clientSecret)
    writer.endObject()
  }
}
