package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

/**
 * Reads and writes AuthTokenRefreshCredentials as a flat JSON object. fromJson matches each name
 * against the options table and reads each value with one shared string adapter. Unknown keys are
 * skipped, and a JSON null for any field throws at once. After the object closes, any field that
 * never appeared throws a missing-property error naming both the Kotlin and JSON names. toJson
 * emits the four keys in fixed order through the same adapter.
 */
class AuthTokenRefreshCredentialsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthTokenRefreshCredentials>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "refresh_token",
        "type",
        "client_id",
        "client_secret"
    )

    /**
     * This single String adapter serves all four fields, since every field has the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "refreshToken"
    )

    override fun fromJson(reader: JsonReader): AuthTokenRefreshCredentials {
        reader.beginObject()

        var refreshToken: String? = null
        var type: String? = null
        var clientId: String? = null
        var clientSecret: String? = null

        while (reader.hasNext()) {
            // The result is the index in the options table: 0 refresh_token, 1 type, 2 client_id,
            // 3 client_secret, or -1 for an unknown name.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If a key appears twice, the later value overwrites the earlier one.
                0 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "refreshToken",
                        "refresh_token",
                        reader
                    )

                1 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                2 -> clientId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientId", "client_id", reader)

                3 -> clientSecret = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "clientSecret",
                        "client_secret",
                        reader
                    )
            }
        }

        reader.endObject()

        // Each remaining null here means the key was absent. An empty string is accepted, because
        // only null is rejected.
        return AuthTokenRefreshCredentials(
            refreshToken = refreshToken ?: throw Util.missingProperty(
                "refreshToken",
                "refresh_token",
                reader
            ),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
            clientSecret = clientSecret ?: throw Util.missingProperty(
                "clientSecret",
                "client_secret",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthTokenRefreshCredentials?) {
        // A null top-level value is refused. Callers that need null output must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)

        writer.name("client_secret")
        stringAdapter.toJson(writer, value.clientSecret)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("AuthTokenRefreshCredentials").append(')')
    }
}
