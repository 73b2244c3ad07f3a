/*
 * Moshi adapter for AuthSignedCredentials. It reads client_id and sig into locals while ignoring
 * other keys, and writes them back in that order through one shared String adapter.
 */
package com.evberio.bc4.library.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER", "unused")
public class AuthSignedCredentialsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthSignedCredentials>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("client_id", "sig")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clientId")

    override fun fromJson(reader: JsonReader): AuthSignedCredentials {
        var clientId: String? = null
        var sig: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws unexpectedNull at once, naming both the property and its
                // JSON key.
                0 -> { clientId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clientId", "client_id", reader)
                }
                1 -> { sig = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sig", "sig", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is consumed name first, then value, so the reader stays
                    // aligned for the next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only after endObject, so an object lacking sig fails with
        // missingProperty rather than yielding a partial value.
        return AuthSignedCredentials(
                clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
                sig = sig ?: throw Util.missingProperty("sig", "sig", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthSignedCredentials?): Unit {
        // Null input throws; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)

        writer.name("sig")
        stringAdapter.toJson(writer, value_.sig)
        writer.endObject()
    }

    /**
     * Capacity 43 is 21 for the prefix, 21 for AuthSignedCredentials and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AuthSignedCredentials").append(')')
    }
}
