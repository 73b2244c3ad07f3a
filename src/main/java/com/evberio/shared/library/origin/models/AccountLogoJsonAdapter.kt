/*
 * Converts AccountLogo to and from JSON in the Moshi codegen style, with one String adapter
 * serving both properties. fromJson matches keys by their index in options, skips unknown ones,
 * and builds the object only after the whole JSON object is consumed. toJson writes both keys in
 * that same order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class AccountLogoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountLogo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("download_url", "thumbnail_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "downloadUrl"
    )

    /**
     * The capacity of 33 equals the length of GeneratedJsonAdapter(AccountLogo).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AccountLogo").append(')')
    }

    override fun fromJson(reader: JsonReader): AccountLogo {
        var downloadUrl: String? = null
        var thumbnailUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null throws immediately, while a missing key is found later, when the
                // constructor arguments are checked.
                0 -> downloadUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "downloadUrl", "download_url", reader
                    )

                1 -> thumbnailUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "thumbnailUrl", "thumbnail_url", reader
                    )
            }
        }
        reader.endObject()
        // There are no defaults, so the primary constructor is used directly and no mask is
        // tracked.
        return AccountLogo(
            downloadUrl = downloadUrl ?: throw Util.missingProperty(
                "downloadUrl", "download_url", reader
            ),
            thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty(
                "thumbnailUrl", "thumbnail_url", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountLogo?) {
        // Writing a null logo requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("download_url")
        stringAdapter.toJson(writer, value.downloadUrl)
        writer.name("thumbnail_url")
        stringAdapter.toJson(writer, value.thumbnailUrl)
        writer.endObject()
    }
}
