/*
 * Reads and writes SignalAccount as a JSON object with the keys product, id, name and app_href.
 * All four fields are required and non-null. fromJson throws unexpectedNull when a key holds JSON
 * null and missingProperty once the object closes if a key never appeared. Unknown keys are
 * skipped, and one String adapter serves all three text fields.
 */
package com.evberio.bc4.library.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class SignalAccountJsonAdapter(moshi: Moshi) : JsonAdapter<SignalAccount>() {
    /**
     * The branch numbers in fromJson are positions in this list, so keys must not be reordered
     * alone.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product", "id", "name", "app_href")

    /**
     * Reused for the name and app_href values.
     */
    private val productAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "product")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(SignalAccount)"

    override fun fromJson(reader: JsonReader): SignalAccount {
        // Each local stays null until its key is read; a null left after the loop means the key
        // was missing.
        var id: Long? = null
        var product: String? = null
        var name: String? = null
        var appHref: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    product = productAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("product", "product", reader)
                }
                1 -> {
                    id = idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                }
                2 -> {
                    name = productAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                }
                3 -> {
                    appHref = productAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("appHref", "app_href", reader)
                }
                -1 -> {
                    // Drops the unknown key and its whole value, including any nested object or
                    // array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run only after endObject, so an error names the first missing field
        // in parameter order.
        return SignalAccount(
                product = product ?: throw Util.missingProperty("product", "product", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                appHref = appHref ?: throw Util.missingProperty("appHref", "app_href", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SignalAccount?) {
        // A null SignalAccount is rejected; nullSafe() writes JSON null instead.
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        productAdapter.toJson(writer, value.name)
        writer.name("app_href")
        productAdapter.toJson(writer, value.appHref)
        writer.endObject()
    }
}
