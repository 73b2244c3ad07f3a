/*
 * Converts ApiStep to and from JSON through Moshi, with one sub-adapter per value type. fromJson
 * collects the four keys into local nullables in any order, skipping unknown keys, and constructs
 * ApiStep only once all four are present; toJson writes them back in a fixed order.
 */
package com.evberio.bc4.feature.cardtable.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiStepJsonAdapter(moshi: Moshi) : JsonAdapter<ApiStep>() {
    /**
     * Positions 0 to 3 must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("id", "status", "title", "completed")
    private val longAdapter = moshi.adapter<Long>(Long::class.java,
        emptySet(), "id")
    /**
     * Shared by status and title.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java,
        emptySet(), "status")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "completed")

    override fun fromJson(reader: JsonReader): ApiStep {
        var id: Long? = null
        var status: String? = null
        var title: String? = null
        var completed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not in options; a key that appears twice keeps its
            // later value.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("status", "status", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                // A JSON null for any property throws here, so "completed": null fails rather than
                // becoming false.
                3 -> completed = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("completed", "completed", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key throws a missing-property error here, after endObject, rather than
        // inside the loop.
        return ApiStep(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                completed = completed ?: throw Util.missingProperty("completed", "completed",
                        reader)
        )
    }

    /**
     * A null value throws; writing a nullable value needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiStep?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("completed")
        booleanAdapter.toJson(writer, value.completed)
        writer.endObject()
    }

    /**
     * Capacity 29 equals the appended text: 21 for "GeneratedJsonAdapter(", 7 for "ApiStep" and 1
     * for ")".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(ApiStep)")
    }
}
