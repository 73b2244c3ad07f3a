/*
 * Reads and writes MyStuffCounts JSON with Moshi's streaming API. fromJson matches keys against a
 * fixed options table and decodes each value through one shared Int adapter. It clears one bit of
 * a mask for each field it reads. If all three fields were read, it calls the constructor
 * directly. Otherwise it looks up the Kotlin defaults constructor by reflection once, caches it,
 * and passes the mask so that missing fields take their declared defaults. toJson writes all three
 * keys.
 */
package com.evberio.bc4.feature.mystuff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MyStuffCountsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MyStuffCounts>() {
    /**
     * The key order fixes what selectName returns: 0, 1 and 2 match the three branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("assignments_count", "drafts_count", "bookmarks_count")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "assignmentsCount")

    /**
     * Volatile, so a constructor cached by one thread is seen by the others. A race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MyStuffCounts>? = null

    override fun fromJson(reader: JsonReader): MyStuffCounts {
        var assignmentsCount: Int? = 0
        var draftsCount: Int? = 0
        var bookmarksCount: Int? = 0
        // A mask that starts with every bit set. Bits 0, 1 and 2 are cleared as assignments_count,
        // drafts_count and bookmarks_count are read, so with all three read it ends at -8.
        var set0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for a key that is present throws, rather than falling
                    // back to the default.
                    assignmentsCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "assignmentsCount",
                            "assignments_count",
                            reader
                        )
                    set0 = set0 and 0x1.inv()
                }

                1 -> {
                    draftsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "draftsCount",
                        "drafts_count",
                        reader
                    )
                    set0 = set0 and 0x2.inv()
                }

                2 -> {
                    bookmarksCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bookmarksCount",
                        "bookmarks_count",
                        reader
                    )
                    set0 = set0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // For example, a body with only drafts_count clears just bit 1 and leaves set0 at -3. That
        // takes the else branch, where the set bits tell the constructor to use the defaults for
        // assignmentsCount and bookmarksCount.
        if (set0 == -0x8) {
            // All properties are set
            return MyStuffCounts(
                assignmentsCount = assignmentsCount!!,
                draftsCount = draftsCount!!,
                bookmarksCount = bookmarksCount!!
            )
        } else {
            // The defaults constructor takes the three values, the mask and a marker argument. Its
            // parameter list must match this order.
            val localConstructor = constructorRef ?: MyStuffCounts::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { constructorRef = it }
            // The null fills the marker parameter.
            return localConstructor.newInstance(assignmentsCount, draftsCount, bookmarksCount, set0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MyStuffCounts?) {
        // Null is rejected here, so callers that need nullable values must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assignments_count")
        intAdapter.toJson(writer, value_.assignmentsCount)
        writer.name("drafts_count")
        intAdapter.toJson(writer, value_.draftsCount)
        writer.name("bookmarks_count")
        intAdapter.toJson(writer, value_.bookmarksCount)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(")
        append("MyStuffCounts")
        append(')')
    }
}
