/*
 * Reads and writes ApiPings as a JSON object with a single recents key, handing the list contents
 * to the List<ApiPing> adapter obtained from moshi.
 */
package com.evberio.bc4.feature.hey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiPingsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPings>() {

    private val options: JsonReader.Options = JsonReader.Options.of("recents")

    private val recentsAdapter: JsonAdapter<List<ApiPing>> =
        moshi.adapter<List<ApiPing>>(
            Types.newParameterizedType(List::class.java, ApiPing::class.java),
            emptySet(),
            "recents"
        )

    override fun fromJson(reader: JsonReader): ApiPings {
        var recents: List<ApiPing>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A recents key that is present but null is an error, whereas an absent key is
                // tolerated.
                0 -> recents = recentsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recents", "recents", reader)
                -1 -> {
                    // Unrecognised keys are skipped, so extra fields in the payload do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only one defaulted property, an absent key is handled by supplying emptyList()
        // directly instead of going through a defaults constructor.
        return ApiPings(recents = recents ?: emptyList())
    }

    override fun toJson(writer: JsonWriter, value: ApiPings?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recents")
        recentsAdapter.toJson(writer, value.recents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiPings)"
}
