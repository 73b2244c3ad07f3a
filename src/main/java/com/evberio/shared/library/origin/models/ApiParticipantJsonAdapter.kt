/*
 * Converts ApiParticipant to and from a JSON object with the keys name and avatar_url. fromJson
 * collects both strings in one pass over the object, in whatever order they appear, and ignores
 * extra keys. It builds the participant only after the object closes, checking each field for
 * absence. toJson always writes name first, then avatar_url.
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
internal class ApiParticipantJsonAdapter(moshi: Moshi) : JsonAdapter<ApiParticipant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "avatar_url")

  /**
   * One String adapter serves both fields, since both are non-null strings. The "name" label
   * passed here is not used for avatar_url; its errors are raised by name below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): ApiParticipant {
    var name: String? = null
    var avatarUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Options indices follow the order in Options.of: 0 is name, 1 is avatar_url. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
            "avatar_url", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked separately, so {"name":"A"} fails on avatarUrl with the key avatar_url
    // in the message.
    return ApiParticipant(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiParticipant?) {
    // A null ApiParticipant is not written as JSON null; this adapter throws instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("avatar_url")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiParticipant").append(')') }
}
