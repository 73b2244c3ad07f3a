/*
 * Reads and writes ProjectPeopleGroup as a JSON object with the keys "count" and "sample", and
 * skips any other keys on read. fromJson keeps a bitmask of the fields it has seen. It builds the
 * object directly when both fields were read, and otherwise passes the mask to a defaults-aware
 * constructor that it finds by reflection and caches.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProjectPeopleGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProjectPeopleGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "sample")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  private val sampleAdapter: JsonAdapter<List<PersonSample>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PersonSample::class.java),
      emptySet(), "sample")

  @Volatile
  private var constructorRef: Constructor<ProjectPeopleGroup>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ProjectPeopleGroup").append(')') }

  override fun fromJson(reader: JsonReader): ProjectPeopleGroup {
    var count: Int? = 0
    var sample: List<PersonSample>? = null
    // Every bit starts set, and bit 0 (count) or bit 1 (sample) is cleared once its key is read. A
    // bit that is still set tells the constructor to use the declared default for that field.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here instead of falling back to the default, because only
          // a missing key gets the default.
          count = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("count", "count", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sample = sampleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sample", "sample", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared, so both values were read and the plain
    // constructor can be called.
    if (mask0 == 0xfffffffc.toInt()) {
      // Non-nullable constructor properties have been initialized.
      return ProjectPeopleGroup(
          count = count!!,
          sample = sample!!
      )
    }
    // The reflective lookup runs once and is then cached. If two threads race on the first call,
    // each may look it up, and either result is used the same way.
    val localConstructor: Constructor<ProjectPeopleGroup> =
          this.constructorRef ?:
          ProjectPeopleGroup::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // Example: JSON {"count":3} leaves mask 0xfffffffe. Bit 1 is still set, so sample becomes
    // emptyList(), and the null passed for sample is ignored.
    return localConstructor.newInstance(
        count,
        sample,
        mask0,
        null
    )
  }

  /**
   * Both keys are always written, in a fixed order, even when they hold default values.
   */
  override fun toJson(writer: JsonWriter, value_: ProjectPeopleGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("sample")
    sampleAdapter.toJson(writer, value_.sample)
    writer.endObject()
  }
}
