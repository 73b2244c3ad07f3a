/*
 * Converts OutOfOffice to and from a JSON object with start_date and end_date, reading and writing
 * both through one String adapter. fromJson collects the two values and skips unknown keys. Only
 * after the object closes does it check that both were present, so a missing key fails with the
 * property name and the JSON path.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


/**
 * Generated Moshi adapter for [OutOfOffice].
 */
class OutOfOfficeJsonAdapter(moshi: Moshi) : JsonAdapter<OutOfOffice>() {
    private val options: JsonReader.Options = JsonReader.Options.of("start_date", "end_date")
    /**
     * This one adapter serves both date fields, since each is a non-null String.
     */
    private val startDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "startDate")

    override fun fromJson(reader: JsonReader): OutOfOffice {
        reader.beginObject()
        var startDate: String? = null
        var endDate: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once; a repeated key keeps the last value.
                0 -> startDate = startDateAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("startDate", "start_date", reader)
                1 -> endDate = startDateAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("endDate", "end_date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property has a default, so no bitmask or reflective constructor is needed; start_date
        // is checked first, so an object lacking both keys reports startDate.
        return OutOfOffice(
            startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OutOfOffice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_date")
        startDateAdapter.toJson(writer, value.startDate)
        writer.name("end_date")
        startDateAdapter.toJson(writer, value.endDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OutOfOffice)"
}
