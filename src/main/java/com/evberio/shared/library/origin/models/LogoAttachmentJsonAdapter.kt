/*
 * Maps LogoAttachment to and from a one-key JSON object holding sgid, and skips unknown keys on
 * read.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


internal class LogoAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<LogoAttachment>() {

    private val options: JsonReader.Options = JsonReader.Options.of("sgid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sgid")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("LogoAttachment").append(')')
    }

    override fun fromJson(reader: JsonReader): LogoAttachment {
        var sgid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws unexpectedNull here, while a key that never appears
                    // is caught after the loop by missingProperty. If sgid repeats, the last value
                    // wins.
                    sgid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sgid", "sgid", reader)
                }

                -1 -> {
                    // skipName is needed because selectName leaves an unmatched name unconsumed.
                    // skipValue then discards whatever value follows, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LogoAttachment(
            sgid = sgid ?: throw Util.missingProperty("sgid", "sgid", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LogoAttachment?) {
        // Null input is refused outright instead of being written as a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("sgid")
        stringAdapter.toJson(writer, value.sgid)

        writer.endObject()
    }
}
