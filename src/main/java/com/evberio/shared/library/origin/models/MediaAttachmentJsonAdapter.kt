/*
 * Converts MediaAttachment to and from a JSON object with download_url, preview_url and caption.
 * download_url uses its own non-null String adapter and must be present, and the two optional
 * strings share a nullable adapter. A mask tracks which optional keys arrived, choosing between
 * the plain constructor and the cached reflective defaults constructor.
 */
package com.evberio.shared.library.origin.models

import java.lang.Integer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
internal class MediaAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<MediaAttachment>() {

    private val options: JsonReader.Options = JsonReader.Options.of("download_url", "preview_url", "caption")

    private val downloadUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "downloadUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "previewUrl")

    /**
     * 37 is the exact length of the result: 21 for the prefix, 15 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MediaAttachment").append(')')
    }

    override fun fromJson(reader: JsonReader): MediaAttachment {
        var downloadUrl: String? = null
        var previewUrl: String? = null
        var caption: String? = null

        reader.beginObject()
        // Only bits 1 and 2 are used, for preview_url and caption. download_url has no default, so
        // it never touches the mask and is checked for presence separately.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    downloadUrl = downloadUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadUrl", "download_url", reader)
                }

                1 -> {
                    // An explicit null is accepted and still clears bit 1, so the value stays null
                    // and the default is not used.
                    previewUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"download_url":"a","caption":"c"} clears only bit 2, leaving ~4, which differs
        // from ~6. The reflective branch then runs, and the still-set bit 1 makes previewUrl take
        // its default.
        if (mask == 0x6.inv()) {
            // Every property with a default was present, so the primary constructor can be used.
            return MediaAttachment(
                downloadUrl = downloadUrl ?: throw Util.missingProperty("downloadUrl", "download_url", reader),
                previewUrl = previewUrl,
                caption = caption,
            )
        } else {
            // Some properties with defaults were absent; the synthetic constructor fills them in.
            val constructor = this.constructorCache ?: MediaAttachment::class.java.getDeclaredConstructor(
                /* downloadUrl = */
                String::class.java,
                /* previewUrl = */
                String::class.java,
                /* caption = */
                String::class.java,
                /* defaults mask = */
                Integer.TYPE,
                /* default constructor marker = */
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorCache = it
            }
            // A missing download_url throws before the reflective call in this branch too, so the
            // defaults constructor never receives a null for it.
            return constructor.newInstance(
                /* downloadUrl = */
                downloadUrl ?: throw Util.missingProperty("downloadUrl", "download_url", reader),
                /* previewUrl = */
                previewUrl,
                /* caption = */
                caption,
                /* defaults mask = */
                mask,
                /* default constructor marker = */
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MediaAttachment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("download_url")
        downloadUrlAdapter.toJson(writer, value.downloadUrl)

        writer.name("preview_url")
        // A null value goes to the writer's null handling, so whether preview_url appears then
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.previewUrl)

        writer.name("caption")
        nullableStringAdapter.toJson(writer, value.caption)

        writer.endObject()
    }

    @Volatile
    private var constructorCache: Constructor<MediaAttachment>? = null
}
