/*
 * Maps Mention to and from a JSON object, reading id from the key value and the nested
 * out_of_office and mentionable objects through their own Moshi adapters. fromJson collects the
 * fields in one pass and then requires id, name and mentionable. Only out_of_office is tracked in
 * the mask. When it was read, the primary constructor is used. Otherwise a reflected synthetic
 * defaults constructor, cached in a volatile field, lets Mention's own default fill it. toJson
 * writes the five keys in a fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [Mention] that handles:
 * - [Mention.id] stored as JSON "value" (different from Kotlin property name)
 * - [Mentionable] received as a nested JSON object
 * - [OutOfOffice] nullable field
 */
class MentionJsonAdapter(moshi: Moshi) : JsonAdapter<Mention>() {

    /**
     * The index order here drives the when branches below: 0 value, 1 name, 2 avatar_url, 3
     * out_of_office, 4 mentionable.
     */
    private val options = JsonReader.Options.of(
        "value", "name", "avatar_url", "out_of_office", "mentionable"
    )

    /**
     * Shared by id and name, both non-null Strings.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "avatarUrl")
    /**
     * These adapters are resolved when this adapter is created, so Moshi must be able to supply
     * adapters for OutOfOffice and Mentionable at that time.
     */
    private val outOfOfficeAdapter = moshi.adapter<OutOfOffice?>(OutOfOffice::class.java, emptySet(), "outOfOffice")
    private val mentionableAdapter = moshi.adapter<Mentionable>(Mentionable::class.java, emptySet(), "mentionable")

    /**
     * Volatile, so a constructor looked up on one thread is visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<Mention>? = null

    override fun fromJson(reader: JsonReader): Mention {
        var id: String? = null
        var name: String? = null
        var avatarUrl: String? = null
        var outOfOffice: OutOfOffice? = null
        var mentionable: Mentionable? = null
        // Bit 3 is cleared once "out_of_office" was read; otherwise the constructor default applies
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "value", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // No null check and no mask bit: an absent key and a JSON null both leave
                // avatarUrl null.
                2 -> avatarUrl = nullableStringAdapter.fromJson(reader)
                3 -> {
                    outOfOffice = outOfOfficeAdapter.fromJson(reader)
                    // A JSON null still clears bit 3, so an explicit null overrides the
                    // constructor default.
                    mask0 = mask0 and 8.inv()
                }
                4 -> mentionable = mentionableAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mentionable", "mentionable", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // 8.inv() is -9; only bit 3 is ever cleared, so equality means out_of_office was present.
        // Both branches check the required fields, so a missing one fails either way.
        if (mask0 == 8.inv()) {
            return Mention(
                id = id ?: throw Util.missingProperty("id", "value", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                avatarUrl = avatarUrl,
                outOfOffice = outOfOffice,
                mentionable = mentionable ?: throw Util.missingProperty("mentionable", "mentionable", reader)
            )
        }

        // Synthetic defaults constructor, looked up once and cached
        val localConstructor = constructorRef ?: Mention::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, OutOfOffice::class.java,
            Mentionable::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // With mask -1, bit 3 stays set, so the constructor ignores the null outOfOffice passed
        // here and uses Mention's default; mask0 is the Int argument and the last null fills the
        // marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "value", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            avatarUrl,
            outOfOffice,
            mentionable ?: throw Util.missingProperty("mentionable", "mentionable", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Mention?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // id goes back out under "value", the same key fromJson reads, so a round trip keeps it.
        writer.name("value"); stringAdapter.toJson(writer, value.id)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("avatar_url"); nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("out_of_office"); outOfOfficeAdapter.toJson(writer, value.outOfOffice)
        writer.name("mentionable"); mentionableAdapter.toJson(writer, value.mentionable)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Mention)"
}
