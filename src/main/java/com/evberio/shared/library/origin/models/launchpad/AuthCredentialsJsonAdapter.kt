/*
 * Converts AuthCredentials to and from JSON objects with snake_case keys. fromJson keeps each
 * value in a local and marks in a bitmask which defaulted parameters appeared. The mask then
 * chooses between the plain constructor and a cached reflective call to the Kotlin defaults
 * constructor. toJson emits all four keys in a fixed order.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class AuthCredentialsJsonAdapter(moshi: Moshi) : JsonAdapter<AuthCredentials>() {
  /**
   * selectName returns the index into this list, so the order here must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
      "google_token", "timestamp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "password")

  /**
   * Looked up lazily and cached; if two threads race, each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<AuthCredentials>? = null

  override fun fromJson(reader: JsonReader): AuthCredentials {
    reader.beginObject()
    var username: String? = null
    var password: String? = null
    var googleToken: String? = null
    var timestamp: String? = null
    // Bits 1 to 3 stand for password, googleToken and timestamp, and each is cleared once its key
    // is read. Username has no default, so bit 0 stays set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
              "username", reader)
        }
        1 -> {
          password = nullableStringAdapter.fromJson(reader)
          // A JSON null still clears the bit, giving null just as an absent key would.
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          googleToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all three defaulted keys were read: -1 with bits 1, 2 and 3 cleared is
    // 0xfffffff1.
    if (mask0 == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuthCredentials(
          username = username ?: throw Util.missingProperty("username", "username", reader),
          password = password,
          googleToken = googleToken,
          timestamp = timestamp!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuthCredentials> =
          this.constructorRef ?:
          AuthCredentials::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Set bits make the constructor use defaults. With only username and password sent, mask0 is
      // 0xfffffffd, so googleToken becomes null and timestamp the current time.
      return localConstructor.newInstance(
          username ?: throw Util.missingProperty("username", "username", reader),
          password,
          googleToken,
          timestamp,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AuthCredentials?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value.username)
    writer.name("password")
    nullableStringAdapter.toJson(writer, value.password)
    writer.name("google_token")
    nullableStringAdapter.toJson(writer, value.googleToken)
    writer.name("timestamp")
    stringAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the result.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AuthCredentials").append(')') }
}
