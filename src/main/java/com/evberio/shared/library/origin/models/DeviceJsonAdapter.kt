/*
 * Serializes a Device as a seven-key JSON object and parses it back. Keys absent from the input
 * fall back to the defaults declared on Device. While parsing, each key read clears its own bit in
 * a mask. After the object closes, a mask showing all seven keys selects the primary constructor.
 * Any other mask goes to a cached reflective constructor, which applies the defaults for the keys
 * still flagged. Writing always emits all seven names in a fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {
    /**
     * The position of each name is both its selectName index and its bit in mask0: "id" is bit 0
     * and so on, up to "accountId" at bit 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "platform", "appVersion", "token", "uuid", "accountId")

    /**
     * This nullable-string adapter is reused for id, token and uuid.
     */
    private val idAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "id")

    /**
     * This non-null string adapter serves both name and platform, so a JSON null for either one
     * throws.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    /**
     * Uses the boxed Integer type, so the adapter can produce null for versionCode.
     */
    private val versionCodeAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "versionCode")

    private val accountIdAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "accountId")

    /**
     * Lazily cached reflective constructor, shared by calls to fromJson.
     */
    @Volatile
    private var constructor: Constructor<Device>? = null

    override fun fromJson(reader: JsonReader): Device {
        var id: String? = null
        var name: String? = null
        var platform: String? = null
        var versionCode: Int? = null
        var token: String? = null
        var uuid: String? = null
        var accountId: Long? = null

        // All bits start set, and a key that was read clears its bit. The bits still set mark
        // parameters that should take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is accepted here and, unlike for name, counts as having been
                    // given, so the default of null is not applied.
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    platform = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                        "platform", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    versionCode = versionCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    token = idAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    uuid = idAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    accountId = accountIdAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has the low seven bits cleared, which means every key appeared. For
        // {"token":"t"}, mask0 is 0xffffffef, so this branch is skipped.
        if (mask0 == 0xffffff80.toInt()) {
            // Every defaulted parameter was read, so the primary constructor can be used directly.
            return Device(id, name as String, platform as String, versionCode, token, uuid,
                accountId)
        } else {
            // The synthetic defaults constructor takes the seven fields, then the mask, then a
            // marker. With the mask 0xffffffef, name becomes the build model and platform becomes
            // "android", while token keeps "t".
            val localConstructor: Constructor<Device> = this.constructor ?: Device::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructor = it }
            return localConstructor.newInstance(id, name, platform, versionCode, token, uuid, accountId,
                mask0, null)
        }
    }

    /**
     * The nullable fields are handed to their adapters as they are, including nulls, and a null
     * Device throws.
     */
    override fun toJson(writer: JsonWriter, value_: Device?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("platform")
        nameAdapter.toJson(writer, value_.platform)
        writer.name("appVersion")
        versionCodeAdapter.toJson(writer, value_.versionCode)
        writer.name("token")
        idAdapter.toJson(writer, value_.token)
        writer.name("uuid")
        idAdapter.toJson(writer, value_.uuid)
        writer.name("accountId")
        accountIdAdapter.toJson(writer, value_.accountId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Device)"
}
