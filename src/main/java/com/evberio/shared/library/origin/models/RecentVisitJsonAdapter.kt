/*
 * Reads and writes RecentVisit as a JSON object with Moshi. fromJson collects the four known keys
 * into locals and skips any others. It throws on a null or absent url, title or type, and lets
 * bucket_name be null or missing. The model has no default parameters, so fromJson builds it by
 * calling the constructor directly, with no bit mask. toJson writes the four keys in a fixed
 * order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


class RecentVisitJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecentVisit>() {

    override fun toString(): String = "GeneratedJsonAdapter(RecentVisit)"
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "title",
        "bucket_name",
        "type"
    )

    /**
     * One non-null string adapter serves url, title and type.
     */
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "url"
    )

    /**
     * Nullable adapter, used only for bucket_name.
     */
    private val bucketNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "bucketName"
    )

    override fun fromJson(reader: JsonReader): RecentVisit {
        var url: String? = null
        var title: String? = null
        var type: String? = null
        var bucketName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index follows the options order: 0 url, 1 title, 2 bucket_name, 3 type, and -1 for
            // any other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    title = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    bucketName = bucketNameAdapter.fromJson(reader)
                }
                3 -> {
                    type = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the object ends; for example, {"url":"a","title":"b"} gets
        // this far and then throws missingProperty for type.
        return RecentVisit(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            bucketName = bucketName,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * A null value throws; nullSafe must wrap the adapter to write null.
     */
    override fun toJson(writer: JsonWriter, value_: RecentVisit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.name("title")
        urlAdapter.toJson(writer, value_.title)
        writer.name("bucket_name")
        bucketNameAdapter.toJson(writer, value_.bucketName)
        writer.name("type")
        urlAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
