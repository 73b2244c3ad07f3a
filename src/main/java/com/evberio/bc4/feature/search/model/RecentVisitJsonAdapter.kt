/*
 * Converts RecentVisit to and from JSON for Moshi. url, title and type must be present and
 * non-null, otherwise unexpectedNull or missingProperty is thrown. bucket_name goes through a
 * nullable adapter, so a JSON null and a missing key both give a null bucketName. type is parsed
 * by whatever adapter Moshi provides for ItemType. toJson writes the four keys in declaration
 * order.
 */
package com.evberio.bc4.feature.search.model

import com.evberio.shared.library.origin.models.ItemType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecentVisitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentVisit>() {
    /**
     * The list positions 0 to 3 match the branches in fromJson: url, title, bucket_name and type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "title", "bucket_name",
            "type")

    /**
     * Serves url and title; a JSON null from it is rejected by the throws in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "url")

    /**
     * Kept apart from stringAdapter so that a null bucket_name is accepted instead of raising
     * unexpectedNull.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "bucketName")

    /**
     * Whatever this adapter returns, a null result for type is still rejected in fromJson.
     */
    private val itemTypeAdapter: JsonAdapter<ItemType> =
            moshi.adapter<ItemType>(ItemType::class.java, emptySet(), "type")

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("RecentVisit").append(')')
        }

    override fun fromJson(reader: JsonReader): RecentVisit {
        var url: String? = null
        var title: String? = null
        var bucketName: String? = null
        var type: ItemType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                1 -> title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // No null check here, because bucketName is nullable; for a repeated key, the last
                // value wins.
                2 -> bucketName = this.nullableStringAdapter.fromJson(reader)
                3 -> type = this.itemTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader)
            }
        }
        reader.endObject()
        // Only bucketName is passed through unchecked; the other three throw missingProperty if
        // their key never appeared.
        return RecentVisit(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            bucketName = bucketName,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecentVisit?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("bucket_name")
        // A null bucketName goes through the nullable adapter, and the writer's null handling
        // decides whether the key is emitted.
        this.nullableStringAdapter.toJson(writer, value.bucketName)
        writer.name("type")
        this.itemTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
