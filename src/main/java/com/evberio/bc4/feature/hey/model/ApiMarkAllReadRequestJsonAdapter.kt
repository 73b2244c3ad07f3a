/*
 * Reads and writes ApiMarkAllReadRequest as a JSON object with one readables array of strings.
 * Because the field has no default, fromJson needs no mask or reflection. It collects the list,
 * then calls the constructor, or throws when the key was absent.
 */
package com.evberio.bc4.feature.hey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiMarkAllReadRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMarkAllReadRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("readables")

    private val idsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "ids"
        )

    override fun fromJson(reader: JsonReader): ApiMarkAllReadRequest {
        var ids: List<String>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws immediately; a repeated key keeps the last list.
                0 -> {
                    ids = idsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("ids", "readables", reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped, name and value, so extra fields do not fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The only error left after the loop is an absent readables key, which missingProperty
        // reports.
        return ApiMarkAllReadRequest(
            ids = ids ?: throw missingProperty("ids", "readables", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiMarkAllReadRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("readables")
        idsAdapter.toJson(writer, value.ids)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiMarkAllReadRequest)"
    }
}
