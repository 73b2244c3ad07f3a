/*
 * Converts Bc3Prefs.Bc3Device to and from a JSON object whose keys include the camelCase accountId
 * and appVersion, unlike the snake_case keys of the sibling adapters. Six string keys share one
 * String adapter, and appVersion uses a non-null Int adapter. fromJson tracks the keys it sees in
 * a bit mask and uses it to choose between the primary constructor and a lazily cached reflective
 * constructor that fills in defaults. toJson writes all seven keys in order.
 */
package com.evberio.shared.library.origin.prefs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Bc3Prefs_Bc3DeviceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Bc3Prefs.Bc3Device>() {
    /**
     * The list order defines both the selectName indices and the bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "token", "platform",
            "uuid", "accountId", "appVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * Not nullable: a JSON null for appVersion is turned into an exception rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "appVersion")

    @Volatile
    private var constructorRef: Constructor<Bc3Prefs.Bc3Device>? = null

    override fun fromJson(reader: JsonReader): Bc3Prefs.Bc3Device {
        var id: String? = null
        var name: String? = null
        var token: String? = null
        var platform: String? = null
        var uuid: String? = null
        var accountId: String? = null
        // Starts at 0 instead of null because the reflective constructor takes a primitive int,
        // which cannot receive null even when its default is used.
        var appVersion: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    token = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    platform = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                4 -> {
                    uuid = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }
                5 -> {
                    accountId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0020.inv()
                }
                6 -> {
                    // Unlike the string keys, appVersion refuses an explicit null and stops
                    // parsing with an exception naming the property.
                    appVersion = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("appVersion", "appVersion", reader)
                    mask0 = mask0 and 0x0000_0040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~0x7f means all seven bits were cleared, so every key was read.
        if (mask0 == 0x0000_007f.inv()) {
            @Suppress("UNCHECKED_CAST")
            return Bc3Prefs.Bc3Device(
                id = id,
                name = name,
                token = token,
                platform = platform,
                uuid = uuid,
                accountId = accountId,
                appVersion = appVersion as Int
            )
        } else {
            // Takes the seven properties, then the int mask and the marker, and each set bit tells
            // the constructor to use that property's default. For input with only id and
            // appVersion, mask0 is ~0x41, leaving bits 0x3e set, so name, token, platform, uuid
            // and accountId get their defaults.
            val localConstructor: Constructor<Bc3Prefs.Bc3Device> =
                this.constructorRef ?:
                    Bc3Prefs.Bc3Device::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                name,
                token,
                platform,
                uuid,
                accountId,
                appVersion,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Bc3Prefs.Bc3Device?) {
        // Null input must be handled by wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("appVersion")
        intAdapter.toJson(writer, value_.appVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bc3Prefs.Bc3Device)"
}
