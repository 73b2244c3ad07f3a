/*
 * Converts SearchMetadata to and from JSON, reading recording_search_types through a list adapter
 * for SearchMetadataPair. When the key is absent, fromJson builds the object with Kotlin's
 * defaults constructor, found once by reflection and cached, so the data class's empty-list
 * default applies.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.Types
class SearchMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<SearchMetadata>() {

    private val options = JsonReader.Options.of(
        "recording_search_types"
    )

    /**
     * Types.newParameterizedType builds List<SearchMetadataPair>, so Moshi returns a list adapter
     * that hands each element to the pair adapter.
     */
    private val recordingTypesAdapter: JsonAdapter<List<SearchMetadataPair>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, 
            SearchMetadataPair::class.java
        ), emptySet(), "recordingTypes"
    )

    override fun fromJson(reader: JsonReader): SearchMetadata {
        reader.beginObject()

        var recordingTypes: List<SearchMetadataPair>? = null
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    recordingTypes = recordingTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "recordingTypes",
                        "recording_search_types",
                        reader
                    )
                    // Bit 0 belongs to the only parameter: -1 and 1.inv() gives -2. An explicit
                    // JSON null never reaches this line, because unexpectedNull throws first.
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()

        // A mask of -2 means the list was read, so the cast never meets null. Otherwise the mask
        // stays -1 and recordingTypes is null, which the defaults constructor replaces with the
        // default.
        return if (mask == -2) {
            SearchMetadata(
                recordingTypes = recordingTypes as List<SearchMetadataPair>
            )
        } else {
            // The list was absent: go through the synthetic defaults constructor.
            val localConstructor: Constructor<SearchMetadata> = constructorRef ?: SearchMetadata::class.java
                .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    constructorRef = it
                }

            // The mask marks the list for defaulting, and the final null fills the marker
            // parameter.
            localConstructor.newInstance(
                recordingTypes,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("recording_search_types")
        recordingTypesAdapter.toJson(writer, value.recordingTypes)

        writer.endObject()
    }

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(")
            append("SearchMetadata")
            append(')')
        }

    @Volatile
    private var constructorRef: Constructor<SearchMetadata>? = null
}
