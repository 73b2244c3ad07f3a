/*
 * Converts ApiHome to and from a JSON object, delegating each list to an element adapter obtained
 * from Moshi. Reading tracks which keys appeared in a bit mask. When all keys appeared it calls
 * the primary constructor, otherwise a reflected, cached constructor that fills in defaults.
 * Writing always emits all three keys.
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
public class ApiHomeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiHome>() {
    /**
     * selectName returns the index into this table: 0 for projects, 1 for stacks, 2 for
     * ordered_root_bucket_ids, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("projects", "stacks",
            "ordered_root_bucket_ids")

    private val projectsAdapter: JsonAdapter<List<ApiProject>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiProject::class.java), emptySet(), "projects")

    private val stacksAdapter: JsonAdapter<List<ApiProjectStack>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiProjectStack::class.java),
            emptySet(), "stacks")

    private val pinnedOrderedIdsAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "pinnedOrderedIds")

    @Volatile
    private var constructorRef: Constructor<ApiHome>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiHome)"

    override fun fromJson(reader: JsonReader): ApiHome {
        var projects: List<ApiProject>? = null
        var stacks: List<ApiProjectStack>? = null
        var pinnedOrderedIds: List<Long>? = null
        // All bits start set. Reading projects, stacks or ordered_root_bucket_ids clears bit 0, 1
        // or 2, so a bit that stays set marks a property to default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here; only an absent key gets the empty
                    // default.
                    projects = projectsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "projects", "projects", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    stacks = stacksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stacks",
                            "stacks", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    pinnedOrderedIds = pinnedOrderedIdsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("pinnedOrderedIds", "ordered_root_bucket_ids",
                            reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means the low three bits were all cleared, so every key was seen and the
        // non-null assertions below cannot fail.
        return if (mask == 0xfffffff8.toInt()) {
            ApiHome(
                projects = projects!!,
                stacks = stacks!!,
                pinnedOrderedIds = pinnedOrderedIds!!
            )
        } else {
            val localConstructor: Constructor<ApiHome> = this.constructorRef ?:
                ApiHome::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // With only projects present the mask is 0xfffffffe, so stacks and pinnedOrderedIds
            // get emptyList; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                projects,
                stacks,
                pinnedOrderedIds,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiHome?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in the same order as the options table, even when a list is empty.
        writer.name("projects")
        projectsAdapter.toJson(writer, value_.projects)
        writer.name("stacks")
        stacksAdapter.toJson(writer, value_.stacks)
        writer.name("ordered_root_bucket_ids")
        pinnedOrderedIdsAdapter.toJson(writer, value_.pinnedOrderedIds)
        writer.endObject()
    }
}
