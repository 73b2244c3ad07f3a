/*
 * Reads and writes Mentionable as a JSON object with the keys sgid and name. fromJson walks the
 * object once, matching each key to its index in options, and builds the model only after
 * endObject. Both fields must be present and non-null, or Util's null or missing-property error is
 * thrown. toJson writes the two keys in a fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MentionableJsonAdapter(moshi: Moshi) : JsonAdapter<Mentionable>() {

    private val options = JsonReader.Options.of("sgid", "name")
    /**
     * One String adapter serves both fields, since both are non-null Strings; the "sgid" argument
     * only names the property for Moshi.
     */
    private val sgidAdapter = moshi.adapter<String>(String::class.java, emptySet(), "sgid")

    override fun fromJson(reader: JsonReader): Mentionable {
        var sgid: String? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for sgid, 1 for name and -1 for any other key, so
            // {"sgid":"a","x":1,"name":"b"} skips x.
            when (reader.selectName(options)) {
                // A JSON null fails at once, before the missing-property checks below.
                0 -> sgid = sgidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sgid", "sgid", reader)
                1 -> name = sgidAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // A key seen twice keeps its last value; a key never seen fails here.
        return Mentionable(
            sgid = sgid ?: throw Util.missingProperty("sgid", "sgid", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Mentionable?) {
        // Only non-null values are written; callers that need null must wrap the adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sgid"); sgidAdapter.toJson(writer, value.sgid)
        writer.name("name"); sgidAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Mentionable)"
}
