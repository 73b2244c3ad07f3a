/*
 * Moshi adapter for AuthPasswordReset. fromJson collects email_address and client_id into locals,
 * skips unknown keys, then builds the object. toJson writes the same two keys in the same order.
 * One String adapter serves both fields.
 */
package com.evberio.bc4.library.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER", "unused")
public class AuthPasswordResetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthPasswordReset>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("email_address", "client_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "emailAddress")

    override fun fromJson(reader: JsonReader): AuthPasswordReset {
        var emailAddress: String? = null
        var clientId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a null value throws here; absent keys are caught
                // after the loop by missingProperty instead.
                0 -> { emailAddress = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("emailAddress", "email_address", reader)
                }
                1 -> { clientId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clientId", "client_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Neither property has a default, so the primary constructor is called directly with no
        // mask; a duplicated key keeps its last value.
        return AuthPasswordReset(
                emailAddress = emailAddress ?: throw
                        Util.missingProperty("emailAddress", "email_address", reader),
                clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthPasswordReset?): Unit {
        // Null input is rejected; callers that need null output wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email_address")
        stringAdapter.toJson(writer, value_.emailAddress)

        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AuthPasswordReset").append(')')
    }
}
