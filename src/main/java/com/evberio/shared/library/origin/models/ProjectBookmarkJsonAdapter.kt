/*
 * Reads and writes ProjectBookmark as a JSON object with Moshi's streaming API. All three fields
 * are non-null strings, so one string adapter serves every key. Reading collects values into
 * nullable locals, skips unknown keys and builds the bookmark only after the object ends. Writing
 * emits title, app_url and type in that order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
internal class ProjectBookmarkJsonAdapter(moshi: Moshi) : JsonAdapter<ProjectBookmark>() {
  /**
   * selectName returns 0 for title, 1 for app_url and 2 for type, which the when branches below
   * match, so reordering these names means changing those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "app_url", "type")

  /**
   * The "title" argument is only the field name given to Moshi, and this same instance also
   * decodes and writes app_url and type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): ProjectBookmark {
    var title: String? = null
    var appUrl: String? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          appUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUrl",
              "app_url", reader)
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object fails here with missingProperty, while a key present with null
    // already failed in the loop with unexpectedNull.
    return ProjectBookmark(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        appUrl = appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProjectBookmark?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("app_url")
    stringAdapter.toJson(writer, value_.appUrl)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProjectBookmark)"
}
