/*
 * Converts RecordingParent to and from JSON, using one shared String adapter for all five fields.
 * fromJson gathers the keys into locals and then requires every one of them. toJson writes them
 * back in the order of options.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util


class RecordingParentJsonAdapter(moshi: Moshi) : JsonAdapter<RecordingParent>() {

    /**
     * Indices 0 to 4 here match the branches in fromJson, so the list and the branches must change
     * together.
     */
    private val options = JsonReader.Options.of(
        "id",
        "app_url",
        "title",
        "type",
        "url"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * An explicit null for any key throws unexpectedNull at once. An absent key throws
     * missingProperty after the object closes, naming the first absent field in constructor order.
     * Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): RecordingParent {
        reader.beginObject()

        var id: String? = null
        var appUrl: String? = null
        var title: String? = null
        var type: String? = null
        var apiUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> appUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUrl", "app_url", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // The JSON key url is stored as apiUrl, and errors report both names.
                4 -> apiUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiUrl", "url", reader)
            }
        }

        reader.endObject()

        return RecordingParent(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            appUrl = appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            apiUrl = apiUrl ?: throw Util.missingProperty("apiUrl", "url", reader)
        )
    }

    /**
     * A null value throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value: RecordingParent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("app_url")
        stringAdapter.toJson(writer, value.appUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("url")
        stringAdapter.toJson(writer, value.apiUrl)

        writer.endObject()
    }

    /**
     * The capacity 37 is 21 characters for "GeneratedJsonAdapter(" plus 15 for "RecordingParent"
     * plus 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(")
            append("RecordingParent")
            append(')')
        }
}
