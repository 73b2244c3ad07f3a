/*
 * Converts between JSON objects and ApiProject values using Moshi, with one delegate adapter per
 * property type. fromJson walks the object's keys and matches each against the options table. It
 * decodes values into local variables and rejects explicit nulls for non-null properties, while a
 * bitmask records which of the four defaulted properties (dock, bookmarked, client_company,
 * position) were seen. When all four were seen it calls the primary constructor; otherwise it
 * builds the object through the Kotlin defaults constructor, found by reflection and cached.
 * toJson writes all twelve properties back under the same JSON keys.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiProjectJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProject>() {
    /**
     * The key order here fixes the index selectName returns, and the numbered branches in fromJson
     * depend on it, so adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
            "purpose", "status", "app_url", "bookmark_url", "dock", "bookmarked", "people",
            "client_company", "position")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Also reused for bookmark_url, since both are nullable strings.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val purposeAdapter: JsonAdapter<ProjectPurpose> = moshi.adapter(
            ProjectPurpose::class.java, emptySet(), "purpose")

    private val statusAdapter: JsonAdapter<ProjectStatus> = moshi.adapter(ProjectStatus::class.java, emptySet(), "status")

    private val dockAdapter: JsonAdapter<List<DockTool>> = moshi.adapter(Types.newParameterizedType(List::class.java, DockTool::class.java), emptySet(), "dock")

    /**
     * Bound to the Kotlin property pinned, which is read from and written to the JSON key
     * bookmarked.
     */
    private val pinnedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "pinned")

    private val peopleAdapter: JsonAdapter<ProjectPeople> = moshi.adapter(ProjectPeople::class.java, emptySet(), "people")

    /**
     * The nullable result type means a JSON null for client_company is kept as null, unlike the
     * properties whose branches throw on null.
     */
    private val clientCompanyAdapter: JsonAdapter<ClientCompany?> = moshi.adapter(ClientCompany::class.java, emptySet(), "clientCompany")

    private val positionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

    @Volatile
    private var constructorRef: Constructor<ApiProject>? = null

    override fun fromJson(reader: JsonReader): ApiProject {
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var purpose: ProjectPurpose? = null
        var status: ProjectStatus? = null
        var appUrl: String? = null
        var bookmarkUrl: String? = null
        var dock: List<DockTool>? = null
        // pinned and position start as placeholders, not null, so the !! on the direct path never
        // fails; when their keys are absent the defaults constructor ignores these slots because
        // their mask bits stay set.
        var pinned: Boolean? = false
        var people: ProjectPeople? = null
        var clientCompany: ClientCompany? = null
        var position: Int? = 0
        // Every bit starts set, and each defaulted property that is read clears the bit at its
        // constructor parameter index (dock 7, bookmarked 8, client_company 10, position 11). Set
        // bits tell the defaults constructor which parameters take their declared defaults; bits
        // of parameters without defaults have no effect.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = this.nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    description = this.descriptionAdapter.fromJson(reader)
                }
                3 -> {
                    purpose = this.purposeAdapter.fromJson(reader)
                    if (purpose == null) {
                        throw Util.unexpectedNull("purpose", "purpose", reader)
                    }
                }
                4 -> {
                    status = this.statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                5 -> {
                    // app_url is a required non-null string, so it shares the String adapter used
                    // for name.
                    appUrl = this.nameAdapter.fromJson(reader)
                    if (appUrl == null) {
                        throw Util.unexpectedNull("appUrl", "app_url", reader)
                    }
                }
                6 -> {
                    bookmarkUrl = this.descriptionAdapter.fromJson(reader)
                }
                7 -> {
                    dock = this.dockAdapter.fromJson(reader)
                    if (dock == null) {
                        throw Util.unexpectedNull("dock", "dock", reader)
                    }
                    // Clears bit 7 (128) only after the null check, so a cleared bit always means
                    // a non-null list.
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    pinned = this.pinnedAdapter.fromJson(reader)
                    if (pinned == null) {
                        throw Util.unexpectedNull("pinned", "bookmarked", reader)
                    }
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    people = this.peopleAdapter.fromJson(reader)
                    if (people == null) {
                        throw Util.unexpectedNull("people", "people", reader)
                    }
                }
                10 -> {
                    // There is no null check, so an explicit JSON null still clears bit 10 and the
                    // object gets null rather than the parameter's default.
                    clientCompany = this.clientCompanyAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    position = this.positionAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader)
                    }
                    mask = mask and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // -3457 is -1 with bits 7, 8, 10 and 11 cleared (128 + 256 + 1024 + 2048 = 3456), meaning
        // all four defaulted keys were present and the primary constructor can be called directly.
        if (mask == -3457) {
            // Required keys that never appeared are still null; the first missing one, in this
            // fixed order, is reported.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            } else if (purpose == null) {
                throw Util.missingProperty("purpose", "purpose", reader)
            } else if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            } else if (appUrl == null) {
                throw Util.missingProperty("appUrl", "app_url", reader)
            } else {
                if (people != null) {
                    // Reaching this line means bit 7 was cleared, which happens only after dock
                    // passed its null check, so the cast holds.
                    return ApiProject(id, name, description, purpose, status, appUrl, bookmarkUrl, dock as List<DockTool>, pinned!!, people, clientCompany, position!!)
                } else {
                    throw Util.missingProperty("people", "people", reader)
                }
            }
        } else {
            // Example: a payload without position leaves bit 11 set, so mask is -3457 + 2048 =
            // -1409 and the constructor substitutes position's default.
            val constructor = constructorRef
            val constructor2 = if (constructor == null) {
                // The primary constructor's twelve parameter types are followed by the Int mask
                // and the marker type that Kotlin appends to its defaults constructor; any
                // mismatch makes this lookup fail at runtime.
                val constructor3: Constructor<ApiProject> = ApiProject::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, String::class.java, String::class.java, ProjectPurpose::class.java, ProjectStatus::class.java, String::class.java, String::class.java, List::class.java, Boolean::class.javaPrimitiveType, ProjectPeople::class.java, ClientCompany::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor3
                constructor3
            } else {
                constructor
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (name == null) {
                throw Util.missingProperty("name", "name", reader)
            } else if (purpose == null) {
                throw Util.missingProperty("purpose", "purpose", reader)
            } else if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            } else if (appUrl == null) {
                throw Util.missingProperty("appUrl", "app_url", reader)
            } else if (people != null) {
                // Slots 0–11 follow constructor parameter order, slot 12 carries the mask and slot
                // 13 the marker argument, passed as null.
                val objArr = arrayOfNulls<Any>(14)
                objArr[0] = id
                objArr[1] = name
                objArr[2] = description
                objArr[3] = purpose
                objArr[4] = status
                objArr[5] = appUrl
                objArr[6] = bookmarkUrl
                objArr[7] = dock
                objArr[8] = pinned
                objArr[9] = people
                objArr[10] = clientCompany
                objArr[11] = position
                objArr[12] = mask
                objArr[13] = null
                return constructor2.newInstance(*objArr)
            } else {
                throw Util.missingProperty("people", "people", reader)
            }
        }
    }

    /**
     * A null value_ throws, so callers that must write nulls wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiProject?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("id")
            this.idAdapter.toJson(writer, value_.id)
            writer.name("name")
            this.nameAdapter.toJson(writer, value_.name)
            writer.name("description")
            this.descriptionAdapter.toJson(writer, value_.description)
            writer.name("purpose")
            this.purposeAdapter.toJson(writer, value_.purpose)
            writer.name("status")
            this.statusAdapter.toJson(writer, value_.status)
            writer.name("app_url")
            this.nameAdapter.toJson(writer, value_.appUrl)
            writer.name("bookmark_url")
            this.descriptionAdapter.toJson(writer, value_.bookmarkUrl)
            writer.name("dock")
            this.dockAdapter.toJson(writer, value_.dock)
            writer.name("bookmarked")
            this.pinnedAdapter.toJson(writer, value_.pinned)
            writer.name("people")
            this.peopleAdapter.toJson(writer, value_.people)
            writer.name("client_company")
            this.clientCompanyAdapter.toJson(writer, value_.clientCompany)
            writer.name("position")
            this.positionAdapter.toJson(writer, value_.position)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiProject)"
    }
}
