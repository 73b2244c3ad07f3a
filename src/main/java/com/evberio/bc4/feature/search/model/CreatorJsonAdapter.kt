/*
 * Converts Creator to and from JSON for Moshi. fromJson collects the three fields in any order,
 * skips unknown keys and rejects input in two ways. A JSON null for any field throws
 * unexpectedNull as soon as it is read. A key that is still unset at the end of the object throws
 * missingProperty, naming both the Kotlin property and the JSON key. toJson writes all three keys
 * in a fixed order and refuses a null Creator.
 */
package com.evberio.bc4.feature.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreatorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Creator>() {
    /**
     * The indices 0, 1 and 2 that selectName returns follow this order and pick the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatar_url", "name", "updated_at")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "avatarUrl")

    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Creator").append(')')
        }

    override fun fromJson(reader: JsonReader): Creator {
        var avatarUrl: String? = null
        var name: String? = null
        var updatedAt: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> avatarUrl = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("avatarUrl", "avatar_url", reader)
                1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> updatedAt = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("updatedAt", "updated_at", reader)
            }
        }
        reader.endObject()
        // The checks run in property order, so an object that lacks both avatar_url and name
        // reports only avatar_url.
        return Creator(
            avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar_url", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; callers that need nulls must wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Creator?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar_url")
        this.stringAdapter.toJson(writer, value.avatarUrl)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("updated_at")
        this.stringAdapter.toJson(writer, value.updatedAt)
        writer.endObject()
    }
}
