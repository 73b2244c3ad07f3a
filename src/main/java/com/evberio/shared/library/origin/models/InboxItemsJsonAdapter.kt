/*
 * Reads and writes InboxItems as a JSON object holding three InboxItem lists under unreads, reads
 * and memories. Decoding fills three local variables while a bit mask records which keys arrived.
 * It then builds the object through the plain constructor when all three were seen, or through the
 * defaults constructor found by reflection and kept in constructorCache. Encoding writes all three
 * keys in that fixed order.
 */
package com.evberio.shared.library.origin.models

import java.lang.Integer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.Types
internal class InboxItemsJsonAdapter(moshi: Moshi) : JsonAdapter<InboxItems>() {

    private val options: JsonReader.Options = JsonReader.Options.of("unreads", "reads", "memories")

    private val listAdapter: JsonAdapter<List<InboxItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, InboxItem::class.java), emptySet(), "unreads")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("InboxItems").append(')')
    }

    override fun fromJson(reader: JsonReader): InboxItems {
        var unreads: List<InboxItem>? = null
        var reads: List<InboxItem>? = null
        var memories: List<InboxItem>? = null

        reader.beginObject()
        // Starts with every bit set, and each key found clears its own bit: unreads clears bit 0,
        // reads clears bit 1 and memories clears bit 2. A repeated key overwrites the earlier
        // value and clears the same bit again.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws at once. An absent key instead leaves the
                    // variable null and its bit still set.
                    unreads = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreads", "unreads", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    reads = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reads", "reads", reader)
                    mask = mask and 0x2.inv()
                }

                2 -> {
                    memories = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memories", "memories", reader)
                    mask = mask and 0x4.inv()
                }

                -1 -> {
                    // selectName returns -1 for keys outside options without consuming them. The
                    // name and then its whole value must therefore be skipped to keep the reader
                    // in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"unreads":[]} leaves the mask at ~1, which differs from ~7. The reflective
        // branch then runs with bits 1 and 2 still set, so the constructor uses its defaults for
        // reads and memories.
        if (mask == 0x7.inv()) {
            // Every property was present, so the primary constructor can be used.
            return InboxItems(
                unreads = unreads as List<InboxItem>,
                reads = reads as List<InboxItem>,
                memories = memories as List<InboxItem>,
            )
        } else {
            // Some properties were absent; the synthetic constructor fills in their defaults.
            val constructor = this.constructorCache ?: InboxItems::class.java.getDeclaredConstructor(
                /* unreads = */
                List::class.java,
                /* reads = */
                List::class.java,
                /* memories = */
                List::class.java,
                /* defaults mask = */
                Integer.TYPE,
                /* default constructor marker = */
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                this.constructorCache = it
            }
            return constructor.newInstance(
                /* unreads = */
                unreads,
                /* reads = */
                reads,
                /* memories = */
                memories,
                /* defaults mask = */
                mask,
                /* default constructor marker = */
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InboxItems?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("unreads")
        listAdapter.toJson(writer, value.unreads)

        writer.name("reads")
        listAdapter.toJson(writer, value.reads)

        writer.name("memories")
        listAdapter.toJson(writer, value.memories)

        writer.endObject()
    }

    /**
     * Filled by the first decode that needs the reflective branch, so later decodes skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorCache: Constructor<InboxItems>? = null
}
