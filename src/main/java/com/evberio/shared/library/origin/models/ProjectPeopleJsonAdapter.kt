/*
 * Converts ProjectPeople to and from a JSON object with the keys "team" and "clients", each
 * holding a ProjectPeopleGroup. Both keys go through the same group adapter, so their nested
 * format is identical. fromJson clears one mask bit per key it reads, and other keys are skipped.
 * If both keys were read, it builds the object directly; if not, it passes the mask to a
 * constructor looked up once by reflection and cached in constructorRef.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProjectPeopleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProjectPeople>() {
  private val options: JsonReader.Options = JsonReader.Options.of("team", "clients")

  private val groupAdapter: JsonAdapter<ProjectPeopleGroup> =
      moshi.adapter(ProjectPeopleGroup::class.java, emptySet(), "team")

  @Volatile
  private var constructorRef: Constructor<ProjectPeople>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProjectPeople").append(')') }

  override fun fromJson(reader: JsonReader): ProjectPeople {
    var team: ProjectPeopleGroup? = null
    var clients: ProjectPeopleGroup? = null
    // Bit 0 stands for team and bit 1 for clients. Any bit still set when parsing ends makes that
    // constructor parameter use its declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for either key throws; the default is used only when the key is absent.
          team = groupAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("team", "team", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          clients = groupAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("clients", "clients", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // This is reached only when both bits were cleared, so the two variables are non-null and the
    // `!!` cannot fail.
    if (mask0 == 0xfffffffc.toInt()) {
      // Non-nullable constructor properties have been initialized.
      return ProjectPeople(
          team = team!!,
          clients = clients!!
      )
    }
    val localConstructor: Constructor<ProjectPeople> =
          this.constructorRef ?:
          ProjectPeople::class.java.getDeclaredConstructor(ProjectPeopleGroup::class.java,
          ProjectPeopleGroup::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // If a key was absent, its variable is still null when passed here. Its set mask bit makes the
    // constructor ignore that null. Example: JSON with only "clients" gives mask 0xfffffffe.
    return localConstructor.newInstance(
        team,
        clients,
        mask0,
        null
    )
  }

  /**
   * Writes team before clients, both nested through groupAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: ProjectPeople?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("team")
    groupAdapter.toJson(writer, value_.team)
    writer.name("clients")
    groupAdapter.toJson(writer, value_.clients)
    writer.endObject()
  }
}
