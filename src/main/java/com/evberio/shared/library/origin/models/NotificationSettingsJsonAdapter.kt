/*
 * Reads and writes NotificationSettings as a JSON object with the keys hide_badge_counts and
 * state, handing each value to a Boolean or NotificationState adapter taken from the Moshi
 * instance once, at construction. fromJson reads the whole object and records in a bitmask which
 * of the two keys it saw. It then calls the primary constructor when both keys appeared, or
 * otherwise a defaults constructor found by reflection and cached in constructorRef. toJson always
 * writes both keys in the same order and rejects a null value.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
/**
 * Generated Moshi adapter for [NotificationSettings].
 */
class NotificationSettingsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationSettings>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "hide_badge_counts",
        "state"
    )

    /**
     * Both delegate adapters are resolved once per adapter instance, not on each read or write.
     */
    private val badgeCountsHiddenAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "badgeCountsHidden")

    private val stateAdapter: JsonAdapter<NotificationState> =
        moshi.adapter(NotificationState::class.java, emptySet(), "state")

    @Volatile
    private var constructorRef: Constructor<NotificationSettings>? = null

    override fun fromJson(reader: JsonReader): NotificationSettings {
        // This false is only a placeholder: when hide_badge_counts is absent its mask bit stays
        // set and the constructor's default replaces it.
        var badgeCountsHidden: Boolean = false
        reader.beginObject()
        var state: NotificationState? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    badgeCountsHidden = badgeCountsHiddenAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("badgeCountsHidden", "hide_badge_counts", reader)
                    // Clearing bit 0 marks hide_badge_counts as seen; a repeated key just
                    // overwrites the value and clears the same bit again.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    state = stateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("state", "state", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, so this holds only when both keys appeared; state is
        // then non-null, because a JSON null would have thrown above.
        if (mask0 == -4) {
            // All properties were present, so the constructor can be called directly.
            return NotificationSettings(
                badgeCountsHidden = badgeCountsHidden,
                state = state as NotificationState
            )
        }
        // Some properties are missing; let the synthetic constructor apply their defaults.
        val localConstructor: Constructor<NotificationSettings> = constructorRef
            ?: NotificationSettings::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                NotificationState::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Bits still set in mask0 tell the constructor which parameters to fill from their
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(badgeCountsHidden, state, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: NotificationSettings?) {
        // A null value throws rather than writing JSON null; nullSafe() wraps the adapter to
        // handle that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hide_badge_counts")
        badgeCountsHiddenAdapter.toJson(writer, value.badgeCountsHidden)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotificationSettings)"
}
