/*
 * Converts MyStuffCounts to and from a JSON object with four snake_case integer keys. fromJson
 * records in a bit mask which keys arrived. When all four came, it calls the primary constructor.
 * Otherwise it calls Kotlin's synthetic defaults constructor, found by reflection, and passes the
 * mask so that the missing fields take their declared defaults. The reflected constructor is
 * cached in a volatile field shared across calls. toJson always writes all four keys.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MyStuffCountsJsonAdapter(moshi: Moshi) : JsonAdapter<MyStuffCounts>() {

    private val options = JsonReader.Options.of(
        "assignments_count", "assignings_count", "drafts_count", "bookmarks_count"
    )
    /**
     * One Int adapter serves all four fields; the name argument only labels the property for
     * Moshi.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "assignmentsCount")

    /**
     * Volatile, so a constructor looked up on one thread is seen by the others; a race only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MyStuffCounts>? = null

    override fun fromJson(reader: JsonReader): MyStuffCounts {
        // These zeros are placeholders; for unread fields the mask, not these values, decides what
        // the constructor uses.
        var assignmentsCount = 0
        var assigningsCount = 0
        var draftsCount = 0
        var bookmarksCount = 0
        // One bit per field, cleared once that field was read
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    assignmentsCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("assignmentsCount", "assignments_count", reader)
                    // Clearing bit 0 marks assignmentsCount as read, and bits 1, 2 and 3 do the
                    // same for the next fields; e.g. reading only drafts_count leaves mask0 = -1
                    // and 4.inv() = -5.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    assigningsCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("assigningsCount", "assignings_count", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    draftsCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("draftsCount", "drafts_count", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    bookmarksCount = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bookmarksCount", "bookmarks_count", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // 0xf.inv() is -16, which has all four low bits cleared, so every key was read and the
        // plain constructor runs without reflection.
        if (mask0 == 0xf.inv()) {
            return MyStuffCounts(
                assignmentsCount = assignmentsCount,
                assigningsCount = assigningsCount,
                draftsCount = draftsCount,
                bookmarksCount = bookmarksCount
            )
        }

        // Synthetic defaults constructor, looked up once and cached
        val localConstructor = constructorRef ?: MyStuffCounts::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Low bits still set tell the synthetic constructor which arguments to replace with
        // defaults; with mask -5 it keeps draftsCount and defaults the other three to 0, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            assignmentsCount, assigningsCount, draftsCount, bookmarksCount, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: MyStuffCounts?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every count is written, even one equal to its default, so the output always has all four
        // keys.
        writer.name("assignments_count"); intAdapter.toJson(writer, value.assignmentsCount)
        writer.name("assignings_count"); intAdapter.toJson(writer, value.assigningsCount)
        writer.name("drafts_count"); intAdapter.toJson(writer, value.draftsCount)
        writer.name("bookmarks_count"); intAdapter.toJson(writer, value.bookmarksCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MyStuffCounts)"
}
