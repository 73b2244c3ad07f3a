/*
 * Converts ApiUnfurledUrl to and from JSON with the keys title, name, app_url and bucket. fromJson
 * fills local variables in one pass and skips unknown keys. Only app_url is checked for null or
 * absence; the other three stay null when missing. Separate nullable and non-null String adapters
 * come from the same Moshi instance, so the two kinds of field differ in how they treat JSON null.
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
internal class ApiUnfurledUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ApiUnfurledUrl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "name", "app_url",
      "bucket")

  /**
   * This adapter may return null, so title and name accept an explicit JSON null without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Conversion of the nested bucket object is left to whatever adapter Moshi registers for
   * ApiBucket; a null result is kept.
   */
  private val nullableApiBucketAdapter: JsonAdapter<ApiBucket?> =
      moshi.adapter(ApiBucket::class.java, emptySet(), "bucket")

  override fun fromJson(reader: JsonReader): ApiUnfurledUrl {
    var title: String? = null
    var name: String? = null
    var url: String? = null
    var bucket: ApiBucket? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent or null title or name both leave the variable null, so the two cases cannot be
        // told apart afterwards.
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        // app_url is the only field that rejects JSON null. It fails here, before the remaining
        // keys are read.
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "app_url",
            reader)
        3 -> bucket = nullableApiBucketAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With input {"title":"T"}, title is T, name and bucket are null, and construction throws a
    // missing-property error for app_url.
    return ApiUnfurledUrl(
        title = title,
        name = name,
        url = url ?: throw Util.missingProperty("url", "app_url", reader),
        bucket = bucket
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUnfurledUrl?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including null ones. Whether a null title, name or bucket appears as
    // an explicit null depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("app_url")
    stringAdapter.toJson(writer, value.url)
    writer.name("bucket")
    nullableApiBucketAdapter.toJson(writer, value.bucket)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ApiUnfurledUrl").append(')') }
}
