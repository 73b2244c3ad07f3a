/*
 * Converts Bc3Prefs.Bc3AccountPlan to and from a JSON object whose snake_case keys are matched by
 * their position in options. fromJson reads each known key through one of three adapters taken
 * from the Moshi instance. It records which keys arrived in a bit mask. It then calls either the
 * primary constructor or a cached reflective constructor that fills absent properties with their
 * declared defaults. toJson always writes all six keys in a fixed order, and the only mutable
 * state is the lazily cached constructor.
 */
package com.evberio.shared.library.origin.prefs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Bc3Prefs_Bc3AccountPlanJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Bc3Prefs.Bc3AccountPlan>() {
    /**
     * The index in this list is the number selectName returns, and bit n of mask0 belongs to index
     * n, so reordering keys means renumbering both the when branches and the masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("short_name", "proper_name",
            "teams", "clients", "templates", "project_limit")

    /**
     * One String adapter serves both short_name and proper_name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "shortName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "teams")

    /**
     * Uses the boxed Integer type so project_limit can be read and written as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "projectLimit")

    /**
     * Looked up on the first partial object and reused afterwards; a race only means two threads
     * may both do the lookup and store equal constructors.
     */
    @Volatile
    private var constructorRef: Constructor<Bc3Prefs.Bc3AccountPlan>? = null

    override fun fromJson(reader: JsonReader): Bc3Prefs.Bc3AccountPlan {
        var shortName: String? = null
        var properName: String? = null
        // The Boolean slots start at false rather than null because the reflective constructor
        // takes primitive booleans, and unboxing null there would fail even when the mask bit says
        // to use the default.
        var teams: Boolean? = false
        var clients: Boolean? = false
        var templates: Boolean? = false
        var projectLimit: Int? = null
        // Every bit starts set, meaning absent, and each key read clears its bit; a key repeated
        // in the input just overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here is accepted and still clears the bit, so an explicit null
                    // replaces any default, unlike a missing key.
                    shortName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    properName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    // A JSON null for a Boolean key is rejected with an exception naming both the
                    // property and the key.
                    teams = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("teams", "teams", reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    clients = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("clients", "clients", reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                4 -> {
                    templates = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("templates", "templates", reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }
                5 -> {
                    projectLimit = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when all six keys were present, so no defaults are needed and the
        // ordinary constructor runs without reflection.
        if (mask0 == 0x0000_003f.inv()) {
            @Suppress("UNCHECKED_CAST")
            return Bc3Prefs.Bc3AccountPlan(
                shortName = shortName,
                properName = properName,
                teams = teams as Boolean,
                clients = clients as Boolean,
                templates = templates as Boolean,
                projectLimit = projectLimit
            )
        } else {
            // The parameter list is the six properties followed by an int mask and a marker, and
            // Kotlin's default-argument constructor uses the declared default for each property
            // whose mask bit is set. For input containing only short_name and teams, mask0 is
            // ~0x5, leaving bits 0x3a set, so properName, clients, templates and projectLimit get
            // their defaults.
            val localConstructor: Constructor<Bc3Prefs.Bc3AccountPlan> =
                this.constructorRef ?:
                    Bc3Prefs.Bc3AccountPlan::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                shortName,
                properName,
                teams,
                clients,
                templates,
                projectLimit,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Bc3Prefs.Bc3AccountPlan?) {
        // Rejects null, so callers that need nullable output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("short_name")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("proper_name")
        stringAdapter.toJson(writer, value_.properName)
        writer.name("teams")
        booleanAdapter.toJson(writer, value_.teams)
        writer.name("clients")
        booleanAdapter.toJson(writer, value_.clients)
        writer.name("templates")
        booleanAdapter.toJson(writer, value_.templates)
        writer.name("project_limit")
        nullableIntAdapter.toJson(writer, value_.projectLimit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bc3Prefs.Bc3AccountPlan)"
}
