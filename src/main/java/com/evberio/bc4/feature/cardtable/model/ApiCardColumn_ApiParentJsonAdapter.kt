/*
 * Converts a column's parent reference between JSON and ApiCardColumn.ApiParent, reading the JSON
 * key title into the name property and writing it back under title. Both fields are required, and
 * the result is built directly with no defaults.
 */
package com.evberio.bc4.feature.cardtable.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ApiCardColumn_ApiParentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCardColumn.ApiParent>() {
    /**
     * selectName maps id to 0 and title to 1, the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * A repeated key keeps its last value and unknown keys are skipped; a JSON null for either
     * field throws at once, and an absent one throws after endObject.
     */
    override fun fromJson(reader: JsonReader): ApiCardColumn.ApiParent {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // The error cites both the property name and the JSON key it comes from,
                    // because the two differ here.
                    name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "title", reader)
                }
            }
        }
        reader.endObject()
        return ApiCardColumn.ApiParent(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "title", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiCardColumn.ApiParent?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // name is written under the key title, mirroring fromJson so that the output reads back
        // unchanged.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 45 is the initial capacity, equal to the length of the appended name (20 + 1 + 23 + 1).
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(ApiCardColumn.ApiParent)") }
}
