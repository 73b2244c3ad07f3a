/*
 * Converts AccountPlan to and from JSON objects with Moshi, using String, boolean and nullable Int
 * adapters taken from the Moshi instance at construction. fromJson reads keys in any order into
 * nullable locals and records in mask0 whether project_limit appeared. It then builds the object
 * either through the normal constructor or through the Kotlin defaults constructor, which is found
 * by reflection and cached in a field. toJson writes all six keys in a fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
public class AccountPlanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountPlan>() {
  /**
   * selectName returns a key's index in this list, so this order must match the when branches in
   * fromJson: short_name is 0 and project_limit is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("short_name", "proper_name",
      "teams", "clients", "templates", "project_limit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shortName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "teams")

  /**
   * Uses the boxed Int type so that a JSON null for project_limit comes back as a Kotlin null.
   */
  private val projectLimitAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "projectLimit")

  @Volatile
  private var constructor: Constructor<AccountPlan>? = null

  public override fun fromJson(reader: JsonReader): AccountPlan {
    // Every bit starts set, and each bit stands for one constructor parameter; a set bit tells the
    // defaults constructor to use that parameter's default. project_limit is parameter 5, so
    // reading it clears bit 5 (0x20) and leaves 0xffffffdf.
    var mask0 = -1
    var shortName: String? = null
    var properName: String? = null
    var teams: Boolean? = null
    var clients: Boolean? = null
    var templates: Boolean? = null
    var projectLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps the later value, because each branch overwrites its local.
      // Required fields turn a null result into an exception that names both the Kotlin name and
      // the JSON name.
      when (reader.selectName(options)) {
        0 -> shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
            "short_name", reader)
        1 -> properName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properName",
            "proper_name", reader)
        2 -> teams = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teams", "teams",
            reader)
        3 -> clients = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clients",
            "clients", reader)
        4 -> templates = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("templates",
            "templates", reader)
        5 -> {
          projectLimit = projectLimitAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is passed on
          // as given instead of being taken from the default.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so extra fields in the JSON never cause an error here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals 0xffffffdf only when project_limit was present, so every argument is known and
    // the ordinary constructor can be called; otherwise mask0 is still -1. Required fields still
    // throw if they never appeared.
    if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AccountPlan(
          shortName = shortName ?: throw Util.missingProperty("shortName", "short_name", reader),
          properName = properName ?: throw Util.missingProperty("properName", "proper_name", reader),
          teams = teams ?:
              throw Util.missingProperty("teams", "teams", reader),
          clients = clients ?:
              throw Util.missingProperty("clients", "clients", reader),
          templates = templates ?: throw Util.missingProperty("templates", "templates", reader),
          projectLimit = projectLimit
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AccountPlan> = this.constructor ?: AccountPlan::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
    // Arguments follow the declared parameter order, then mask0, then null for the marker
    // parameter. With mask0 = -1 the constructor applies projectLimit's default, which is also
    // null, in place of the passed value.
    return localConstructor.newInstance(
        shortName ?: throw Util.missingProperty("shortName", "short_name", reader),
        properName ?: throw Util.missingProperty("properName", "proper_name", reader),
        teams ?: throw Util.missingProperty("teams", "teams", reader),
        clients ?: throw Util.missingProperty("clients", "clients", reader),
        templates ?: throw Util.missingProperty("templates", "templates", reader),
        projectLimit,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountPlan?) {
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
    // project_limit is always handed to the adapter, even when the value is null.
    projectLimitAdapter.toJson(writer, value_.projectLimit)
    writer.endObject()
  }

  /**
   * 33 is the exact length of GeneratedJsonAdapter(AccountPlan): 21 characters of prefix, 11 for
   * the class name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AccountPlan").append(')') }
}
