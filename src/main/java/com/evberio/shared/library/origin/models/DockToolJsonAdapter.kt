/*
 * Converts DockTool objects to and from JSON objects with seven keys, passing each value to a
 * Moshi adapter for its type. fromJson reads the object key by key, storing values in local
 * nullable variables and recording in mask1 whether the optional position key appeared. Once the
 * object closes, it calls the DockTool constructor directly if position was read. Otherwise it
 * calls a synthetic constructor found by reflection and passes it the mask, so Kotlin supplies
 * position's default. toJson writes the seven keys in a fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DockToolJsonAdapter(moshi: Moshi) : JsonAdapter<DockTool>() {
    /**
     * The index of each name is the branch number that selectName returns in fromJson, so
     * reordering these names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "name", "url",
            "app_url", "enabled", "position")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "enabled")

    /**
     * Built from the boxed Integer class so that a JSON null for position comes back as null
     * instead of failing.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "position")

    /**
     * Stores the synthetic defaults constructor after the first reflective lookup; concurrent
     * first calls may each look it up and store it.
     */
    @Volatile
    private var constructorCache: Constructor<DockTool>? = null

    override fun fromJson(reader: JsonReader): DockTool {
        var id: Long? = null
        var title: String? = null
        var name: String? = null
        var apiUrl: String? = null
        var appUrl: String? = null
        var enabled: Boolean? = null
        var position: Int? = null
        // Bit 6 (0x40) stands for position, the seventh constructor parameter; starting at -1 sets
        // every bit, so a defaulted parameter counts as absent until it is read.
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
                    // A JSON null for a required key fails here with unexpectedNull, while an
                    // absent key is caught only after the loop by missingProperty.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }
                3 -> {
                    apiUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiUrl",
                            "url", reader)
                }
                4 -> {
                    appUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUrl",
                            "app_url", reader)
                }
                5 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                            "enabled", reader)
                }
                6 -> {
                    // An explicit JSON null is kept as null and still counts as read, so it
                    // overrides the default.
                    position = integerAdapter.fromJson(reader)
                    // position was read, so its default is not used
                    mask1 = mask1.and(0x00000040.inv())
                }
            }
        }
        reader.endObject()
        val localResult: DockTool
        // 0xffffffbf is -1 with bit 6 cleared, so this branch runs only when the position key
        // appeared; a payload without position leaves mask1 at -1 and takes the reflective branch.
        if (mask1 == 0xffffffbf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            localResult = DockTool(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    apiUrl = apiUrl ?: throw Util.missingProperty("apiUrl", "url", reader),
                    appUrl = appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
                    enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                    position = position)
        } else {
            // Reflectively invoke the synthetic defaults constructor

            @Suppress("UNCHECKED_CAST")
            val localResultConstructor = this.constructorCache ?:
            DockTool::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorCache = it
            }
            // Arguments follow the declared order: the required values, each checked so the first
            // missing key is reported, then mask1, whose set bits make Kotlin apply those
            // parameters' defaults, then null for the marker.
            localResult = localResultConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    apiUrl ?: throw Util.missingProperty("apiUrl", "url", reader),
                    appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
                    enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                    position,
                    mask1,
                    /* DefaultConstructorMarker */ null)
        }
        return localResult
    }

    override fun toJson(writer: JsonWriter, value_: DockTool?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.apiUrl)
        writer.name("app_url")
        stringAdapter.toJson(writer, value_.appUrl)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("position")
        integerAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

    /**
     * The capacity 30 matches the result's length: 21 characters of prefix, 8 for DockTool and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("DockTool").append(')') }
}
