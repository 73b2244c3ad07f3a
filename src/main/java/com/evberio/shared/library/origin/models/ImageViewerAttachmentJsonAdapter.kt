/*
 * Converts ImageViewerAttachment objects to and from JSON with one required key, download_url, and
 * two optional keys, preview_url and caption. fromJson clears one bit of mask1 for each optional
 * key it reads. If both were present, it calls the constructor directly; otherwise it calls a
 * synthetic constructor found by reflection and passes it the mask, so Kotlin supplies null
 * defaults for the keys that were absent. toJson writes all three keys, including null values.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageViewerAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<ImageViewerAttachment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("download_url", "preview_url",
            "caption")

    private val downloadUrlAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "downloadUrl")

    /**
     * Nullable String adapter shared by previewUrl and caption, since both have the type String?.
     */
    private val previewUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "previewUrl")

    @Volatile
    private var constructorCache: Constructor<ImageViewerAttachment>? = null

    override fun fromJson(reader: JsonReader): ImageViewerAttachment {
        var downloadUrl: String? = null
        var previewUrl: String? = null
        var caption: String? = null
        // Bit 1 (0x2) stands for previewUrl and bit 2 (0x4) for caption, matching their
        // constructor positions; download_url has no default and no bit.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
                0 -> {
                    downloadUrl = downloadUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("downloadUrl",
                            "download_url", reader)
                }
                1 -> {
                    // A JSON null is accepted and still clears the bit, so an explicit null and an
                    // absent key reach the same value by different paths.
                    previewUrl = previewUrlAdapter.fromJson(reader)
                    // previewUrl was read, so its default is not used
                mask1 = mask1.and(0xfffffffd.toInt())
                }
                2 -> {
                    caption = previewUrlAdapter.fromJson(reader)
                    // caption was read, so its default is not used
                mask1 = mask1.and(0xfffffffb.toInt())
                }
            }
        }
        reader.endObject()
        val localResult: ImageViewerAttachment
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, so this branch needs both optional keys;
        // with only preview_url, mask1 is 0xfffffffd and the reflective branch applies caption's
        // default.
        if (mask1 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            localResult = ImageViewerAttachment(
                    downloadUrl = downloadUrl ?: throw Util.missingProperty("downloadUrl", "download_url",
                    reader),
                    previewUrl = previewUrl,
                    caption = caption)
        } else {
            // Reflectively invoke the synthetic defaults constructor

            @Suppress("UNCHECKED_CAST")
            val localResultConstructor = this.constructorCache ?:
            ImageViewerAttachment::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorCache = it
            }
            // The mask's remaining set bits tell the synthetic constructor which parameters to
            // replace with their defaults, ignoring the null passed for them here.
            localResult = localResultConstructor.newInstance(
                    downloadUrl ?: throw Util.missingProperty("downloadUrl", "download_url", reader),
                    previewUrl,
                    caption,
                    mask1,
                    /* DefaultConstructorMarker */ null)
        }
        return localResult
    }

    override fun toJson(writer: JsonWriter, value_: ImageViewerAttachment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("download_url")
        downloadUrlAdapter.toJson(writer, value_.downloadUrl)
        writer.name("preview_url")
        // Null values are still passed to the writer, which decides whether a null name and value
        // appear in the output.
        previewUrlAdapter.toJson(writer, value_.previewUrl)
        writer.name("caption")
        previewUrlAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }

    /**
     * 43 is the length of GeneratedJsonAdapter(ImageViewerAttachment): 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ImageViewerAttachment").append(')') }
}
