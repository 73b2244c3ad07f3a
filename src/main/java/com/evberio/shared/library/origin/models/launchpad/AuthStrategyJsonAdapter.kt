/*
 * Converts AuthStrategy to and from a JSON object with one key, "strategies", holding a list of
 * strings. fromJson reads that list through a Moshi list adapter and keeps a bit mask that records
 * whether the key was seen. If it was seen, the primary constructor is called. If not, the code
 * uses the reflective constructor that Kotlin provides for default parameter values. toJson writes
 * the same key back through the same list adapter.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.Types
class AuthStrategyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthStrategy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("strategies")

    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "strategies"
    )

    @Volatile
    private var constructorCache: Constructor<AuthStrategy>? = null

    override fun fromJson(reader: JsonReader): AuthStrategy {
        reader.beginObject()

        var strategies: List<String>? = null
        // All bits start set (-1). Clearing bit 0 when "strategies" is read gives -2, so -2 means
        // the key was present.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here rather than falling back to a default.
                    strategies = listAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("strategies", "strategies", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }

        reader.endObject()

        return if (mask0 == -2) {
            AuthStrategy(
                strategies = strategies as List<String>
            )
        } else {
            // The lookup runs once and the result is cached in the volatile field. If two threads
            // race, each only repeats the lookup.
            val localConstructor = constructorCache ?: AuthStrategy::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }
            // At this point strategies is still null and the mask is -1, so bit 0 tells the
            // constructor to use its own default for that parameter.
            localConstructor.newInstance(
                strategies,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AuthStrategy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("strategies")
        listAdapter.toJson(writer, value.strategies)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AuthStrategy").append(')')
    }
}
