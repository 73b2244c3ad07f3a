/*
 * Converts Bc3Prefs.Bc3Identity to and from a JSON object holding three name and email strings
 * plus a nested object under the key oauth2. The nested object is handed to whatever adapter the
 * Moshi instance supplies for Bc3Prefs.Bc3AuthTokenResponse, so parsing recurses through it. A bit
 * mask of the keys seen decides between the primary constructor and a cached reflective
 * constructor that applies defaults for missing keys.
 */
package com.evberio.shared.library.origin.prefs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Bc3Prefs_Bc3IdentityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Bc3Prefs.Bc3Identity>() {
    /**
     * The key oauth2 at index 3 fills the authTokenResponse property, and index n also names bit n
     * of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email_address", "first_name",
            "last_name", "oauth2")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "emailAddress")

    /**
     * Fetched once at construction, so the Moshi instance must already be able to build an adapter
     * for the nested type.
     */
    private val authTokenResponseAdapter: JsonAdapter<Bc3Prefs.Bc3AuthTokenResponse> =
            moshi.adapter<Bc3Prefs.Bc3AuthTokenResponse>(Bc3Prefs.Bc3AuthTokenResponse::class.java,
            emptySet(), "authTokenResponse")

    @Volatile
    private var constructorRef: Constructor<Bc3Prefs.Bc3Identity>? = null

    override fun fromJson(reader: JsonReader): Bc3Prefs.Bc3Identity {
        var emailAddress: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var authTokenResponse: Bc3Prefs.Bc3AuthTokenResponse? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emailAddress = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    // Reads the whole nested object, consuming it from the reader before the loop
                    // moves on to the next key.
                    authTokenResponse = authTokenResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four keys present gives ~0xf, which avoids reflection.
        if (mask0 == 0x0000_000f.inv()) {
            @Suppress("UNCHECKED_CAST")
            return Bc3Prefs.Bc3Identity(
                emailAddress = emailAddress,
                firstName = firstName,
                lastName = lastName,
                authTokenResponse = authTokenResponse
            )
        } else {
            // Takes three strings, the nested response type, the int mask and the marker. If only
            // oauth2 arrives, mask0 is ~0x8, leaving bits 0x7 set, so the three string properties
            // take their defaults.
            val localConstructor: Constructor<Bc3Prefs.Bc3Identity> =
                this.constructorRef ?:
                    Bc3Prefs.Bc3Identity::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Bc3Prefs.Bc3AuthTokenResponse::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                emailAddress,
                firstName,
                lastName,
                authTokenResponse,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Bc3Prefs.Bc3Identity?) {
        // Null identities must be written through a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email_address")
        stringAdapter.toJson(writer, value_.emailAddress)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("oauth2")
        // The nested value is written under the key oauth2 by the same Moshi-provided adapter used
        // for reading.
        authTokenResponseAdapter.toJson(writer, value_.authTokenResponse)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bc3Prefs.Bc3Identity)"
}
