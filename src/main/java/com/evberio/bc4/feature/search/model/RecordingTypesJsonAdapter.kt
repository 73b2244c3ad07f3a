package com.evberio.bc4.feature.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// This file is @Generated. You should not modify it.
@Suppress("unused")
class RecordingTypesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecordingTypes>() {
  public override fun fromJson(reader: JsonReader): RecordingTypes {
    var recordingTypes: List<RecordingType>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          recordingTypes = recordingTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordingTypes",
              "recording_search_types", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0x00000001.inv()) {
      RecordingTypes(
        recordingTypes = recordingTypes as List<RecordingType>
      )
    } else {
      val localConstructor = this.constructorRef ?:
          RecordingTypes::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        recordingTypes,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RecordingTypes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recording_search_types")
    recordingTypesAdapter.toJson(writer, value_.recordingTypes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RecordingTypes").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("recording_search_types")

  private val recordingTypesAdapter: JsonAdapter<List<RecordingType>> =
      moshi.adapter<List<RecordingType>>(Types.newParameterizedType(List::class.java,
      RecordingType::class.java), emptySet(), "recordingTypes")

  @Volatile
  private var constructorRef: Constructor<RecordingTypes>? = null
}
