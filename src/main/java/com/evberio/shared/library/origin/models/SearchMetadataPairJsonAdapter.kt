/*
 * Converts SearchMetadataPair to and from JSON. key may be null or missing, but value must be a
 * non-null string. fromJson skips unknown keys, and toJson writes key and then value.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util


class SearchMetadataPairJsonAdapter(moshi: Moshi) : JsonAdapter<SearchMetadataPair>() {

    private val options = JsonReader.Options.of(
        "key",
        "value"
    )

    private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")
    private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SearchMetadataPair {
        reader.beginObject()

        var key: String? = null
        var value: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // key has no null check, so an explicit null and a missing key both leave it null.
                0 -> key = keyAdapter.fromJson(reader)
                // An explicit null value throws here, before the rest of the object is read.
                1 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }

        reader.endObject()

        // An absent value fails here with missingProperty, after the whole object has been
        // consumed.
        return SearchMetadataPair(
            key = key,
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchMetadataPair?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("key")
        keyAdapter.toJson(writer, value.key)

        writer.name("value")
        valueAdapter.toJson(writer, value.value)

        writer.endObject()
    }

    /**
     * The capacity 40 is 21 characters for "GeneratedJsonAdapter(" plus 18 for
     * "SearchMetadataPair" plus 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("SearchMetadataPair")
            append(')')
        }
}
