/*
 * Converts BridgeActionsFooter to and from a JSON object whose only recognised key is "title".
 * fromJson walks the object's keys, matches each against options, skips unknown ones and builds
 * the footer after endObject, while toJson writes the single title field. Both directions use the
 * String adapter taken from the Moshi instance passed to the constructor.
 */
package com.evberio.shared.library.origin.feature.bridge

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class BridgeActionsFooterJsonAdapter(moshi: Moshi) : JsonAdapter<BridgeActionsFooter>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("BridgeActionsFooter").append(')') }

    override fun fromJson(reader: JsonReader): BridgeActionsFooter {
        var title: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A literal JSON null for title fails here, before the missing-key check after the
                // loop; a repeated title key keeps the last value read.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
            }
        }
        reader.endObject()
        return BridgeActionsFooter(
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BridgeActionsFooter?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
