/*
 * Moshi adapter for AuthCredentials. fromJson reads each known key into a local and clears a bit
 * in mask0 for each defaulted property it sees. It then calls the primary constructor when all of
 * them arrived, or else the synthetic defaults constructor cached in constructorRef. toJson writes
 * the four keys in a fixed order. Both directions share the two String adapters built from the
 * injected Moshi.
 */
package com.evberio.bc4.library.auth.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER", "unused")
public class AuthCredentialsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthCredentials>() {
    /**
     * The constructor is looked up by reflection once and then reused; volatile makes the stored
     * constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<AuthCredentials>? = null

    private val options: JsonReader.Options =
            JsonReader.Options.of("username", "password", "google_token", "timestamp")

    private val usernameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "username")

    private val passwordAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "password")

    override fun fromJson(reader: JsonReader): AuthCredentials {
        var username: String? = null
        var password: String? = null
        var googleToken: String? = null
        var timestamp: String?  = null

        // A set bit n asks the constructor to default parameter n; bits 1, 2 and 3 stand for
        // password, googleToken and timestamp.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    username = usernameAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("username", "username", reader)
                }
                1 -> {
                    password = passwordAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    googleToken = passwordAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                // A JSON null for timestamp throws, while null password or google_token values are
                // accepted.
                3 -> { timestamp = usernameAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("timestamp", "timestamp", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2 and 3 from -1 gives -1 - 14 = -15, so every defaulted field was
        // present and timestamp is known to be non-null here.
        if (mask0 == -15) {
            return AuthCredentials(
                username = username ?: throw Util.missingProperty("username", "username", reader),
                    password = password,
                    googleToken = googleToken,
                    timestamp = timestamp as String
            )
        } else {
            // Example: a body with only username and password gives mask0 = -3. Bits 2 and 3 stay
            // set, so googleToken becomes null and timestamp becomes the current time at parse.
            val localConstructor = this.constructorRef ?: AuthCredentials::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                    username ?: throw Util.missingProperty("username", "username", reader),
                    password, googleToken, timestamp, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AuthCredentials?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        usernameAdapter.toJson(writer, value_.username)

        writer.name("password")
        passwordAdapter.toJson(writer, value_.password)

        writer.name("google_token")
        passwordAdapter.toJson(writer, value_.googleToken)

        writer.name("timestamp")
        usernameAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    /**
     * Capacity 37 matches the output length of 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AuthCredentials").append(')')
    }
}
