/*
 * Converts Attachment to and from a JSON object whose keys are the snake_case names in options.
 * Reading collects each recognised key into a local and leaves absent ones null, then calls the
 * constructor with all seven values. Writing emits every key in that same order.
 */
package com.evberio.bc4.feature.hey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<Attachment>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "caption",
        "filename",
        "content_type",
        "thumbnail_url",
        "preview_url",
        "download_url",
        "byte_size"
    )

    /**
     * One nullable String adapter serves all six text fields, which is why a JSON null is accepted
     * for each of them.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "caption")

    /**
     * javaObjectType requests the boxed Long, so byte_size may be null or absent.
     */
    private val byteSizeAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "byteSize")

    override fun fromJson(reader: JsonReader): Attachment {
        var caption: String? = null
        var filename: String? = null
        var contentType: String? = null
        var thumbnailUrl: String? = null
        var previewUrl: String? = null
        var downloadUrl: String? = null
        var byteSize: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike ApiPing, no key here is required and no null is rejected, so no mask or
                // defaults constructor is needed, because leaving a local at null matches each
                // property's default.
                0 -> caption = stringAdapter.fromJson(reader)
                1 -> filename = stringAdapter.fromJson(reader)
                2 -> contentType = stringAdapter.fromJson(reader)
                3 -> thumbnailUrl = stringAdapter.fromJson(reader)
                4 -> previewUrl = stringAdapter.fromJson(reader)
                5 -> downloadUrl = stringAdapter.fromJson(reader)
                6 -> byteSize = byteSizeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Attachment(
            caption = caption,
            filename = filename,
            contentType = contentType,
            thumbnailUrl = thumbnailUrl,
            previewUrl = previewUrl,
            downloadUrl = downloadUrl,
            byteSize = byteSize
        )
    }

    /**
     * Null properties are passed to the nullable adapters rather than left out here, so whether
     * such a key appears in the output depends on how the writer handles nulls.
     */
    override fun toJson(writer: JsonWriter, value: Attachment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)
        writer.name("filename")
        stringAdapter.toJson(writer, value.filename)
        writer.name("content_type")
        stringAdapter.toJson(writer, value.contentType)
        writer.name("thumbnail_url")
        stringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("preview_url")
        stringAdapter.toJson(writer, value.previewUrl)
        writer.name("download_url")
        stringAdapter.toJson(writer, value.downloadUrl)
        writer.name("byte_size")
        byteSizeAdapter.toJson(writer, value.byteSize)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Attachment)"
}
