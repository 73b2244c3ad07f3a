/*
 * Reads and writes a ClientCompany as a JSON object with the keys "id" and "name". Both keys are
 * required, and neither has a default, so no mask or reflective constructor is needed. The values
 * are held in nullable locals while reading, and construction checks that each one was set.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ClientCompanyJsonAdapter(moshi: Moshi) : JsonAdapter<ClientCompany>() {
    /**
     * selectName returns 0 for "id", 1 for "name", and -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    override fun fromJson(reader: JsonReader): ClientCompany {
        var id: Long? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws at once. This is a different error from the key
                    // being missing.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are consumed and thrown away, so the loop
                    // carries on with the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, and missingProperty reports it. For example,
        // {"id":5} fails here on "name".
        return ClientCompany(id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader))
    }

    /**
     * A null value throws, as in the other adapters here. Use nullSafe() if null must be written.
     */
    override fun toJson(writer: JsonWriter, value_: ClientCompany?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClientCompany)"
}
