/*
 * Converts Subscription to and from a JSON object for Moshi, using one delegate adapter per field
 * type, each fetched once from the Moshi instance. fromJson collects values by key in any order
 * and skips unknown keys. It builds the object only after the closing brace. Subscription has no
 * defaults, so every key is required and no bit mask or reflective constructor is needed. toJson
 * writes all four keys in a fixed order.
 */
package com.evberio.shared.library.origin.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Subscription>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscribed", "count", "url",
      "subscribers")

  /**
   * Primitive-type adapters match the non-null Kotlin Boolean and Int properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "subscribed")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "count")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Decodes the subscribers array by handing each element to the adapter Moshi supplies for
   * Person.
   */
  private val listAdapter: JsonAdapter<List<Person>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Person::class.java), emptySet(), "subscribers")

  public override fun toString(): String = "GeneratedJsonAdapter(Subscription)"

  public override fun fromJson(reader: JsonReader): Subscription {
    var subscribed: Boolean? = null
    var count: Int? = null
    var url: String? = null
    var subscribers: List<Person>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The indices follow the order in options. An explicit null for any key throws
      // unexpectedNull, and a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> subscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribed",
            "subscribed", reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        3 -> subscribers = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribers",
            "subscribers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its variable null, which throws missingProperty naming that key; for
    // example, an object without count fails here even if every other key is valid.
    return Subscription(
        subscribed = subscribed ?: throw Util.missingProperty("subscribed", "subscribed", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        subscribers = subscribers ?: throw Util.missingProperty("subscribers", "subscribers", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Subscription?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscribed")
    booleanAdapter.toJson(writer, value_.subscribed)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("subscribers")
    listAdapter.toJson(writer, value_.subscribers)
    writer.endObject()
  }
}
