/*
 * Converts ApiCardTable to and from JSON through Moshi, handing each property to a sub-adapter
 * created once per adapter instance. Reading matches keys by index against a fixed option list,
 * holds values in local nullables, and builds the data class only after the object closes. Writing
 * emits all six keys in one fixed order.
 */
package com.evberio.bc4.feature.cardtable.model

import com.evberio.shared.library.origin.models.ApiBucket
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiCardTableJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCardTable>() {
    /**
     * Indexes 0 to 5 here must match the when branches in fromJson; reordering one side alone
     * sends values to the wrong properties.
     */
    private val options = JsonReader.Options.of("id", "title", "lists", "url", "bucket",
        "bookmark_url")
    private val longAdapter = moshi.adapter<Long>(Long::class.java,
        emptySet(), "id")
    /**
     * Shared by title, url and bookmarkUrl, both when reading and when writing.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java,
        emptySet(), "title")
    private val listAdapter = moshi.adapter<List<ApiCardColumn>>(Types.newParameterizedType(
        List::class.java, ApiCardColumn::class.java), emptySet(), "columns")
    private val bucketAdapter = moshi.adapter<ApiBucket>(ApiBucket::class.java,
        emptySet(), "bucket")

    override fun fromJson(reader: JsonReader): ApiCardTable {
        var id: Long? = null
        var title: String? = null
        var columns: List<ApiCardColumn>? = null
        var url: String? = null
        var bucket: ApiBucket? = null
        var bookmarkUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matched option's index, or -1 for a key not listed; a repeated
            // key keeps its last value.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, naming the Kotlin property first and then
                // the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                2 -> columns = listAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("columns", "lists", reader)
                3 -> url = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("url", "url", reader)
                4 -> bucket = bucketAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bucket", "bucket", reader)
                5 -> bookmarkUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("bookmarkUrl", "bookmark_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName leaves the value unread, so skipValue must follow for the reader to
                    // reach the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, after the whole object is read; for example, a payload
        // without "bookmark_url" throws for bookmarkUrl.
        return ApiCardTable(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                columns = columns ?: throw Util.missingProperty("columns", "lists", reader),
                url = url ?: throw Util.missingProperty("url", "url", reader),
                bucket = bucket ?: throw Util.missingProperty("bucket", "bucket", reader),
                bookmarkUrl = bookmarkUrl ?: throw Util.missingProperty("bookmarkUrl",
                        "bookmark_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCardTable?) {
        if (value == null) {
            // Only non-null values are written; a nullable value needs this adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("lists")
        listAdapter.toJson(writer, value.columns)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("bucket")
        bucketAdapter.toJson(writer, value.bucket)
        writer.name("bookmark_url")
        stringAdapter.toJson(writer, value.bookmarkUrl)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 12 for the
     * class name and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(ApiCardTable)")
    }
}
