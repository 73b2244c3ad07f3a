/*
 * Converts Bc3Prefs.Bc3AuthTokenResponse to and from a JSON object of five string keys, all read
 * and written with one String adapter. fromJson marks each key it sees in a bit mask. When every
 * key is present it calls the primary constructor; otherwise a reflective constructor, cached in a
 * volatile field, supplies declared defaults for the missing keys. toJson writes all five keys in
 * the same order as options.
 */
package com.evberio.shared.library.origin.prefs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Bc3Prefs_Bc3AuthTokenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Bc3Prefs.Bc3AuthTokenResponse>() {
    /**
     * Order matters here: index n from selectName maps to bit n of mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
            "error", "status", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "accessToken")

    @Volatile
    private var constructorRef: Constructor<Bc3Prefs.Bc3AuthTokenResponse>? = null

    override fun fromJson(reader: JsonReader): Bc3Prefs.Bc3AuthTokenResponse {
        // All five properties are nullable, so no slot needs a non-null placeholder and no key is
        // rejected for being null.
        var accessToken: String? = null
        var refreshToken: String? = null
        var error: String? = null
        var status: String? = null
        var url: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is stored as is and clears the bit, so it overrides the
                    // property's default; only a missing key keeps the default.
                    accessToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    error = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals ~0x1f only when all five keys appeared.
        if (mask0 == 0x0000_001f.inv()) {
            @Suppress("UNCHECKED_CAST")
            return Bc3Prefs.Bc3AuthTokenResponse(
                accessToken = accessToken,
                refreshToken = refreshToken,
                error = error,
                status = status,
                url = url
            )
        } else {
            // Takes five strings, then the int mask and the marker. For input {"error":"x"}, mask0
            // is ~0x4, leaving bits 0x1b set, so accessToken, refreshToken, status and url receive
            // their defaults and error is "x".
            val localConstructor: Constructor<Bc3Prefs.Bc3AuthTokenResponse> =
                this.constructorRef ?:
                    Bc3Prefs.Bc3AuthTokenResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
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

    override fun toJson(writer: JsonWriter, value_: Bc3Prefs.Bc3AuthTokenResponse?) {
        // Writing a null response needs the nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bc3Prefs.Bc3AuthTokenResponse)"
}
