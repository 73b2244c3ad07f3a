/*
 * Moshi adapter for AuthResponse, in which all five fields are optional strings. fromJson reads
 * each recognized key into a local and clears that field's bit in mask0. It then uses the primary
 * constructor if every key was present, or the cached synthetic defaults constructor otherwise.
 * toJson writes all five keys in declaration order through the single nullable String adapter.
 */
package com.evberio.bc4.library.auth.model

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER", "unused")
public class AuthResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthResponse>() {
    /**
     * Filled on the first use of the defaults path and reused afterwards; volatile makes the
     * stored value visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<AuthResponse>? = null

    private val options: JsonReader.Options =
            JsonReader.Options.of("access_token", "refresh_token", "error", "status", "url")

    /**
     * The adapter is typed as nullable because every AuthResponse field accepts a JSON null
     * without throwing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "accessToken")

    override fun fromJson(reader: JsonReader): AuthResponse {
        var accessToken: String? = null
        var refreshToken: String? = null
        var error: String? = null
        var status: String? = null
        var url: String? = null

        // Bits 0 to 4 map to accessToken, refreshToken, error, status and url, and a set bit asks
        // the constructor for that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    error = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    status = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 + 2 + 4 + 8 + 16 = 31 from -1 gives -32, which is the all-present case.
        return if (mask0 == -32) {
            AuthResponse(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    error = error,
                    status = status,
                    url = url
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor = this.constructorRef ?: AuthResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Example: a body with only access_token gives mask0 = -2, so the other four fields
            // take their null defaults; the trailing null fills the constructor marker slot.
            localConstructor.newInstance(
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

    override fun toJson(writer: JsonWriter, value_: AuthResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null values are still handed to the writer, which in Moshi drops the name and value pair
        // unless serializeNulls is on.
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

    /**
     * Capacity 34 is the exact length: 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AuthResponse").append(')')
    }
}
