/*
 * Converts the on-hold part of a card column between JSON and ApiCardColumn.ApiOnHold. fromJson
 * matches keys against a three-entry option list and decodes each value with an adapter resolved
 * from Moshi up front. It then builds the result directly, since none of the three properties has
 * a default. toJson writes the same three keys back in the same order.
 */
package com.evberio.bc4.feature.cardtable.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ApiCardColumn_ApiOnHoldJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCardColumn.ApiOnHold>() {
    /**
     * selectName returns indexes 0 to 2 in this order, and fromJson's branches depend on them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "cards_count", "cards_url")

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")

    private val cardsCountAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "cardsCount")

    private val cardsUrlAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "cardsUrl")

    /**
     * All three fields are required. A key given as JSON null throws unexpectedNull immediately,
     * and a key absent from the object throws missingProperty after endObject. A repeated key
     * keeps its last value, and unknown keys are skipped together with their values.
     */
    override fun fromJson(reader: JsonReader): ApiCardColumn.ApiOnHold {
        var id: Long? = null
        var cardsCount: Int? = null
        var cardsUrl: String? = null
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
                    cardsCount = cardsCountAdapter.fromJson(reader)
                        ?: throw unexpectedNull("cardsCount", "cards_count", reader)
                }

                2 -> {
                    cardsUrl = cardsUrlAdapter.fromJson(reader)
                        ?: throw unexpectedNull("cardsUrl", "cards_url", reader)
                }
            }
        }
        reader.endObject()
        return ApiCardColumn.ApiOnHold(
            id = id ?: throw missingProperty("id", "id", reader),
            cardsCount = cardsCount ?: throw missingProperty(
                "cardsCount",
                "cards_count",
                reader,
            ),
            cardsUrl = cardsUrl ?: throw missingProperty("cardsUrl", "cards_url", reader),
        )
    }

    /**
     * Writes id, cards_count and cards_url using the same adapters that fromJson reads with, so
     * the output parses back into an equal set of values.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ApiCardColumn.ApiOnHold?,
    ) {
        // A null value is refused; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("cards_count")
        cardsCountAdapter.toJson(writer, value_.cardsCount)
        writer.name("cards_url")
        cardsUrlAdapter.toJson(writer, value_.cardsUrl)
        writer.endObject()
    }

    /**
     * 45 is the initial builder capacity, the length of the appended name (20 + 1 + 23 + 1).
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(ApiCardColumn.ApiOnHold)") }
}
