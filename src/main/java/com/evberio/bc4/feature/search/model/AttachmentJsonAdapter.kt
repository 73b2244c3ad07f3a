/*
 * Converts Attachment to and from JSON for Moshi. fromJson reads keys in any order into local
 * variables and clears one mask bit for each key it sees. If all seven keys were read, it calls
 * the plain constructor. Otherwise it finds Attachment's defaults constructor once by reflection,
 * caches it, and passes the mask so that Kotlin applies the defaults for every property whose bit
 * is still set. toJson writes all seven keys in a fixed order.
 */
package com.evberio.bc4.feature.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttachmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attachment>() {
    /**
     * selectName returns the index of the matched name in this list, so this order must match the
     * 0 to 6 branches in fromJson and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("caption", "filename", "content_type", "thumbnail_url", "preview_url", "download_url", "byte_size")

    /**
     * A single String adapter serves all six string properties; reading a JSON null gives null,
     * which the nullable properties accept.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "caption")

    /**
     * Uses the boxed Long class so that a JSON null byte_size can be held as null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "byteSize")

    /**
     * Filled on the first fromJson that needs defaults; Volatile makes that write visible to other
     * threads, and a concurrent first call only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Attachment>? = null

    /**
     * The builder capacity of 32 is exactly the length of the 32-character label.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Attachment").append(')')
        }

    override fun fromJson(reader: JsonReader): Attachment {
        var caption: String? = null
        var filename: String? = null
        var contentType: String? = null
        var thumbnailUrl: String? = null
        var previewUrl: String? = null
        var downloadUrl: String? = null
        var byteSize: Long? = null
        // Starts with all bits set, and branch i clears bit i. For example, reading only caption
        // and byte_size leaves -1 and not 0x41, which is 0xFFFFFFBE, so the reflective path runs.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    caption = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                1 -> {
                    filename = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000002).inv()
                }
                2 -> {
                    contentType = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    thumbnailUrl = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000008).inv()
                }
                4 -> {
                    previewUrl = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000010).inv()
                }
                5 -> {
                    downloadUrl = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000020).inv()
                }
                6 -> {
                    byteSize = this.longAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000040).inv()
                }
            }
        }
        reader.endObject()
        // All seven properties were present, so no defaults are needed
        if (mask0 == 0xffffff80.toInt()) {
            return Attachment(caption, filename, contentType, thumbnailUrl, previewUrl,
                downloadUrl, byteSize)
        }
        // The signature is the seven property types, then an int mask and a marker; if the
        // declared properties change, this list must change with them.
        val localConstructor: Constructor<Attachment> = this.constructorRef ?:
        Attachment::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Passes null as the marker argument after the mask.
        return localConstructor.newInstance(caption, filename, contentType, thumbnailUrl,
            previewUrl, downloadUrl, byteSize, mask0, null)
    }

    /**
     * Writes every key, including null ones; whether null entries appear in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Attachment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("caption")
        this.stringAdapter.toJson(writer, value.caption)
        writer.name("filename")
        this.stringAdapter.toJson(writer, value.filename)
        writer.name("content_type")
        this.stringAdapter.toJson(writer, value.contentType)
        writer.name("thumbnail_url")
        this.stringAdapter.toJson(writer, value.thumbnailUrl)
        writer.name("preview_url")
        this.stringAdapter.toJson(writer, value.previewUrl)
        writer.name("download_url")
        this.stringAdapter.toJson(writer, value.downloadUrl)
        writer.name("byte_size")
        this.longAdapter.toJson(writer, value.byteSize)
        writer.endObject()
    }
}
