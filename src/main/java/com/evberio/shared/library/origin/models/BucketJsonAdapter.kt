/*
 * Reads and writes Bucket as a JSON object through Moshi. fromJson scans keys in any order,
 * matching each against the options table by index and keeping its value in a local. It then
 * builds the Bucket once the object ends. toJson writes the four keys back in a fixed order. Both
 * an explicit null and an absent key fail the read, because all four properties are non-null.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BucketJsonAdapter(moshi: Moshi) : JsonAdapter<Bucket>() {
    /**
     * Branch numbers in fromJson are positions in this list, so the order here and the order of
     * those branches must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "type",
            "app_url",
        )

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.java,
            emptySet(),
            "id",
        )

    /**
     * One String delegate handles name, type and app_url alike.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    override fun fromJson(reader: JsonReader): Bucket {
        var id: Long? = null
        var name: String? = null
        var type: String? = null
        var appUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any key throws unexpectedNull right away rather than being
                // treated as absent.
                0 ->
                    id =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )

                1 ->
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "name",
                                reader,
                            )

                2 ->
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )

                3 ->
                    appUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "appUrl",
                                "app_url",
                                reader,
                            )

                -1 -> {
                    // Unrecognised keys are skipped together with their values, so unknown fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any local still null means that key never appeared; the first such key in constructor
        // order is the one reported by missingProperty.
        return Bucket(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            name = name
                ?: throw Util.missingProperty("name", "name", reader),
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            appUrl = appUrl
                ?: throw Util.missingProperty("appUrl", "app_url", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Bucket?,
    ) {
        // Non-null input is required here; nullable writes go through nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("app_url")
        stringAdapter.toJson(writer, value_.appUrl)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(")
            append("Bucket")
            append(')')
        }
}
