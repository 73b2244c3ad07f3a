/*
 * Converts Identity to and from a JSON object with the keys email_address, first_name, last_name
 * and oauth2, using Moshi. fromJson reads each known key through adapters built once in the
 * constructor and skips unknown keys. It also records in a bit mask which of the two name keys
 * appeared. When both appear it calls the Identity constructor directly. Otherwise it calls a
 * defaults constructor found by reflection and cached in constructorRef. toJson always writes all
 * four keys in a fixed order.
 */
package com.evberio.bc4.library.auth.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class IdentityJsonAdapter(moshi: Moshi) : JsonAdapter<Identity>() {
    /**
     * selectName returns the position of a key in this list, and the when branches in fromJson
     * depend on that order, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email_address", "first_name",
            "last_name", "oauth2")

    private val emailAddressAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "emailAddress")

    /**
     * The same nullable String adapter also reads and writes last_name.
     */
    private val firstNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstName")

    private val authTokenResponseAdapter: JsonAdapter<AuthResponse?> =
            moshi.adapter(AuthResponse::class.java, emptySet(), "authTokenResponse")

    @Volatile
    private var constructorRef: Constructor<Identity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Identity)"

    override fun fromJson(reader: JsonReader): Identity {
        var emailAddress: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var authTokenResponse: AuthResponse? = null
        reader.beginObject()
        // All bits start set. Bit 1 is cleared when first_name is read and bit 2 when last_name is
        // read: reading both gives -1 and ~2 and ~4 = 0xfffffff9.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once; a missing key fails only after the object is
                    // closed.
                    emailAddress = emailAddressAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("emailAddress", "email_address", reader)
                }
                1 -> {
                    firstName = firstNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lastName = firstNameAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // oauth2 has no mask bit, so when the key is absent null is passed as
                // authTokenResponse.
                3 -> authTokenResponse = authTokenResponseAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff9 only when both name keys were present, so no parameter needs
        // its default.
        return if (mask0 == 0xfffffff9.toInt()) {
            Identity(
                    emailAddress = emailAddress ?: throw Util.missingProperty("emailAddress",
                            "email_address", reader),
                    firstName = firstName,
                    lastName = lastName,
                    authTokenResponse = authTokenResponse
            )
        } else {
            // Each bit still set tells the Kotlin defaults constructor to use the declared default
            // for that parameter. For example, with only first_name present, mask0 = 0xfffffffd,
            // so bit 2 is still set and lastName takes its default.
            val localConstructor = constructorRef ?:
                    Identity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, AuthResponse::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            localConstructor.newInstance(
                    emailAddress ?: throw Util.missingProperty("emailAddress", "email_address", reader),
                    firstName,
                    lastName,
                    authTokenResponse,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Identity?) {
        // A null Identity is rejected here; nullSafe() writes JSON null instead.
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("email_address")
        emailAddressAdapter.toJson(writer, value.emailAddress)
        writer.name("first_name")
        firstNameAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        firstNameAdapter.toJson(writer, value.lastName)
        writer.name("oauth2")
        authTokenResponseAdapter.toJson(writer, value.authTokenResponse)
        writer.endObject()
    }
}
