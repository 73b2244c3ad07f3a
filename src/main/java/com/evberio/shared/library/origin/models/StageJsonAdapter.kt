/*
 * Converts Stage to and from a JSON object with snake_case keys for Moshi. fromJson reads keys in
 * any order and records in a bit mask which ones appeared. It then calls the primary constructor
 * when all five appeared, or a reflective default-arguments constructor so absent fields keep
 * their Kotlin defaults. toJson writes all five keys every time. The string and stage adapters are
 * fetched from Moshi once, when the adapter is built, and reused on every call.
 */
package com.evberio.shared.library.origin.models

import unnamed.StageType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Stage>() {
  /**
   * selectName returns a name's index in this list, so this order must match the 0 to 4 branches
   * in fromJson and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prod_url",
      "staging_url", "beta_url", "local_dev_url", "current_stage")

  /**
   * This one String adapter is shared by all four URL fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "prodUrl")

  private val stageTypeAdapter: JsonAdapter<StageType> = moshi.adapter(StageType::class.java,
      emptySet(), "currentStage")

  /**
   * Filled by the first decode that needs defaults, so later decodes skip the reflective lookup;
   * Volatile makes a stored value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<Stage>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(Stage)"

  public override fun fromJson(reader: JsonReader): Stage {
    var prodUrl: String? = null
    var stagingUrl: String? = null
    var betaUrl: String? = null
    var localDevUrl: String? = null
    var currentStage: StageType? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          prodUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prodUrl",
              "prod_url", reader)
          // Bit 0 belongs to prod_url, and the other branches clear bits 1 to 4. A present but
          // null value throws instead of counting as absent. A repeated key overwrites the earlier
          // value and clears the same bit again.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          stagingUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stagingUrl",
              "staging_url", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          betaUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("betaUrl",
              "beta_url", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          localDevUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("localDevUrl",
              "local_dev_url", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          currentStage = stageTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("currentStage", "current_stage", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with its low five bits cleared equals 0xffffffe0, so this holds only when every key
    // appeared at least once, and the casts below cannot meet a null.
    if (mask0 == 0xffffffe0.toInt()) {
      // All properties were present.
      return Stage(
          prodUrl = prodUrl as String,
          stagingUrl = stagingUrl as String,
          betaUrl = betaUrl as String,
          localDevUrl = localDevUrl as String,
          currentStage = currentStage as StageType
      )
    } else {
      // Missing properties fall back to the constructor defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Stage> = this.constructorRef
          ?: Stage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, StageType::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Kotlin's default-arguments constructor gives a parameter its default when that parameter's
      // bit in mask0 is set; the final null only fills the marker slot. Example: JSON holding only
      // current_stage leaves mask0 at 0xffffffef, so all four URLs get their defaults and the
      // nulls passed for them are ignored.
      return localConstructor.newInstance(
          prodUrl,
          stagingUrl,
          betaUrl,
          localDevUrl,
          currentStage,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property in a fixed order, including values equal to the defaults, so the output
   * always carries all five keys.
   */
  public override fun toJson(writer: JsonWriter, value_: Stage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prod_url")
    stringAdapter.toJson(writer, value_.prodUrl)
    writer.name("staging_url")
    stringAdapter.toJson(writer, value_.stagingUrl)
    writer.name("beta_url")
    stringAdapter.toJson(writer, value_.betaUrl)
    writer.name("local_dev_url")
    stringAdapter.toJson(writer, value_.localDevUrl)
    writer.name("current_stage")
    stageTypeAdapter.toJson(writer, value_.currentStage)
    writer.endObject()
  }
}
