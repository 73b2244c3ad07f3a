/*
 * Reads and writes NewAnswer as a JSON object with the keys content and group_on. fromJson reads
 * the object in one pass, skips unknown keys and builds the model only after endObject. A null or
 * absent value for either key throws Util's null or missing-property error. toJson writes both
 * keys in a fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<NewAnswer>() {

    private val options = JsonReader.Options.of("content", "group_on")
    /**
     * One String adapter serves both fields, because both are non-null Strings.
     */
    private val contentAdapter = moshi.adapter<String>(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): NewAnswer {
        var content: String? = null
        var groupOn: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is content and index 1 is group_on, matching their order in options; unknown
            // keys give -1 and are skipped.
            when (reader.selectName(options)) {
                0 -> content = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                // The error names both the Kotlin property groupOn and the JSON key group_on, so
                // it points to the key as it appears in the input.
                1 -> groupOn = contentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("groupOn", "group_on", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // A duplicated key keeps its last value; an absent one fails here, after the whole object
        // was read.
        return NewAnswer(
            content = content ?: throw Util.missingProperty("content", "content", reader),
            groupOn = groupOn ?: throw Util.missingProperty("groupOn", "group_on", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NewAnswer?) {
        // Null values are rejected; nullSafe() must wrap the adapter to write null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("content"); contentAdapter.toJson(writer, value.content)
        writer.name("group_on"); contentAdapter.toJson(writer, value.groupOn)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewAnswer)"
}
