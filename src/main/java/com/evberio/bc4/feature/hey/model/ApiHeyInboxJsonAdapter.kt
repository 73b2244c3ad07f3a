/*
 * Converts ApiHeyInbox to and from a JSON object with three arrays of inbox items: unreads,
 * memories and reads. Every array is parsed with one shared list adapter, which hands each element
 * to the ApiHeyInboxItem adapter. fromJson records which keys appeared in a three-bit mask. When
 * all three appear, it calls the constructor directly. When any is missing, it calls the cached
 * defaults constructor through reflection so that Kotlin defaults fill the gaps.
 */
package com.evberio.bc4.feature.hey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ApiHeyInboxJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHeyInbox>() {

    /**
     * Index order sets the mask bits: unreads is bit 0, memories bit 1, reads bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unreads", "memories", "reads")

    private val listAdapter: JsonAdapter<List<ApiHeyInboxItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiHeyInboxItem::class.java),
            emptySet(), "unreads"
        )

    @Volatile
    private var cachedConstructor: Constructor<ApiHeyInbox>? = null

    override fun fromJson(reader: JsonReader): ApiHeyInbox {
        var unreads: List<ApiHeyInboxItem>? = null
        var dontForgets: List<ApiHeyInboxItem>? = null
        var reads: List<ApiHeyInboxItem>? = null
        // All bits set means no key has been seen yet; each key found clears its own bit.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for any list throws, so a list is either absent (defaulted) or
                    // non-null.
                    unreads = listAdapter.fromJson(reader)
                        ?: throw unexpectedNull("unreads", "unreads", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    // The JSON key "memories" fills the dontForgets field.
                    dontForgets = listAdapter.fromJson(reader)
                        ?: throw unexpectedNull("dontForgets", "memories", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    reads = listAdapter.fromJson(reader)
                        ?: throw unexpectedNull("reads", "reads", reader)
                    mask = mask and 4.inv()
                }
            }
        }

        reader.endObject()

        // -8 is the inverse of 7, so all three bits are cleared. Example: if only unreads and
        // reads appear, mask is -3 (bit 1 still set), and control goes to the reflection branch.
        if (mask == -8) {
            return ApiHeyInbox(
                unreads = unreads as List<ApiHeyInboxItem>,
                dontForgets = dontForgets as List<ApiHeyInboxItem>,
                reads = reads as List<ApiHeyInboxItem>
            )
        } else {
            // Resolved on first need and cached; the argument types must follow the parameter
            // order, then the Int mask and the marker class.
            val localConstructor: Constructor<ApiHeyInbox> =
                this.cachedConstructor ?: ApiHeyInbox::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                        this.cachedConstructor = it
                    }

            // Null slots whose bit is still set receive the constructor's default list; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                unreads,
                dontForgets,
                reads,
                mask,  /*DefaultConstructorMarker*/
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiHeyInbox?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("unreads")
        // Writes all three keys in the same order fromJson expects, though reading does not depend
        // on key order.
        listAdapter.toJson(writer, value.unreads)
        writer.name("memories")
        listAdapter.toJson(writer, value.dontForgets)
        writer.name("reads")
        listAdapter.toJson(writer, value.reads)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiHeyInbox)"
    }
}
