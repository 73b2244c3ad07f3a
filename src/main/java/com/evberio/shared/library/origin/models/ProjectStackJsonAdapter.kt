/*
 * Converts ProjectStack to and from JSON, with the property pinned stored under the key
 * "bookmarked". fromJson reads keys in any order and skips unknown ones. It tracks only the two
 * defaulted fields, position and pinned, in a mask. It checks the four required fields after the
 * object ends and throws missingProperty for any that is absent. If both defaulted fields were
 * read, it calls the constructor directly; otherwise it hands the mask to a defaults-aware
 * constructor cached in constructorRef.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProjectStackJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProjectStack>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "is_emoji_only_name", "position", "bookmarked", "projects")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The same Boolean adapter serves both isEmojiOnlyName and pinned.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEmojiOnlyName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "position")

  private val projectsAdapter: JsonAdapter<List<Project>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Project::class.java), emptySet(),
      "projects")

  @Volatile
  private var constructorRef: Constructor<ProjectStack>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ProjectStack").append(')') }

  override fun fromJson(reader: JsonReader): ProjectStack {
    var id: Long? = null
    var name: String? = null
    var isEmojiOnlyName: Boolean? = null
    var position: Int? = 0
    var pinned: Boolean? = false
    var projects: List<Project>? = null
    // Mask bits follow constructor parameter positions: position is parameter 3 and pinned is
    // parameter 4. Required fields have no bit, because they have no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Required keys clear no bit; a missing one is caught only after endObject, through the
        // null checks below.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nameAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        2 -> isEmojiOnlyName = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isEmojiOnlyName", "is_emoji_only_name", reader)
        3 -> {
          position = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("position", "position", reader)
          // Clears bit 3: 0xfffffff7 has only that bit off.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          pinned = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pinned", "bookmarked", reader)
          // Clears bit 4. A JSON null for "bookmarked" throws and does not fall back to false.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> projects = projectsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("projects", "projects", reader)
      }
    }
    reader.endObject()
    // 0xffffffe7 is the mask with bits 3 and 4 cleared, so both position and pinned came from the
    // JSON.
    if (mask0 == 0xffffffe7.toInt()) {
      // Non-nullable constructor properties have been initialized.
      return ProjectStack(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          isEmojiOnlyName = isEmojiOnlyName ?: throw Util.missingProperty("isEmojiOnlyName",
              "is_emoji_only_name", reader),
          position = position!!,
          pinned = pinned!!,
          projects = projects ?: throw Util.missingProperty("projects", "projects", reader)
      )
    }
    // The parameter types must match the constructor's order exactly, with a trailing Int mask and
    // a marker, or the lookup fails at runtime.
    val localConstructor: Constructor<ProjectStack> =
          this.constructorRef ?:
          ProjectStack::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON lacking "bookmarked" leaves mask 0xffffffef. Bit 4 is set, so the false held
    // in pinned is replaced by the declared default. The required fields are still checked first
    // and throw if absent.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        isEmojiOnlyName ?: throw Util.missingProperty("isEmojiOnlyName", "is_emoji_only_name", reader),
        position,
        pinned,
        projects ?: throw Util.missingProperty("projects", "projects", reader),
        mask0,
        null
    )
  }

  /**
   * Writes all six keys every time, including position and bookmarked when they equal their
   * defaults.
   */
  override fun toJson(writer: JsonWriter, value_: ProjectStack?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("is_emoji_only_name")
    booleanAdapter.toJson(writer, value_.isEmojiOnlyName)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("bookmarked")
    booleanAdapter.toJson(writer, value_.pinned)
    writer.name("projects")
    projectsAdapter.toJson(writer, value_.projects)
    writer.endObject()
  }
}
