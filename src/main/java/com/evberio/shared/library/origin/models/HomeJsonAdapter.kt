/*
 * Converts Home objects to and from JSON objects with a single items array, parsing the array
 * through a Moshi adapter for List<HomeItem>. fromJson records in mask1 whether items was read. If
 * it was, the constructor is called directly; if not, a synthetic constructor found by reflection
 * receives the mask, so the declared empty-list default is used. An explicit JSON null for items
 * throws instead of falling back to the default.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeJsonAdapter(moshi: Moshi) : JsonAdapter<Home>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * The adapter is requested for the parameterized type List<HomeItem>, so each element goes
     * through the HomeItem adapter that Moshi provides.
     */
    private val itemsAdapter: JsonAdapter<List<HomeItem>> =
            moshi.adapter<List<HomeItem>>(Types.newParameterizedType(List::class.java, HomeItem::class.java),
            emptySet(), "items")

    @Volatile
    private var constructorCache: Constructor<Home>? = null

    override fun fromJson(reader: JsonReader): Home {
        var items: List<HomeItem>? = null
        // Bit 0 (0x1) stands for items, the only constructor parameter.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
                0 -> {
                    items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                    // items was read, so its default is not used
                mask1 = mask1.and(0xfffffffe.toInt())
                }
            }
        }
        reader.endObject()
        val localResult: Home
        // mask1 equals 0xfffffffe only after items was read, which also makes items non-null, so
        // the cast in this branch cannot fail; for {} mask1 stays -1 and the reflective branch
        // passes null with bit 0 set, giving an empty list.
        if (mask1 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            localResult = Home(
                    items = items as List<HomeItem>)
        } else {
            // Reflectively invoke the synthetic defaults constructor

            @Suppress("UNCHECKED_CAST")
            val localResultConstructor = this.constructorCache ?:
            Home::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Caches the lookup so later calls skip getDeclaredConstructor.
                this.constructorCache = it
            }
            localResult = localResultConstructor.newInstance(
                    items,
                    mask1,
                    /* DefaultConstructorMarker */ null)
        }
        return localResult
    }

    override fun toJson(writer: JsonWriter, value_: Home?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * 26 is the length of GeneratedJsonAdapter(Home): 21 + 4 + 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Home").append(')') }
}
