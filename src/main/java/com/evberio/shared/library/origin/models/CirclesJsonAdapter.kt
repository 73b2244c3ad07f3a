/*
 * Converts a Circles value to and from a JSON object with the keys "unreads" and "recents", both
 * read and written through one shared list-of-Circle adapter. While reading, each key found clears
 * one bit of a mask. If both keys were seen, the primary constructor is called directly. Otherwise
 * the mask goes to a cached reflective constructor, which fills in defaults for the fields that
 * were absent.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class CirclesJsonAdapter(moshi: Moshi) : JsonAdapter<Circles>() {
    /**
     * The order of the names sets the indices that selectName returns: 0 for "unreads", 1 for
     * "recents", and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("unreads", "recents")

    private val circleListAdapter: JsonAdapter<List<Circle>> =
        moshi.adapter<List<Circle>>(
            Types.newParameterizedType(List::class.java, Circle::class.java),
            emptySet(), "justUnreads")

    /**
     * Cache for the reflective defaults constructor, filled the first time it is needed. It is
     * volatile so other threads see the stored value, though two threads may both look it up once.
     */
    @Volatile
    private var constructor: Constructor<Circles>? = null

    override fun fromJson(reader: JsonReader): Circles {
        var justUnreads: List<Circle>? = null
        var allRecents: List<Circle>? = null

        // Starts with all bits set. Bit 0 stands for justUnreads and bit 1 for allRecents, and
        // each bit is cleared when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here instead of being treated as an absent key.
                    justUnreads = circleListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "justUnreads", "unreads", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    allRecents = circleListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "allRecents", "recents", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Skips keys it does not know, so extra fields from the server do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so this matches only when both keys
        // appeared. If only "unreads" was present, mask0 is -2, bit 1 stays set, and the
        // reflective path runs.
        if (mask0 == 0xfffffffc.toInt()) {
            // Every defaulted parameter was read, so the primary constructor can be used directly.
            return Circles(justUnreads as List<Circle>, allRecents as List<Circle>)
        } else {
            // This is the Kotlin synthetic constructor, which takes the parameters, an int bitmask
            // and a marker. A set bit tells it to use the declared default, so the null passed for
            // a missing list is replaced.
            val localConstructor: Constructor<Circles> = this.constructor ?: Circles::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructor = it }
            return localConstructor.newInstance(justUnreads, allRecents, mask0, null)
        }
    }

    /**
     * A null value is rejected. Callers that need null output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Circles?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unreads")
        circleListAdapter.toJson(writer, value_.justUnreads)
        writer.name("recents")
        circleListAdapter.toJson(writer, value_.allRecents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Circles)"
}
