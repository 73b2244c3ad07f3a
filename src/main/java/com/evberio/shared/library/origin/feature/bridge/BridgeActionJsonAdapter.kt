/*
 * Reads and writes BridgeAction as a JSON object through Moshi. fromJson matches each key by index
 * against one option list and passes the value to a shared string or boolean adapter. A bit mask
 * records which defaulted fields were present, which decides whether the object is built through
 * the primary constructor or through a cached reflective constructor that fills in defaults.
 * toJson writes all nine keys back in a fixed order.
 */
package com.evberio.shared.library.origin.feature.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BridgeActionJsonAdapter(moshi: Moshi) : JsonAdapter<BridgeAction>() {
    /**
     * Order matters here: selectName returns the position of the matching name, and the branches
     * in fromJson depend on these positions.
     */
    private val options = JsonReader.Options.of(
        "actionType", "actionIcon", "closeOnSubmit", "closeOnSubmitMessage",
        "identifier", "title", "type", "url", "disabled"
    )
    /**
     * These adapters are looked up once per adapter instance and reused on every read and write.
     * Fields that must not be null check the result themselves.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "actionType"
    )
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "closeOnSubmit"
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "identifier"
    )

    /**
     * Filled on the first read that needs defaults. It is volatile so other threads see the stored
     * constructor, though concurrent first reads may each look it up.
     */
    @Volatile
    private var constructorCache: Constructor<BridgeAction>? = null

    override fun fromJson(reader: JsonReader): BridgeAction {
        // All bits set means every parameter takes its default. Clearing bit 2 (value 4) and bit 8
        // (0x100) records that closeOnSubmit or disabled, the parameters at those positions, came
        // from the JSON.
        var mask = -1
        var actionType: String? = null
        var actionIcon: String? = null
        var closeOnSubmit = false
        var closeOnSubmitMessage: String? = null
        var identifier: String? = null
        var title: String? = null
        var type: String? = null
        var url: String? = null
        var disabled = false

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its later value. Unknown keys give -1 and are skipped
            // together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> actionType = nullableStringAdapter.fromJson(reader)
                1 -> actionIcon = nullableStringAdapter.fromJson(reader)
                2 -> {
                    closeOnSubmit = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("closeOnSubmit", "closeOnSubmit", reader)
                    mask = mask and 4.inv()
                }
                3 -> closeOnSubmitMessage = nullableStringAdapter.fromJson(reader)
                4 -> identifier = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("identifier", "identifier", reader)
                5 -> title = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("title", "title", reader)
                6 -> type = nullableStringAdapter.fromJson(reader)
                7 -> url = nullableStringAdapter.fromJson(reader)
                8 -> {
                    disabled = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("disabled", "disabled", reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()

        // A null here means the key never appeared, because an explicit JSON null already threw
        // when the value was read.
        @Suppress("USELESS_ELVIS")
        identifier ?: throw missingProperty("identifier", "identifier", reader)
        @Suppress("USELESS_ELVIS")
        title ?: throw missingProperty("title", "title", reader)

        // -261 is -1 with bits 4 and 0x100 cleared, so both defaulted fields were present and the
        // primary constructor is enough. If only closeOnSubmit appeared, mask is -5, and the
        // reflective constructor sees bit 0x100 still set and gives disabled its default of false.
        return if (mask == -261) {
            BridgeAction(
                actionType = actionType,
                actionIcon = actionIcon,
                closeOnSubmit = closeOnSubmit,
                closeOnSubmitMessage = closeOnSubmitMessage,
                identifier = identifier,
                title = title,
                type = type,
                url = url,
                disabled = disabled
            )
        } else {
            // The parameter types follow the class fields in order, then an Int mask and a marker,
            // matching Kotlin's synthetic constructor for default arguments.
            val localConstructor = constructorCache ?: BridgeAction::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }

            localConstructor.newInstance(
                actionType, actionIcon, closeOnSubmit, closeOnSubmitMessage,
                identifier, title, type, url, disabled, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BridgeAction?) {
        // Null is rejected here; callers that need null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionType")
        nullableStringAdapter.toJson(writer, value.actionType)
        writer.name("actionIcon")
        nullableStringAdapter.toJson(writer, value.actionIcon)
        writer.name("closeOnSubmit")
        booleanAdapter.toJson(writer, value.closeOnSubmit)
        writer.name("closeOnSubmitMessage")
        nullableStringAdapter.toJson(writer, value.closeOnSubmitMessage)
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value.disabled)
        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(BridgeAction).
     */
    override fun toString() = buildString(34) {
        append("GeneratedJsonAdapter(").append("BridgeAction").append(')')
    }
}
