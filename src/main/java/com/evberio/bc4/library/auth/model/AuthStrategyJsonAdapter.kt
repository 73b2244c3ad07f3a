/*
 * Converts AuthStrategy to and from a JSON object whose only recognized key is "strategies",
 * skipping any other key. While reading, fromJson keeps a bit mask that records whether that key
 * was seen. If it was, the primary constructor is called; if not, the constructor that applies
 * defaults is called through reflection, so the class's emptyList default is used. That reflected
 * constructor is looked up once and then cached in constructorRef.
 */
package com.evberio.bc4.library.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AuthStrategyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthStrategy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("strategies")

  private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "strategies")

  @Volatile
  private var constructorRef: Constructor<AuthStrategy>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuthStrategy").append(')') }

  override fun fromJson(reader: JsonReader): AuthStrategy {
    // Bit 0 set means the strategies parameter still needs its default, and starting from -1 sets
    // every bit.
    var _flag_0: Int = -1
    var strategies_0: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              // A present key holding JSON null throws instead of falling back to the empty
              // default.
              strategies_0 = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strategies",
                  "strategies", reader)
              // Clear the default bit of the parameter that was read
              _flag_0 = _flag_0 and 0xfffffffe.toInt()
            }
        -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
      }
    }
    reader.endObject()
    // For {"strategies":["google"]} the mask ends at -2 and the list is passed straight in; for {}
    // it stays -1 and the reflective path runs.
    return if (_flag_0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constuctor directly
      AuthStrategy(strategies_0 as List<String>)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AuthStrategy> = this.constructorRef
          ?: AuthStrategy::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The list argument is null here, but bit 0 of the mask tells the constructor to substitute
      // emptyList.
      localConstructor.newInstance(
          strategies_0,
          _flag_0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthStrategy?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("strategies")
    listAdapter.toJson(writer, value_.strategies)
    writer.endObject()
  }
}
