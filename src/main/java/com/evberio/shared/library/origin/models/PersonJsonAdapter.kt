/*
 * Converts Person to and from a JSON object keyed by the snake_case names in options, reusing four
 * delegate adapters: one for non-null strings, one for nullable strings, one for all six flags and
 * one for OutOfOffice. fromJson reads keys in any order, skips unknown ones, and clears a bit in
 * mask0 for each defaulted property it meets. After the object closes, it calls the primary
 * constructor if every defaulted property appeared; otherwise it passes mask0 to a defaults
 * constructor found by reflection and cached in constructorRef. Required strings are checked only
 * at construction, and toJson writes all sixteen keys in a fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
/**
 * Generated Moshi adapter for [Person].
 */
class PersonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Person>() {
    /**
     * Each name's position is the index that selectName returns, and it matches both the when
     * branch and the Person constructor parameter, so bit n of mask0 belongs to parameter n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "avatar_url",
        "title",
        "bio",
        "location",
        "personable_type",
        "client",
        "admin",
        "owner",
        "can_manage_projects",
        "can_manage_people",
        "can_ping",
        "time_zone",
        "updated_at",
        "out_of_office"
    )

    /**
     * Shared by id, name, personType, timeZone and updatedAt; each read turns a null result into
     * an unexpectedNull error.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Shared by avatarUrl, title, bio and location, whose nulls are kept as values rather than
     * rejected.
     */
    private val avatarUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatarUrl")
    /**
     * Shared by all six Boolean flags; a JSON null for any of them throws.
     */
    private val isClientAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isClient")
    /**
     * outOfOffice may be null, so its result is stored without a null check.
     */
    private val outOfOfficeAdapter: JsonAdapter<OutOfOffice?> = moshi.adapter(OutOfOffice::class.java,
        emptySet(), "outOfOffice")

    @Volatile
    private var constructorRef: Constructor<Person>? = null

    override fun fromJson(reader: JsonReader): Person {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var avatarUrl: String? = null
        var title: String? = null
        var bio: String? = null
        var location: String? = null
        var personType: String? = null
        var isClient: Boolean = false
        var isAdmin: Boolean = false
        var isOwner: Boolean = false
        var canManageProjects: Boolean = false
        var canManagePeople: Boolean = false
        // These false values are placeholders: for an absent flag the bit stays set and the
        // constructor applies the declared default, so a missing can_ping yields true, not false.
        var canPing: Boolean = false
        var timeZone: String? = null
        var updatedAt: String? = null
        var outOfOffice: OutOfOffice? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id has no default, so no mask bit is cleared; its presence is checked only when
                // the constructor is called.
                0 -> id = idAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("id", "id", reader)
                1 -> name = idAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("name", "name", reader)
                // avatar_url has no default either, so an absent key leaves null and no bit
                // changes.
                2 -> avatarUrl = avatarUrlAdapter.fromJson(reader)
                3 -> {
                    title = avatarUrlAdapter.fromJson(reader)
                    // 0x8 is bit 3, the index of title; title, bio and location accept JSON null
                    // and still clear their bit, so an explicit null overrides the default.
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    bio = avatarUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    location = avatarUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> personType = idAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("personType", "personable_type", reader)
                7 -> {
                    isClient = isClientAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isClient", "client", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isAdmin = isClientAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isAdmin", "admin", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isOwner = isClientAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isOwner", "owner", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    canManageProjects = isClientAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("canManageProjects", "can_manage_projects", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    canManagePeople = isClientAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("canManagePeople", "can_manage_people", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    canPing = isClientAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("canPing", "can_ping", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> timeZone = idAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("timeZone", "time_zone", reader)
                14 -> updatedAt = idAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("updatedAt", "updated_at", reader)
                15 -> {
                    outOfOffice = outOfOfficeAdapter.fromJson(reader)
                    // Bit 15 belongs to outOfOffice; an explicit JSON null is kept and counts as
                    // present.
                    mask0 = mask0 and 0x8000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the ten defaulted bits (3, 4, 5, 7 to 12 and 15, worth 40888 together) from -1
        // leaves -40889; the bits of required properties stay set and play no part in this test.
        if (mask0 == -40889) {
            // All defaulted properties were present, so the constructor can be called directly.
            return Person(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                avatarUrl = avatarUrl,
                title = title,
                bio = bio,
                location = location,
                personType = personType ?: throw Util.missingProperty("personType", "personable_type",
                    reader),
                isClient = isClient,
                isAdmin = isAdmin,
                isOwner = isOwner,
                canManageProjects = canManageProjects,
                canManagePeople = canManagePeople,
                canPing = canPing,
                timeZone = timeZone ?: throw Util.missingProperty("timeZone", "time_zone", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
                outOfOffice = outOfOffice
            )
        }
        // Some properties are missing; let the synthetic constructor apply their defaults.
        val localConstructor: Constructor<Person> = constructorRef
            ?: Person::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                OutOfOffice::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Arguments follow the parameter order of the lookup above, then mask0 and null for the
        // marker; required properties are checked in this order, so JSON lacking both name and
        // time_zone reports name.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            avatarUrl,
            title,
            bio,
            location,
            personType ?: throw Util.missingProperty("personType", "personable_type", reader),
            isClient,
            isAdmin,
            isOwner,
            canManageProjects,
            canManagePeople,
            canPing,
            timeZone ?: throw Util.missingProperty("timeZone", "time_zone", reader),
            updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
            outOfOffice,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Person?) {
        // A null value throws; wrap the adapter with nullSafe() to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        idAdapter.toJson(writer, value.name)
        writer.name("avatar_url")
        // Null nullable fields go through the nullable adapter; whether the key then appears
        // depends on the writer's serializeNulls setting.
        avatarUrlAdapter.toJson(writer, value.avatarUrl)
        writer.name("title")
        avatarUrlAdapter.toJson(writer, value.title)
        writer.name("bio")
        avatarUrlAdapter.toJson(writer, value.bio)
        writer.name("location")
        avatarUrlAdapter.toJson(writer, value.location)
        writer.name("personable_type")
        idAdapter.toJson(writer, value.personType)
        writer.name("client")
        isClientAdapter.toJson(writer, value.isClient)
        writer.name("admin")
        isClientAdapter.toJson(writer, value.isAdmin)
        writer.name("owner")
        isClientAdapter.toJson(writer, value.isOwner)
        writer.name("can_manage_projects")
        isClientAdapter.toJson(writer, value.canManageProjects)
        writer.name("can_manage_people")
        isClientAdapter.toJson(writer, value.canManagePeople)
        writer.name("can_ping")
        isClientAdapter.toJson(writer, value.canPing)
        writer.name("time_zone")
        idAdapter.toJson(writer, value.timeZone)
        writer.name("updated_at")
        idAdapter.toJson(writer, value.updatedAt)
        writer.name("out_of_office")
        // Keys are written in the same order as options, though fromJson does not need that order
        // when reading them back.
        outOfOfficeAdapter.toJson(writer, value.outOfOffice)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Person)"
}
