/*
 * Converts DocsAndFiles objects to and from JSON objects whose five keys are all required.
 * fromJson collects each value into a local nullable variable as its key is matched, skips unknown
 * keys, and after the object closes passes the values straight to the constructor. No default
 * values exist, so there is no mask and no reflective constructor. toJson writes the five keys in
 * a fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocsAndFilesJsonAdapter(moshi: Moshi) : JsonAdapter<DocsAndFiles>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url", "app_url",
            "uploads_url")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * This one String adapter serves all four string properties, because they share the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    override fun fromJson(reader: JsonReader): DocsAndFiles {
        var id: Long? = null
        var title: String? = null
        var apiUrl: String? = null
        var appUrl: String? = null
        var uploadsUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers are the indices of the names in options, so both must stay in the
            // same order.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                reader.skipName()
                // Both the unknown name and its whole value, including any nested object or array,
                // are consumed so that the next hasNext starts at the following key.
                reader.skipValue()
            }
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                2 -> {
                    apiUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiUrl",
                            "url", reader)
                }
                3 -> {
                    appUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUrl",
                            "app_url", reader)
                }
                4 -> {
                    uploadsUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploadsUrl",
                            "uploads_url", reader)
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so if several keys are missing, only the first one,
        // starting from id, is reported.
        return DocsAndFiles(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                apiUrl = apiUrl ?: throw Util.missingProperty("apiUrl", "url", reader),
                appUrl = appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
                uploadsUrl = uploadsUrl ?: throw Util.missingProperty("uploadsUrl", "uploads_url",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DocsAndFiles?) {
        // Throws on a null DocsAndFiles; nullSafe() wraps this adapter to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.apiUrl)
        writer.name("app_url")
        stringAdapter.toJson(writer, value_.appUrl)
        writer.name("uploads_url")
        stringAdapter.toJson(writer, value_.uploadsUrl)
        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(DocsAndFiles): 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DocsAndFiles").append(')') }
}
