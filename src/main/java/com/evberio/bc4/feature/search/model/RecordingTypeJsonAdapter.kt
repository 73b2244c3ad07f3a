package com.evberio.bc4.feature.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// This file is @Generated. You should not modify it.
@Suppress("unused")
class RecordingTypeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecordingType>() {
  public override fun fromJson(reader: JsonReader): RecordingType {
    var id: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader)
        1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecordingType(
      id = id,
      title = title ?: throw Util.missingProperty("title", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecordingType?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    idAdapter.toJson(writer, value_.id)
    writer.name("value")
    titleAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RecordingType").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val idAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")
}
