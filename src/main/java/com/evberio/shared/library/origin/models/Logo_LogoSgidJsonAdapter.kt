/*
 * Reads and writes Logo.LogoSgid as an object with one string under logo_sgid. Decoding throws for
 * a null or absent value and skips any other key.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


internal class Logo_LogoSgidJsonAdapter(moshi: Moshi) : JsonAdapter<Logo.LogoSgid>() {

    private val options: JsonReader.Options = JsonReader.Options.of("logo_sgid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sgid")

    /**
     * 35 matches the final length: 21 prefix characters, 13 for Logo.LogoSgid and one parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Logo.LogoSgid").append(')')
    }

    override fun fromJson(reader: JsonReader): Logo.LogoSgid {
        var sgid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // With input {"logo_sgid":"x","other":1}, this branch stores "x" and the
                    // unknown key falls to the skip branch. A second logo_sgid would replace "x".
                    sgid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sgid", "logo_sgid", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Logo.LogoSgid(
            sgid = sgid ?: throw Util.missingProperty("sgid", "logo_sgid", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Logo.LogoSgid?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // The key written here must match the one in options, or this adapter could not read back
        // its own output.
        writer.name("logo_sgid")
        stringAdapter.toJson(writer, value.sgid)

        writer.endObject()
    }
}
