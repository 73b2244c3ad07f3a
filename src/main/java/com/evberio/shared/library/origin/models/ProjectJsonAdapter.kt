/*
 * Reads and writes Project as a JSON object with Moshi's streaming reader and writer. An adapter
 * for each field type is fetched once from Moshi in the constructor, and fields of the same type
 * share one. Reading fills one nullable local per field while walking the object's keys, then
 * builds the Project after the object closes, checking required fields and applying the class's
 * defaults. Writing emits all twelve keys in the data class's order, passing nullable values
 * straight to their adapters.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
internal class ProjectJsonAdapter(moshi: Moshi) : JsonAdapter<Project>() {
  /**
   * selectName returns each name's index in this list, 0 for id through 11 for position, and the
   * when branches in fromJson match on those numbers, so this order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "purpose", "status", "app_url", "bookmark_url", "dock", "bookmarked", "people",
      "client_company", "position")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")
  /**
   * Also reads and writes app_url, which is likewise a non-null String.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")
  /**
   * Also handles bookmark_url; both fields accept null.
   */
  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")
  private val purposeAdapter: JsonAdapter<ProjectPurpose> = moshi.adapter(ProjectPurpose::class.java,
      emptySet(), "purpose")
  private val statusAdapter: JsonAdapter<ProjectStatus> = moshi.adapter(ProjectStatus::class.java,
      emptySet(), "status")
  /**
   * Built as the parameterized type List<DockTool> so that Moshi supplies a list adapter that
   * decodes each element as DockTool.
   */
  private val dockAdapter: JsonAdapter<List<DockTool>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, DockTool::class.java), emptySet(), "dock")
  /**
   * Named after the Kotlin property pinned, while the JSON key is bookmarked.
   */
  private val pinnedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "pinned")
  private val peopleAdapter: JsonAdapter<ProjectPeople> = moshi.adapter(ProjectPeople::class.java,
      emptySet(), "people")
  private val clientCompanyAdapter: JsonAdapter<ClientCompany?> = moshi.adapter(
      ClientCompany::class.java, emptySet(), "clientCompany")
  private val positionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "position")

  override fun fromJson(reader: JsonReader): Project {
    // Each local stays null until its key appears, which lets the end of the method tell an absent
    // key from a present one.
    var projectId: Long? = null
    var name: String? = null
    var description: String? = null
    var purpose: ProjectPurpose? = null
    var status: ProjectStatus? = null
    var appUrl: String? = null
    var bookmarkUrl: String? = null
    var dock: List<DockTool>? = null
    var pinned: Boolean? = null
    var people: ProjectPeople? = null
    var clientCompany: ClientCompany? = null
    var position: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          projectId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        // description accepts an explicit null, so no check is made here.
        2 -> description = descriptionAdapter.fromJson(reader)
        3 -> {
          purpose = purposeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purpose",
              "purpose", reader)
        }
        4 -> {
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
        5 -> {
          appUrl = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUrl",
              "app_url", reader)
        }
        6 -> bookmarkUrl = descriptionAdapter.fromJson(reader)
        // An explicit null for dock fails, even though a missing dock key falls back to an empty
        // list.
        7 -> {
          dock = dockAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dock", "dock",
              reader)
        }
        // bookmarked follows the same rule: null fails, while a missing key gives false.
        8 -> {
          pinned = pinnedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinned",
              "bookmarked", reader)
        }
        9 -> {
          people = peopleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("people",
              "people", reader)
        }
        10 -> clientCompany = clientCompanyAdapter.fromJson(reader)
        // Likewise, a null position fails, while a missing key gives -1.
        11 -> {
          position = positionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys throw missingProperty here, and optional ones take Project's declared
    // defaults; for example, JSON without dock, bookmarked or position yields emptyList(), false
    // and -1.
    return Project(
        id = projectId ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description,
        purpose = purpose ?: throw Util.missingProperty("purpose", "purpose", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        appUrl = appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
        bookmarkUrl = bookmarkUrl,
        dock = dock ?: emptyList(),
        pinned = pinned ?: false,
        people = people ?: throw Util.missingProperty("people", "people", reader),
        clientCompany = clientCompany,
        position = position ?: -1
    )
  }

  override fun toJson(writer: JsonWriter, value_: Project?) {
    // A null Project throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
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
    writer.name("dock")
    dockAdapter.toJson(writer, value_.dock)
    writer.name("bookmarked")
    pinnedAdapter.toJson(writer, value_.pinned)
    writer.name("people")
    peopleAdapter.toJson(writer, value_.people)
    writer.name("client_company")
    clientCompanyAdapter.toJson(writer, value_.clientCompany)
    writer.name("position")
    positionAdapter.toJson(writer, value_.position)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Project)"
}
