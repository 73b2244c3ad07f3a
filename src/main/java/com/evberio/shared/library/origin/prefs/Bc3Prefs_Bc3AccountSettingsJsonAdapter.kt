/*
 * Converts Bc3Prefs.Bc3AccountSettings to and from a JSON object with three boolean keys. fromJson
 * reads each known key through one shared Boolean adapter and clears a bit in a mask for each key
 * it sees. It uses that mask to pick between the primary constructor and a cached reflective
 * constructor that applies declared defaults. toJson writes all three keys every time.
 */
package com.evberio.shared.library.origin.prefs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Bc3Prefs_Bc3AccountSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Bc3Prefs.Bc3AccountSettings>() {
    /**
     * The position here is both the selectName result and the bit index in mask0.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("company_hq_enabled", "teams_enabled", "projects_enabled")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "companyHQEnabled")

    /**
     * Cached after the first object that lacks a key; concurrent first calls may each look it up,
     * but they all store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Bc3Prefs.Bc3AccountSettings>? = null

    override fun fromJson(reader: JsonReader): Bc3Prefs.Bc3AccountSettings {
        // Starts as false, not null, so the primitive parameters of the reflective constructor can
        // be unboxed when a key is missing.
        var companyHQEnabled: Boolean? = false
        var teamsEnabled: Boolean? = false
        var projectsEnabled: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is not allowed for any of the three flags and ends
                    // parsing with an exception.
                    companyHQEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("companyHQEnabled", "company_hq_enabled", reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    teamsEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("teamsEnabled", "teams_enabled", reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    projectsEnabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("projectsEnabled", "projects_enabled", reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only if all three bits were cleared, meaning every key appeared.
        if (mask0 == 0x0000_0007.inv()) {
            @Suppress("UNCHECKED_CAST")
            return Bc3Prefs.Bc3AccountSettings(
                companyHQEnabled = companyHQEnabled as Boolean,
                teamsEnabled = teamsEnabled as Boolean,
                projectsEnabled = projectsEnabled as Boolean
            )
        } else {
            // Takes three booleans, an int mask and a marker, and each set bit selects a declared
            // default. With input {"teams_enabled":true}, mask0 is ~0x2, leaving bits 0x5 set, so
            // companyHQEnabled and projectsEnabled come from their defaults while teamsEnabled is
            // true.
            val localConstructor: Constructor<Bc3Prefs.Bc3AccountSettings> =
                this.constructorRef ?:
                    Bc3Prefs.Bc3AccountSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                companyHQEnabled,
                teamsEnabled,
                projectsEnabled,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Bc3Prefs.Bc3AccountSettings?) {
        // Null values must go through nullSafe() instead of this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("company_hq_enabled")
        booleanAdapter.toJson(writer, value_.companyHQEnabled)
        writer.name("teams_enabled")
        booleanAdapter.toJson(writer, value_.teamsEnabled)
        writer.name("projects_enabled")
        booleanAdapter.toJson(writer, value_.projectsEnabled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bc3Prefs.Bc3AccountSettings)"
}
