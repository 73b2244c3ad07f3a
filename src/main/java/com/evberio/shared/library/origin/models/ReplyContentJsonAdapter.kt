/*
 * Converts ReplyContent to and from a JSON object that holds one content key. fromJson skips any
 * other key and throws if content is null or absent. toJson writes the single key back.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util


class ReplyContentJsonAdapter(moshi: Moshi) : JsonAdapter<ReplyContent>() {

    private val options = JsonReader.Options.of(
        "content"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): ReplyContent {
        reader.beginObject()

        var content: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null content fails here through unexpectedNull. A missing key fails only after
                // endObject, through missingProperty. A repeated key keeps its last value.
                0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
            }
        }

        reader.endObject()

        return ReplyContent(
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReplyContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("content")
        stringAdapter.toJson(writer, value.content)

        writer.endObject()
    }

    /**
     * The capacity 34 is 21 characters for "GeneratedJsonAdapter(" plus 12 for "ReplyContent" plus
     * 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(")
            append("ReplyContent")
            append(')')
        }
}
