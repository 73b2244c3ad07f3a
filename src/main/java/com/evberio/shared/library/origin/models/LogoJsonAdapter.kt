/*
 * Converts Logo to and from an object whose only known key, account, holds a nested object. That
 * nested object is handled by the adapter the Moshi instance supplies for Logo.LogoSgid.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util


internal class LogoJsonAdapter(moshi: Moshi) : JsonAdapter<Logo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("account")

    private val sgidAdapter: JsonAdapter<Logo.LogoSgid> = moshi.adapter(Logo.LogoSgid::class.java, emptySet(), "sgid")

    /**
     * 26 is the exact length of the result string.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Logo").append(')')
    }

    override fun fromJson(reader: JsonReader): Logo {
        var sgid: Logo.LogoSgid? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Errors name both the property sgid and the JSON key account, since the two
                    // differ. The nested object is decoded in full by sgidAdapter before the null
                    // check.
                    sgid = sgidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sgid", "account", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here without an account key throws missingProperty, so a Logo is never built
        // without its nested sgid.
        return Logo(
            sgid = sgid ?: throw Util.missingProperty("sgid", "account", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Logo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("account")
        sgidAdapter.toJson(writer, value.sgid)

        writer.endObject()
    }
}
