package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

/**
 * Reads and writes AuthTwoFactorCredentials as a flat JSON object of five strings. fromJson walks
 * the names, maps each to an index in the options table and reads its value with one shared string
 * adapter. Unknown keys are discarded, an explicit null throws immediately, and a key that never
 * appears throws once the object has been fully read. toJson writes every field in the options
 * order, so a round trip keeps the key order.
 */
class AuthTwoFactorCredentialsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthTwoFactorCredentials>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "redirect_uri",
        "type",
        "client_id",
        "client_secret"
    )

    /**
     * This one String adapter is reused for all five fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    override fun fromJson(reader: JsonReader): AuthTwoFactorCredentials {
        reader.beginObject()

        var code: String? = null
        var redirectUri: String? = null
        var type: String? = null
        var clientId: String? = null
        var clientSecret: String? = null

        while (reader.hasNext()) {
            // The index follows the order of the options list, for example 1 for "redirect_uri",
            // and -1 for an unrecognised name. The -1 branch must skip both the name and the value
            // to keep the reader aligned.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)

                // The error reports both the Kotlin name redirectUri and the JSON name
                // redirect_uri.
                1 -> redirectUri = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "redirectUri",
                        "redirect_uri",
                        reader
                    )

                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                3 -> clientId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("clientId", "client_id", reader)

                4 -> clientSecret = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "clientSecret",
                        "client_secret",
                        reader
                    )
            }
        }

        reader.endObject()

        // Any variable still null here means its key was absent. If a key repeats, the last value
        // read wins.
        return AuthTwoFactorCredentials(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            redirectUri = redirectUri ?: throw Util.missingProperty(
                "redirectUri",
                "redirect_uri",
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

    override fun toJson(writer: JsonWriter, value: AuthTwoFactorCredentials?) {
        // Null input is refused. nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("redirect_uri")
        stringAdapter.toJson(writer, value.redirectUri)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)

        writer.name("client_secret")
        stringAdapter.toJson(writer, value.clientSecret)

        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AuthTwoFactorCredentials").append(')')
    }
}
