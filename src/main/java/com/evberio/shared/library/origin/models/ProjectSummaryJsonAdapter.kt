/*
 * Converts ProjectSummary to and from a JSON object with Moshi, using the ten snake_case keys
 * listed in options. fromJson reads the object once, keeps each value in a local, skips unknown
 * keys and throws on an explicit null for a non-null field. Once the object ends it builds the
 * result. It calls the constructor directly when pinned, clientName and canJoin were all read, and
 * otherwise uses a cached defaults constructor driven by the bit mask mask0. toJson writes all ten
 * keys in one fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
class ProjectSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProjectSummary>() {

    override fun toString(): String = "GeneratedJsonAdapter(ProjectSummary)"
    /**
     * selectName returns the position in this list, so the when branches in fromJson depend on
     * this order; positions 7 to 9 also match the mask bits and constructor parameter positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "purpose",
        "status",
        "app_url",
        "bookmark_url",
        "bookmarked",
        "client_name",
        "can_join"
    )

    /**
     * Primitive long adapter; fromJson still guards a null result with unexpectedNull.
     */
    private val idAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    /**
     * Shared by name and app_url, since both are non-null strings.
     */
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Nullable string adapter reused for description, bookmark_url and client_name, none of which
     * throw on null.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "description"
    )

    private val purposeAdapter: JsonAdapter<ProjectPurpose> = moshi.adapter(ProjectPurpose::class.java,
        emptySet(),
        "purpose"
    )

    private val statusAdapter: JsonAdapter<ProjectStatus> = moshi.adapter(ProjectStatus::class.java,
        emptySet(),
        "status"
    )

    /**
     * Serves both the bookmarked key (stored as pinned) and can_join.
     */
    private val pinnedAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "pinned"
    )

    @Volatile
    private var constructor: Constructor<ProjectSummary>? = null

    override fun fromJson(reader: JsonReader): ProjectSummary {
        var bookmarkUrl: String? = null
        var appUrl: String? = null
        var status: ProjectStatus? = null
        var purpose: ProjectPurpose? = null
        var description: String? = null
        var name: String? = null
        var id: Long? = null
        var clientName: String? = null
        // The false placeholders let the direct path unwrap with !!; if the key is absent, its
        // mask bit stays set and the constructor default replaces the placeholder.
        var canJoin: Boolean? = false
        var pinned: Boolean? = false
        // Every bit starts set; a set bit n means constructor parameter n was not read and should
        // take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails here at once, before the
                    // rest of the object is read.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    description = descriptionAdapter.fromJson(reader)
                }
                3 -> {
                    purpose = purposeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purpose", "purpose", reader)
                }
                4 -> {
                    status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                5 -> {
                    appUrl = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUrl", "app_url", reader)
                }
                6 -> {
                    bookmarkUrl = descriptionAdapter.fromJson(reader)
                }
                7 -> {
                    pinned = pinnedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinned", "bookmarked", reader)
                    // Clears bit 7 (0x80), the position of the pinned parameter.
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    clientName = descriptionAdapter.fromJson(reader)
                     mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    canJoin = pinnedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canJoin", "can_join", reader)
                     mask0 = mask0 and 0x00000200.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC7F is -1 with bits 7, 8 and 9 (0x380) cleared, so it matches only when all three
        // tracked keys were read. Example: with client_name absent, mask0 is 0xFFFFFEFF, and the
        // code takes the reflective path.
        return if (mask0 == 0xFFFFFC7F.toInt()) {
            ProjectSummary(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                appUrl = appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
                bookmarkUrl = bookmarkUrl,
                pinned = pinned!!,
                clientName = clientName,
                canJoin = canJoin!!
            )
        } else {
            // Looks up the synthetic constructor that takes the ten properties, then an int mask,
            // then the marker type. Storing it in the field lets later calls skip
            // getDeclaredConstructor.
            val localConstructor: Constructor<ProjectSummary> = this.constructor ?: ProjectSummary::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                ProjectPurpose::class.java,
                ProjectStatus::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) .apply {
                this@ProjectSummaryJsonAdapter.constructor = this
            }

            // Required fields are still checked here. Values passed for masked parameters are
            // ignored, and null fills the marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                description,
                purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
                status ?: throw Util.missingProperty("status", "status", reader),
                appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
                bookmarkUrl,
                pinned,
                clientName,
                canJoin,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected; wrapping the adapter with nullSafe handles nulls before this
     * point.
     */
    override fun toJson(writer: JsonWriter, value_: ProjectSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order whatever order they were read in; pinned goes out
        // under "bookmarked".
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("purpose")
        purposeAdapter.toJson(writer, value_.purpose)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("app_url")
        nameAdapter.toJson(writer, value_.appUrl)
        writer.name("bookmark_url")
        descriptionAdapter.toJson(writer, value_.bookmarkUrl)
        writer.name("bookmarked")
        pinnedAdapter.toJson(writer, value_.pinned)
        writer.name("client_name")
        descriptionAdapter.toJson(writer, value_.clientName)
        writer.name("can_join")
        pinnedAdapter.toJson(writer, value_.canJoin)
        writer.endObject()
    }
}
