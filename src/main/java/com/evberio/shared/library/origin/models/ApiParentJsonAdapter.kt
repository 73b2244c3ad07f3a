/*
 * Converts ApiParent to and from a JSON object whose only known key is title. fromJson scans every
 * name, stores the title value into the name property and skips unknown keys with their values. It
 * checks for a missing value only after endObject. toJson writes the name property back under
 * title, so a round trip keeps the JSON key.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier",
    "UnusedImport", "DELEGATED_MEMBER_HIDES_SUPERTYPE_OVERRIDE"
)
internal class ApiParentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): ApiParent {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is title, the only entry in options. A title whose value is JSON null throws an
      // unexpected-null error.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "title",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no title key at all, for example {"id":3}, a missing-property error is thrown instead.
    return ApiParent(
        name = name ?: throw Util.missingProperty("name", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiParent?) {
    // Writing a null ApiParent throws unless the adapter is wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ApiParent").append(')') }
}
