/*
 * Reads and writes TrixAttachment as a JSON object through Moshi. fromJson accepts keys in any
 * order and decodes the values with three delegate adapters. It rejects explicit nulls for the six
 * required properties and uses a one-bit mask to note whether presentation appeared. Afterwards
 * any missing required key throws, and the mask chooses either the plain constructor or the cached
 * Kotlin defaults constructor. toJson writes all seven keys in option-table order.
 */
package com.evberio.shared.library.trix.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TrixAttachmentJsonAdapter(moshi: Moshi) : JsonAdapter<TrixAttachment>() {
    /**
     * The position of each key here is its case number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sgid", "filename", "filesize",
            "contentType", "signedId", "data_key", "presentation")

    /**
     * This non-null String adapter also handles filename, contentType, signedId and data_key.
     */
    private val sgidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sgid")

    /**
     * Long adapter; fromJson turns a JSON null from it into an error.
     */
    private val fileSizeAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "fileSize")

    private val presentationAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "presentation")

    /**
     * The defaults constructor is cached after the first lookup, and a race between threads only
     * repeats that lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TrixAttachment>? = null

    override fun toString(): String = "GeneratedJsonAdapter(TrixAttachment)"

    override fun fromJson(reader: JsonReader): TrixAttachment {
        var sgid: String? = null
        var fileName: String? = null
        var fileSize: Long? = null
        var contentType: String? = null
        var signedId: String? = null
        var dataKey: String? = null
        var presentation: String? = null
        // Only presentation has a default. As the seventh parameter it owns bit 6, and the other
        // bits are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null fails now, while an absent key fails after the loop with
                    // missingProperty.
                    sgid = sgidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sgid", "sgid",
                            reader)
                }
                1 -> {
                    fileName = sgidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
                            "filename", reader)
                }
                2 -> {
                    fileSize = fileSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileSize",
                            "filesize", reader)
                }
                3 -> {
                    contentType = sgidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
                            "contentType", reader)
                }
                4 -> {
                    signedId = sgidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signedId",
                            "signedId", reader)
                }
                5 -> {
                    dataKey = sgidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataKey",
                            "data_key", reader)
                }
                6 -> {
                    presentation = presentationAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit null, which then replaces the
                    // default.
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // -65 is -1 minus bit 6 (64), meaning presentation was present and the ordinary
        // constructor runs. If presentation was absent, mask0 stays -1, and the else branch lets
        // the defaults constructor supply its default.
        if (mask0 == -65) {
            return TrixAttachment(
                    sgid = sgid ?: throw Util.missingProperty("sgid", "sgid", reader),
                    fileName = fileName ?: throw Util.missingProperty("fileName", "filename", reader),
                    fileSize = fileSize ?: throw Util.missingProperty("fileSize", "filesize", reader),
                    contentType = contentType ?: throw Util.missingProperty("contentType",
                            "contentType", reader),
                    signedId = signedId ?: throw Util.missingProperty("signedId", "signedId", reader),
                    dataKey = dataKey ?: throw Util.missingProperty("dataKey", "data_key", reader),
                    presentation = presentation
            )
        } else {
            // The parameter list mirrors the seven properties, followed by the int mask and the
            // marker type. Long is primitive here because fileSize is a non-null Long.
            val localConstructor: Constructor<TrixAttachment> = this.constructorRef ?:
                    TrixAttachment::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Long::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Reflection unboxes the boxed fileSize, and the trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                    sgid ?: throw Util.missingProperty("sgid", "sgid", reader),
                    fileName ?: throw Util.missingProperty("fileName", "filename", reader),
                    fileSize ?: throw Util.missingProperty("fileSize", "filesize", reader),
                    contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                    signedId ?: throw Util.missingProperty("signedId", "signedId", reader),
                    dataKey ?: throw Util.missingProperty("dataKey", "data_key", reader),
                    presentation,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TrixAttachment?) {
        // A null value is refused rather than written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // presentation goes through its nullable adapter, so a null is written as JSON null, and
        // whether the key appears then depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("sgid")
        sgidAdapter.toJson(writer, value_.sgid)
        writer.name("filename")
        sgidAdapter.toJson(writer, value_.fileName)
        writer.name("filesize")
        fileSizeAdapter.toJson(writer, value_.fileSize)
        writer.name("contentType")
        sgidAdapter.toJson(writer, value_.contentType)
        writer.name("signedId")
        sgidAdapter.toJson(writer, value_.signedId)
        writer.name("data_key")
        sgidAdapter.toJson(writer, value_.dataKey)
        writer.name("presentation")
        presentationAdapter.toJson(writer, value_.presentation)
        writer.endObject()
    }
}
