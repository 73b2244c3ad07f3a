/*
 * Converts between JSON objects and PersonUserRichAvatar using Moshi's streaming reader and
 * writer. fromJson walks the object once and matches each key against a fixed option table. It
 * decodes each value through one of six delegate adapters, which are shared by type, and records
 * in a bit mask which defaulted properties were seen. After the object closes, the required
 * strings are checked, and the mask chooses either the plain constructor or the Kotlin defaults
 * constructor, which is looked up by reflection once and then cached. toJson writes all sixteen
 * keys in the same order as the option table.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import unnamed.ProfileStatus as PersonableType

public class PersonUserRichAvatarJsonAdapter(moshi: Moshi) : JsonAdapter<PersonUserRichAvatar>() {
    /**
     * The position of each key here is the value selectName returns, so it must match the case
     * numbers in fromJson. Inserting or reordering a key shifts every case after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "personable_type", "avatar_url", "updated_at", "title", "bio", "location", "time_zone",
            "client", "admin", "owner", "pingable", "out_of_office_editable", "company",
            "out_of_office")

    /**
     * Non-null String adapter reused for id, name and updated_at, both when reading and when
     * writing.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<PersonableType> =
            moshi.adapter(PersonableType::class.java, emptySet(),
            "type")

    /**
     * Nullable String adapter shared by avatar_url, title, bio, location and time_zone; a JSON
     * null decodes to null without error.
     */
    private val avatarUrlAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
            "avatarUrl")

    /**
     * One Boolean adapter serves all five flags. It can still return null for a JSON null, which
     * fromJson turns into an error.
     */
    private val isClientAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(),
            "isClient")

    private val companyAdapter: JsonAdapter<Company?> =
            moshi.adapter(Company::class.java, emptySet(),
            "company")

    private val outOfOfficeAdapter: JsonAdapter<OutOfOffice?> =
            moshi.adapter(OutOfOffice::class.java, emptySet(), "outOfOffice")

    @Volatile
    private var constructorRef: Constructor<PersonUserRichAvatar>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PersonUserRichAvatar)"

    override fun fromJson(reader: JsonReader): PersonUserRichAvatar {
        var id: String? = null
        var name: String? = null
        var personableType: PersonableType? = null
        var avatarUrl: String? = null
        var updatedAt: String? = null
        var title: String? = null
        var bio: String? = null
        var location: String? = null
        var timeZone: String? = null
        // The flags start as false only to give non-null placeholders. When a flag key is absent
        // its mask bit stays set, so the declared default is used instead of this false.
        var isClient: Boolean? = false
        var isAdmin: Boolean? = false
        var isOwner: Boolean? = false
        var pingable: Boolean? = false
        var outOfOfficeEditable: Boolean? = false
        var company: Company? = null
        var outOfOffice: OutOfOffice? = null
        // All bits set means every defaulted parameter is still missing. Each case below clears
        // the bit at the property's constructor position, from bit 2 for personable_type through
        // bit 15 for out_of_office. id, name and updated_at have no default and take no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for a required string fails here, reporting both the
                    // property name and the JSON name. An absent key is caught after the loop
                    // instead.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    // Nullable fields clear their bit even when the JSON value is null, so an
                    // explicit null overrides the declared default.
                    personableType = typeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    avatarUrl = avatarUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    updatedAt = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                }
                5 -> {
                    title = avatarUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    bio = avatarUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    location = avatarUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    timeZone = avatarUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    // A null flag is rejected rather than defaulted.
                    isClient = isClientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClient", "client", reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    isAdmin = isClientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAdmin", "admin", reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    isOwner = isClientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOwner", "owner", reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    pingable = isClientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pingable", "pingable", reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    outOfOfficeEditable = isClientAdapter.fromJson(reader) ?: throw Util.unexpectedNull("outOfOfficeEditable",
                            "out_of_office_editable", reader)
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    company = companyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    outOfOffice = outOfOfficeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
            }
        }
        reader.endObject()
        // -65517 is -1 with bits 2, 3 and 5 to 15 cleared (4 + 8 + 65504 = 65516), meaning every
        // defaulted key appeared and the ordinary constructor can be used. If only bio were
        // absent, bit 6 would stay set, mask0 would be -65453, and the else branch would run.
        if (mask0 == -65517) {
            // The !! calls cannot fail here, because reaching this branch means each flag key was
            // read and null-checked.
            return PersonUserRichAvatar(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    type = personableType,
                    avatarUrl = avatarUrl,
                    updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at",
                            reader),
                    title = title,
                    bio = bio,
                    location = location,
                    timeZone = timeZone,
                    isClient = isClient!!,
                    isAdmin = isAdmin!!,
                    isOwner = isOwner!!,
                    pingable = pingable!!,
                    outOfOfficeEditable = outOfOfficeEditable!!,
                    company = company,
                    outOfOffice = outOfOffice
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the normal parameters followed by the
            // int mask and a marker argument. A set bit tells it to ignore the passed value and
            // use the declared default.
            val localConstructor: Constructor<PersonUserRichAvatar> = this.constructorRef ?: PersonUserRichAvatar::class.java.getDeclaredConstructor(String::class.java, String::class.java, PersonableType::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Company::class.java, OutOfOffice::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Missing required keys still throw before construction. Placeholders such as null or
            // false are passed for absent defaulted fields and are replaced by the defaults their
            // mask bits select.
            return localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    name ?: throw Util.missingProperty("name", "name", reader),
                    personableType,
                    avatarUrl,
                    updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
                    title,
                    bio,
                    location,
                    timeZone,
                    isClient,
                    isAdmin,
                    isOwner,
                    pingable,
                    outOfOfficeEditable,
                    company,
                    outOfOffice,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PersonUserRichAvatar?) {
        // This adapter never writes a top-level null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same names fromJson accepts, so output read back through this
        // adapter yields the same values. Nullable fields go through their nullable adapters, so a
        // null value is written as JSON null.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        idAdapter.toJson(writer, value_.name)
        writer.name("personable_type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("avatar_url")
        avatarUrlAdapter.toJson(writer, value_.avatarUrl)
        writer.name("updated_at")
        idAdapter.toJson(writer, value_.updatedAt)
        writer.name("title")
        avatarUrlAdapter.toJson(writer, value_.title)
        writer.name("bio")
        avatarUrlAdapter.toJson(writer, value_.bio)
        writer.name("location")
        avatarUrlAdapter.toJson(writer, value_.location)
        writer.name("time_zone")
        avatarUrlAdapter.toJson(writer, value_.timeZone)
        writer.name("client")
        isClientAdapter.toJson(writer, value_.isClient)
        writer.name("admin")
        isClientAdapter.toJson(writer, value_.isAdmin)
        writer.name("owner")
        isClientAdapter.toJson(writer, value_.isOwner)
        writer.name("pingable")
        isClientAdapter.toJson(writer, value_.pingable)
        writer.name("out_of_office_editable")
        isClientAdapter.toJson(writer, value_.outOfOfficeEditable)
        writer.name("company")
        companyAdapter.toJson(writer, value_.company)
        writer.name("out_of_office")
        outOfOfficeAdapter.toJson(writer, value_.outOfOffice)
        writer.endObject()
    }
}
