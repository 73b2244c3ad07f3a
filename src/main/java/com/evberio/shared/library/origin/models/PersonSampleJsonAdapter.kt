/*
 * Converts PersonSample to and from a JSON object using Moshi's streaming reader and writer.
 * Reading walks the object's keys, matches each against a fixed name table, and fills local
 * variables that are checked only once the object closes. Writing emits id and then avatar_url.
 * Both directions hand the string values to adapters fetched from Moshi in the constructor.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
internal class PersonSampleJsonAdapter(moshi: Moshi) : JsonAdapter<PersonSample>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "avatar_url")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val avatarUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  override fun fromJson(reader: JsonReader): PersonSample {
    var personId: String? = null
    var avatarUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          personId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        // avatar_url may be explicit null or absent, and either way avatarUrl stays null.
        1 -> avatarUrl = avatarUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id key fails here, after the whole object has been read, while an id present as
    // null already failed inside the loop.
    return PersonSample(personId ?: throw Util.missingProperty("id", "id", reader), avatarUrl)
  }

  override fun toJson(writer: JsonWriter, value_: PersonSample?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("avatar_url")
    avatarUrlAdapter.toJson(writer, value_.avatarUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PersonSample)"
}
