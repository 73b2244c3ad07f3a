/*
 * Converts Answer to and from JSON with Moshi. fromJson collects fields into nullable locals and
 * records in mask0 which of the two defaulted parameters, id and content, were seen. If both were
 * seen, it calls the constructor directly; otherwise it calls the Kotlin defaults constructor,
 * which is found by reflection and cached. toJson writes all four keys in a fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
@OptIn(ExperimentalStdlibApi::class)
public class AnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Answer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "content", "group_on",
      "composer_url")

  private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val contentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "content")

  /**
   * This non-null String adapter is used for both group_on and composer_url, since both are
   * required String fields.
   */
  private val groupOnAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "groupOn")

  @Volatile
  private var constructor: Constructor<Answer>? = null

  public override fun fromJson(reader: JsonReader): Answer {
    // id is parameter 0 and content is parameter 1, so reading them clears bits 0 and 1. Seeing
    // both gives 0xfffffffc. Seeing only id gives 0xfffffffe, which leaves bit 1 set so that
    // content takes its default.
    var mask0 = -1
    var id: Long? = null
    var content: String? = null
    var groupOn: String? = null
    var composerUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of options: id is 0, content 1, group_on 2 and composer_url 3; a
      // repeated key keeps its later value.
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          content = contentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> groupOn = groupOnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupOn",
            "group_on", reader)
        3 -> composerUrl = groupOnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("composerUrl",
            "composer_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any other mask means at least one of id or content was absent, so the defaults constructor
    // must fill it in.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Answer(
          id = id,
          content = content,
          groupOn = groupOn ?: throw Util.missingProperty("groupOn", "group_on", reader),
          composerUrl = composerUrl ?: throw Util.missingProperty("composerUrl", "composer_url",
              reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Answer> = this.constructor ?: Answer::class.java.getDeclaredConstructor(
        Long::class.javaObjectType,
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
    // Arguments are the four fields in declared order, then mask0, then null for the marker.
    // group_on and composer_url still throw if they are missing, because they have no default.
    return localConstructor.newInstance(
        id,
        content,
        groupOn ?: throw Util.missingProperty("groupOn", "group_on", reader),
        composerUrl ?: throw Util.missingProperty("composerUrl", "composer_url", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Answer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("content")
    contentAdapter.toJson(writer, value_.content)
    writer.name("group_on")
    groupOnAdapter.toJson(writer, value_.groupOn)
    writer.name("composer_url")
    groupOnAdapter.toJson(writer, value_.composerUrl)
    writer.endObject()
  }

  /**
   * 28 is the length of GeneratedJsonAdapter(Answer): 21 + 6 + 1.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Answer").append(')') }
}
