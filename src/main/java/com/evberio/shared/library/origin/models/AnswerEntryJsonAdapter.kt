/*
 * Converts AnswerEntry to and from a JSON object holding one composer_url string. fromJson walks
 * the object's names against a prebuilt options table, keeps the matching value and skips the
 * rest. It builds the entry only after the object is closed. toJson emits the same single key
 * back. String conversion goes through an adapter fetched from the supplied Moshi instance when
 * the adapter is constructed.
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
internal class AnswerEntryJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("composer_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "composerUrl")

  override fun fromJson(reader: JsonReader): AnswerEntry {
    var composerUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for composer_url and -1 for any other name. An explicit JSON null for
      // composer_url throws at once instead of leaving the field unset.
      when (reader.selectName(options)) {
        0 -> composerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("composerUrl",
            "composer_url", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload that never contained composer_url, such as {}, fails here with an error naming
    // both the property and the JSON key.
    return AnswerEntry(
        composerUrl = composerUrl ?: throw Util.missingProperty("composerUrl", "composer_url",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AnswerEntry?) {
    // Null is rejected; callers that need to write null wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("composer_url")
    stringAdapter.toJson(writer, value.composerUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AnswerEntry").append(')') }
}
