/*
 * Converts MessageCategory to and from JSON for Moshi. fromJson requires both name and icon. An
 * explicit null throws unexpectedNull, a missing key throws missingProperty after the object
 * closes, and other keys are skipped. toJson writes name and then icon, and throws on a null
 * MessageCategory.
 */
package com.evberio.bc4.feature.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageCategory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "icon")

    /**
     * One String adapter reads and writes both properties; it returns null for JSON null, which
     * the throws below turn into errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("MessageCategory").append(')')
        }

    override fun fromJson(reader: JsonReader): MessageCategory {
        var name: String? = null
        var icon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is name and index 1 is icon, following options; -1 means an unknown key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                1 -> icon = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                        "icon", reader)
            }
        }
        // endObject must come before the checks so that the reader has consumed the whole object
        // even when a property turns out to be missing.
        reader.endObject()
        return MessageCategory(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
        )
    }

    /**
     * A null MessageCategory throws; wrap with nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value: MessageCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("icon")
        this.stringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
