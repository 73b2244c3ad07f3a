/*
 * Converts AccountSettings to and from JSON objects with one boolean adapter shared by all three
 * fields. fromJson reads keys in any order into nullable locals and skips unknown keys. It then
 * calls the constructor directly, because no parameter has a default and so no mask or reflection
 * is needed. toJson writes the three keys in a fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
public class AccountSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountSettings>() {
  /**
   * selectName returns indices 0, 1 and 2 for these names in this order, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("company_hq_enabled",
      "teams_enabled", "projects_enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "companyHQEnabled")

  public override fun fromJson(reader: JsonReader): AccountSettings {
    var companyHQEnabled: Boolean? = null
    var teamsEnabled: Boolean? = null
    var projectsEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a value that decodes to null is reported
      // as an unexpected null for that field.
      when (reader.selectName(options)) {
        0 -> companyHQEnabled = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("companyHQEnabled", "company_hq_enabled", reader)
        1 -> teamsEnabled = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("teamsEnabled", "teams_enabled", reader)
        2 -> projectsEnabled = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("projectsEnabled", "projects_enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field that never appeared throws a missing-property exception, checked in argument
    // order. For example, {"teams_enabled":true} fails on company_hq_enabled first.
    return AccountSettings(
        companyHQEnabled = companyHQEnabled ?: throw Util.missingProperty("companyHQEnabled",
            "company_hq_enabled", reader),
        teamsEnabled = teamsEnabled ?: throw Util.missingProperty("teamsEnabled", "teams_enabled",
            reader),
        projectsEnabled = projectsEnabled ?: throw Util.missingProperty("projectsEnabled",
            "projects_enabled", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccountSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("company_hq_enabled")
    booleanAdapter.toJson(writer, value_.companyHQEnabled)
    writer.name("teams_enabled")
    booleanAdapter.toJson(writer, value_.teamsEnabled)
    writer.name("projects_enabled")
    booleanAdapter.toJson(writer, value_.projectsEnabled)
    writer.endObject()
  }

  /**
   * 37 is the length of GeneratedJsonAdapter(AccountSettings): 21 + 15 + 1.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AccountSettings").append(')') }
}
