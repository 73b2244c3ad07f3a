package com.evberio.bc4.feature.search.model

import com.evberio.shared.library.origin.models.ItemType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// This file is @Generated. You should not modify it.
@Suppress("unused")
class SearchParentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SearchParent>() {
  public override fun fromJson(reader: JsonReader): SearchParent {
    var title: String? = null
    var type: ItemType? = null
    var appUrl: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> appUrl = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appUrl", "app_url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0x00000002.inv()) {
      SearchParent(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type as ItemType,
        appUrl = appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader)
      )
    } else {
      val localConstructor = this.constructorRef ?:
          SearchParent::class.java.getDeclaredConstructor(String::class.java, ItemType::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        type,
        appUrl ?: throw Util.missingProperty("appUrl", "app_url", reader),
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SearchParent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("app_url")
    titleAdapter.toJson(writer, value_.appUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SearchParent").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "app_url")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val typeAdapter: JsonAdapter<ItemType> = moshi.adapter<ItemType>(ItemType::class.java,
      emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<SearchParent>? = null
}
