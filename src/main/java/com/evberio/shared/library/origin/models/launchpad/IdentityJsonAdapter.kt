/*
 * Reads and writes an Identity as a JSON object with keys email_address, first_name, last_name and
 * oauth2, delegating each value to an adapter obtained from the Moshi instance. fromJson collects
 * the fields and a bitmask of which optional names were seen. It then builds the object directly
 * when both name keys were present. Otherwise it calls, through reflection, the constructor that
 * fills defaults from that mask, and caches that constructor. toJson writes all four keys in a
 * fixed order.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class IdentityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Identity>() {
  /**
   * selectName returns the position of the matched key in this list, so the order here must match
   * the branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email_address",
      "first_name",
      "last_name",
      "oauth2")

  private val emailAddressAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "emailAddress")

  /**
   * This nullable String adapter is reused for last_name, so both name keys accept an explicit
   * JSON null.
   */
  private val firstNameAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "firstName")

  private val authTokenResponseAdapter: JsonAdapter<AuthResponse?> =
      moshi.adapter<AuthResponse?>(AuthResponse::class.java, emptySet(), "authTokenResponse")

  /**
   * The constructor is looked up on first use and reused afterwards; concurrent first calls may
   * each look it up, and whichever is written last is kept.
   */
  @Volatile
  private var cachedConstructor: Constructor<Identity>? = null

  override fun fromJson(reader: JsonReader): Identity {
    var emailAddress: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var authTokenResponse: AuthResponse? = null
    // All bits start set; bit 1 (first_name) and bit 2 (last_name) are cleared when their key is
    // read, even if its value is null. Any bit still set tells the defaulting constructor to use
    // that parameter's default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once with unexpectedNull; a missing key fails later with
        // missingProperty.
        0 -> emailAddress =
            emailAddressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emailAddress",
                "email_address", reader)
        1 -> {
          firstName = firstNameAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          lastName = firstNameAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> authTokenResponse = authTokenResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both names were read, -1 with bits 1 and 2 cleared equals 0xfffffff9 and the plain
    // constructor is used. If only first_name was read, mask0 is 0xfffffffd and the reflective
    // path supplies lastName's default.
    if (mask0 == 0xfffffff9.toInt()) {
      return Identity(
          emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress", "email_address",
              reader),
          firstName = firstName,
          lastName = lastName,
          authTokenResponse = authTokenResponse,
      )
      } else {
      val localConstructor: Constructor<Identity> = this.cachedConstructor ?:
          Identity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, AuthResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(
          emailAddress ?: throw Util.missingProperty("emailAddress", "email_address", reader),
          firstName,
          lastName,
          authTokenResponse,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Identity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email_address")
    emailAddressAdapter.toJson(writer, value_.emailAddress)

    writer.name("first_name")
    firstNameAdapter.toJson(writer, value_.firstName)

    writer.name("last_name")
    firstNameAdapter.toJson(writer, value_.lastName)

    writer.name("oauth2")
    authTokenResponseAdapter.toJson(writer, value_.authTokenResponse)

    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Identity").append(')') }
}
