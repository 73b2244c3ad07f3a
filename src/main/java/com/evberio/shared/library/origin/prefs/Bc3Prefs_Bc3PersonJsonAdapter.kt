/*
 * Moshi adapter that reads a Bc3Prefs.Bc3Person from a JSON object and writes one back. fromJson
 * matches each key against options, reads its value through one of three delegate adapters and
 * clears that key's bit in a mask. The final mask decides whether the Kotlin constructor is called
 * directly or through a cached reflective lookup of the default-arguments constructor. toJson
 * writes every property under the same key names, so its output reads back through fromJson. The
 * key order in options, the when branches, the mask bits and the constructor's parameter list must
 * stay in step.
 */
package com.evberio.shared.library.origin.prefs

import java.lang.Integer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Bc3Prefs_Bc3PersonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Bc3Prefs.Bc3Person>() {
    /**
     * The position in this list is what selectName returns and chooses the mask bit: key n clears
     * bit n, so id clears 0x1 and accountId clears 0x4000.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "email_address",
            "avatar_url",
            "avatar_kind",
            "title",
            "bio",
            "personable_type",
            "client",
            "admin",
            "owner",
            "time_zone",
            "updated_at",
            "attachable_sgid",
            "accountId",
        )

    /**
     * Nullable adapter shared by every string field except avatar_kind; an explicit JSON null
     * stores null and still counts as set.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used only for avatar_kind, which must not be null because the constructor receives it as a
     * non-null String.
     */
    private val avatarKindAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "avatarKind")

    /**
     * Reads client, admin and owner; a JSON null for any of them is rejected through
     * Util.unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "client")

    @Volatile
    private var constructorRef: Constructor<Bc3Prefs.Bc3Person>? = null

    override fun fromJson(reader: JsonReader): Bc3Prefs.Bc3Person {
        // Starts with all 32 bits set; each key read clears its own bit, so a bit still set marks
        // a parameter that takes its Kotlin default.
        var mask = -1

        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var emailAddress: String? = null
        var avatarUrl: String? = null
        var avatarKind: String? = null
        var title: String? = null
        var bio: String? = null
        var personType: String? = null
        // The boolean slots start as false, not null, because newInstance must unbox them into
        // primitive parameters; while their bit is set, the default replaces this value.
        var client: Boolean? = false
        var admin: Boolean? = false
        var owner: Boolean? = false
        var timeZone: String? = null
        var updatedAt: String? = null
        var attachableSgid: String? = null
        var accountId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped along with their value, so unknown fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If a key repeats, the later value overwrites the earlier one and the bit
                    // stays cleared.
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    emailAddress = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    avatarUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    // Unlike the other strings, a null here throws a JsonDataException that names
                    // both the property and the JSON key.
                    avatarKind = avatarKindAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatarKind", "avatar_kind", reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    bio = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    personType = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }

                8 -> {
                    client = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("client", "client", reader)
                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    admin = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("admin", "admin", reader)
                    mask = mask and 0x00000200.inv()
                }

                10 -> {
                    owner = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("owner", "owner", reader)
                    mask = mask and 0x00000400.inv()
                }

                11 -> {
                    timeZone = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }

                12 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }

                13 -> {
                    attachableSgid = stringAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }

                14 -> {
                    accountId = stringAdapter.fromJson(reader)
                    mask = mask and 0x00004000.inv()
                }
            }
        }
        reader.endObject()

        // -32768 is 0xFFFF8000, meaning all 15 low bits are cleared and every key appeared.
        // Example: a body with only id and avatar_kind leaves -1 & ~0x1 & ~0x10 = -18, so the
        // reflective path runs and the other 13 parameters take their defaults.
        return if (mask == -32768) {
            // All parameters with defaults are set, invoke the constructor directly
            Bc3Prefs.Bc3Person(
                id = id,
                name = name,
                emailAddress = emailAddress,
                avatarUrl = avatarUrl,
                avatarKind = avatarKind!!,
                title = title,
                bio = bio,
                personType = personType,
                client = client!!,
                admin = admin!!,
                owner = owner!!,
                timeZone = timeZone,
                updatedAt = updatedAt,
                attachableSgid = attachableSgid,
                accountId = accountId,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (lazily cached)
            val localConstructor: Constructor<Bc3Prefs.Bc3Person> =
                constructorRef ?: Bc3Prefs.Bc3Person::class.java.getDeclaredConstructor(
                    String::class.java,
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
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }

            // The arguments follow the looked-up parameter list: 15 values, then mask in the
            // Integer.TYPE slot, then null for the marker. If Bc3Person's constructor changes,
            // getDeclaredConstructor throws NoSuchMethodException.
            localConstructor.newInstance(
                id,
                name,
                emailAddress,
                avatarUrl,
                avatarKind,
                title,
                bio,
                personType,
                client,
                admin,
                owner,
                timeZone,
                updatedAt,
                attachableSgid,
                accountId,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Bc3Prefs.Bc3Person?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all 15 properties in options order. Null strings go through writer.nullValue(),
        // so whether those keys appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("email_address")
        stringAdapter.toJson(writer, value_.emailAddress)

        writer.name("avatar_url")
        stringAdapter.toJson(writer, value_.avatarUrl)

        writer.name("avatar_kind")
        avatarKindAdapter.toJson(writer, value_.avatarKind)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("bio")
        stringAdapter.toJson(writer, value_.bio)

        writer.name("personable_type")
        stringAdapter.toJson(writer, value_.personType)

        writer.name("client")
        booleanAdapter.toJson(writer, value_.client)

        writer.name("admin")
        booleanAdapter.toJson(writer, value_.admin)

        writer.name("owner")
        booleanAdapter.toJson(writer, value_.owner)

        writer.name("time_zone")
        stringAdapter.toJson(writer, value_.timeZone)

        writer.name("updated_at")
        stringAdapter.toJson(writer, value_.updatedAt)

        writer.name("attachable_sgid")
        stringAdapter.toJson(writer, value_.attachableSgid)

        // The key is spelled accountId, as in options, so it reads back.
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bc3Prefs.Bc3Person)"
}
