/*
 * Converts AuthResponse to and from JSON. All five properties are nullable with defaults, so one
 * String? adapter serves them all and JSON nulls are accepted. fromJson records in a bitmask which
 * keys were read. It builds through the plain constructor when all five appeared, and otherwise
 * through the Kotlin defaults constructor, found by reflection once and cached.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class AuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
      "error", "status", "url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  /**
   * Cached after the first reflective lookup; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AuthResponse>? = null

  override fun fromJson(reader: JsonReader): AuthResponse {
    reader.beginObject()
    var accessToken: String? = null
    var refreshToken: String? = null
    var error: String? = null
    var status: String? = null
    var url: String? = null
    // Bits 0 to 4 map to accessToken, refreshToken, error, status and url in that order, and a bit
    // is cleared when its key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accessToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          refreshToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          error = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with the low five bits cleared is 0xffffffe0, meaning every key was present.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuthResponse(
          accessToken = accessToken,
          refreshToken = refreshToken,
          error = error,
          status = status,
          url = url
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuthResponse> =
          this.constructorRef ?:
          AuthResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // A reply holding only access_token leaves mask0 at 0xfffffffe, so the other four take their
      // null defaults. An empty object passes -1, and every property defaults.
      return localConstructor.newInstance(
          accessToken,
          refreshToken,
          error,
          status,
          url,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all five keys in a fixed order, passing null values to the adapter unchanged.
   */
  override fun toJson(writer: JsonWriter, value: AuthResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value.accessToken)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * 34 is the exact length of the result.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuthResponse").append(')') }
}
