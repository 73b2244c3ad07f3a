/*
 * Reads and writes a SignalAccount as a JSON object with four required keys: product, id, name and
 * app_href. One String adapter serves the three text keys and a Long adapter serves id. fromJson
 * fills local variables while scanning the keys in any order, then passes them to the constructor.
 * No key has a default, so no bitmask or reflective constructor is needed. toJson writes the keys
 * back in a fixed order.
 */
package com.evberio.shared.library.origin.models.launchpad

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class SignalAccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignalAccount>() {
  /**
   * The branch numbers in fromJson are positions in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product", "id", "name",
      "app_href")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "product")

  /**
   * Moshi's Long adapter reads with nextLong, so a fractional or out-of-range id fails with a
   * JsonDataException.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): SignalAccount {
    var product: String? = null
    var id: Long? = null
    var name: String? = null
    var appHref: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped. If a key repeats, its last value wins.
      when (reader.selectName(options)) {
        0 -> product =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product",
                reader)
        1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> appHref =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appHref", "app_href",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required: a key that never appeared fails here with missingProperty, while an
    // explicit null already failed with unexpectedNull during the scan.
    return SignalAccount(
        product = product ?: throw Util.missingProperty("product", "product", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        appHref = appHref ?: throw Util.missingProperty("appHref", "app_href", reader),
    )
  }

  /**
   * Passing a null value throws; callers that need nulls must use nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SignalAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    stringAdapter.toJson(writer, value_.product)

    writer.name("id")
    longAdapter.toJson(writer, value_.id)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("app_href")
    stringAdapter.toJson(writer, value_.appHref)

    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SignalAccount").append(')') }
}
