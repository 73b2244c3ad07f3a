/*
 * Reads and writes NewComment as a JSON object with a single content key. fromJson skips every
 * other key and needs content present and non-null, or Util's null or missing-property error is
 * thrown. toJson writes only content.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewCommentJsonAdapter(moshi: Moshi) : JsonAdapter<NewComment>() {

    private val options = JsonReader.Options.of("content")
    private val contentAdapter = moshi.adapter<String>(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): NewComment {
        var content: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Only content maps to index 0; any other key gives -1 and its value is skipped whole,
            // nested objects included.
            when (reader.selectName(options)) {
                0 -> content = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // If content never appeared, for example in {}, construction fails with a missing-property
        // error.
        return NewComment(
            content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NewComment?) {
        // This adapter never writes null itself; callers use nullSafe() for that.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content"); contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewComment)"
}
